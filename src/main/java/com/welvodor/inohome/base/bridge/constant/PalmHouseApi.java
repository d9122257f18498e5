/*
 * Declares the HTTP endpoints the app calls, as Retrofit service interfaces grouped by area:
 * shared search, share and statistics calls, the home feed, account removal, product detail and
 * comparison, and the circle/post community. Retrofit builds each interface's implementation from
 * its annotations, so each method describes one request: the verb and relative path, the JSON
 * content-type header, and how each argument fills a path segment, a query string or a serialized
 * request body. Most methods return an RxJava Observable wrapping ApiResponse of the parsed
 * payload, and a few return a plain Call with no body. No state is shared between the interfaces
 * or their methods.
 */
package com.welvodor.inohome.base.bridge.constant;

import com.welvodor.inohome.base.bridge.common.entity.PostManagerEntity;
import com.welvodor.inohome.base.bridge.common.entity.PostSearchRequestEntity;
import com.welvodor.inohome.base.bridge.common.entity.UserSearchRequestEntity;
import com.welvodor.inohome.base.bridge.common.net.request.GetShareIdReq;
import com.welvodor.inohome.base.bridge.common.net.request.ShareCallbackReq;
import com.welvodor.inohome.base.bridge.common.net.request.StatisticsEntity;
import com.welvodor.inohome.base.bridge.common.net.response.CommonTagRes;
import com.welvodor.inohome.base.bridge.common.net.response.GetShareIdRes;
import com.welvodor.inohome.base.bridge.common.net.response.SearchAllRes;
import com.welvodor.inohome.base.bridge.common.net.response.SearchMeansRes;
import com.welvodor.inohome.base.bridge.common.net.response.SearchProductRes;
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPageReq;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaCircleMemberRes;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaFavoriteContentPageRes;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaHotPostPageRes;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPackPageRes;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSearchResultRes;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSeriesProductRes;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaShareIdRes;
import com.welvodor.inohome.base.bridge.detail.entity.DetailDataPageReq;
import com.welvodor.inohome.base.bridge.detail.entity.DetailSelectSeriesProductsReq;
import com.welvodor.inohome.base.bridge.detail.entity.ReportRequestEntity;
import com.welvodor.inohome.base.bridge.detail.entity.ReportTypeEntity;
import com.welvodor.inohome.base.bridge.detail.net.request.AddPkReq;
import com.welvodor.inohome.base.bridge.detail.net.request.AttachPayReq;
import com.welvodor.inohome.base.bridge.detail.net.request.BatchPkReq;
import com.welvodor.inohome.base.bridge.detail.net.request.DeleteWarehouseProductIdReq;
import com.welvodor.inohome.base.bridge.detail.net.response.AttachPayRes;
import com.welvodor.inohome.base.bridge.detail.net.response.BatchPkRes;
import com.welvodor.inohome.base.bridge.detail.net.response.GetDataListItemRes;
import com.welvodor.inohome.base.bridge.detail.net.response.GetDataRes;
import com.welvodor.inohome.base.bridge.detail.net.response.GetDetailRes;
import com.welvodor.inohome.base.bridge.detail.net.response.GetInstructionRes;
import com.welvodor.inohome.base.bridge.detail.net.response.GetProductItemRes;
import com.welvodor.inohome.base.bridge.detail.net.response.PkMsgDataRes;
import com.welvodor.inohome.base.bridge.home.net.request.GetNewsAndHotsReq;
import com.welvodor.inohome.base.bridge.home.net.response.GetBannersRes;
import com.welvodor.inohome.base.bridge.home.net.response.GetConfigRes;
import com.welvodor.inohome.base.bridge.home.net.response.GetMineCategoryRes;
import com.welvodor.inohome.base.bridge.home.net.response.GetNewsAndHotsRes;
import com.welvodor.inohome.base.bridge.home.net.response.GetRecommendsRes;
import com.welvodor.inohome.base.bridge.post.entity.AllCircleHorizontEntity;
import com.welvodor.inohome.base.bridge.post.entity.AllUserTaskItemRes;
import com.welvodor.inohome.base.bridge.post.entity.AllUserTaskRequestEntity;
import com.welvodor.inohome.base.bridge.post.entity.BlockEntity;
import com.welvodor.inohome.base.bridge.post.entity.CheckInDialogEntity;
import com.welvodor.inohome.base.bridge.post.entity.CheckIsPopupEntity;
import com.welvodor.inohome.base.bridge.post.entity.CircleSearchEntity;
import com.welvodor.inohome.base.bridge.post.entity.CircleSearchPostResultRes;
import com.welvodor.inohome.base.bridge.post.entity.CircleSearchRequestEntity;
import com.welvodor.inohome.base.bridge.post.entity.CommentAuthorEntity;
import com.welvodor.inohome.base.bridge.post.entity.CommentRequestEntity;
import com.welvodor.inohome.base.bridge.post.entity.CommonUserTaskRequestEntity;
import com.welvodor.inohome.base.bridge.post.entity.DissRecoRequestEntity;
import com.welvodor.inohome.base.bridge.post.entity.HotTopicEntity;
import com.welvodor.inohome.base.bridge.post.entity.IncomeRequestEntity;
import com.welvodor.inohome.base.bridge.post.entity.IncomeResponseEntity;
import com.welvodor.inohome.base.bridge.post.entity.PostCommentEntity;
import com.welvodor.inohome.base.bridge.post.entity.PostLookEntity;
import com.welvodor.inohome.base.bridge.post.entity.SendCommentEntity;
import com.welvodor.inohome.base.bridge.post.entity.UpdateCircleDescRequestEntity;
import com.welvodor.inohome.base.bridge.post.entity.UserLevelTaskResponseEntity;
import com.welvodor.inohome.base.bridge.post.entity.UserScoreMainRequestEntity;
import com.welvodor.inohome.base.bridge.post.entity.UserScoreMainResponseEntity;
import com.welvodor.inohome.base.bridge.post.entity.ZanRequestEntity;
import com.welvodor.inohome.base.bridge.post.net.request.QueryCircleByTypeReq;
import com.welvodor.inohome.base.bridge.post.net.response.CircleDetailRes;
import com.welvodor.inohome.base.bridge.post.net.response.PostItemEntityRes;
import com.welvodor.inohome.base.bridge.post.net.response.PostUserVORes;
import com.welvodor.inohome.base.bridge.post.net.response.QueryCircleByTypeDataRes;
import com.welvodor.inohome.base.bridge.post.net.response.QueryCircleByTypeRes;
import com.welvodor.inohome.base.bridge.post.net.response.QueryCircleTypeRes;
import com.welvodor.inohome.base.bridge.post.net.response.TopicDetailRes;
import com.welvodor.inohome.base.net.ApiResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Only a holder for the nested interfaces; it has no fields or methods, so a caller passes one of
 * them, such as PalmHouseApi.JavaDetail.class, to Retrofit's create to get a working client. The
 * Observable return types need an RxJava call adapter on that Retrofit instance, and the bodies
 * and ApiResponse payloads need a JSON converter. Paths with no leading slash, such as
 * "api/client/v1/..." and "circle/v1/...", are appended to the base URL's path, while a path
 * starting with "/" replaces that path from the host root. Several endpoints appear twice with
 * different types: "shareInfo/share2app/{id}" is parsed as a detail, a parameter list or a
 * share-id result, and "statistics/like" serves both like and unlike, the body deciding which.
 */
public class PalmHouseApi {
    /**
     * Java-common
     */
    public interface JavaCommon {

        /**
         * 统计
         *
         * @param params
         * @return
         */
        @POST("api/client/v1/log/dmpa")
        @Headers("Content-Type:application/json")
        Call<Void> dmpa(@Body StatisticsEntity params);

        /**
         * 得到分享id
         *
         * @return
         */
        @POST("api/client/v1/shareInfo/add")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<GetShareIdRes>> getShareId(@Body GetShareIdReq reqBody);

        /**
         * Posts the serialized ShareCallbackReq to the circle share callback endpoint. Retrofit
         * reads a Void response into null, so the caller learns only success or failure and never
         * sees a payload. Unlike the Observable methods, nothing is sent until the caller runs
         * execute or enqueue on the returned Call. Its path sits under "circle/v1" rather than the
         * "api/client/v1" prefix used by getShareId, yet both resolve against the base URL of the
         * Retrofit instance that created this interface.
         */
        @POST("circle/v1/shareInfo/callback")
        @Headers("Content-Type:application/json")
        Call<Void> shareCallback(@Body ShareCallbackReq reqBody);

        /**
         * java端公用：获取门户采集内容列表
         *
         * @param userId
         * @param favId
         * @param searchValue
         * @param pageNum
         * @param pageSize
         * @param orderByColumn
         * @param isAsc
         * @return
         */
        @GET("api/client/v1/favDetail/list")
        Observable<ApiResponse<JaPackPageRes>> getAllPackList(@Query("userId") String userId,
                                                              @Query("favId") String favId,
                                                              @Query("searchValue") String searchValue,
                                                              @Query("pageNum") int pageNum,
                                                              @Query("pageSize") int pageSize,
                                                              @Query("orderByColumn") String orderByColumn,
                                                              @Query("isAsc") String isAsc);

        /**
         * java端公用：获取帖子采集内容列表
         *
         * @param userId
         * @param favId
         * @param searchValue
         * @param pageNum
         * @param pageSize
         * @param orderByColumn
         * @param isAsc
         * @return
         */
        @GET("circle/v1/favDetail/list")
        Observable<ApiResponse<JaFavoriteContentPageRes>> getAllFavoriteContentList(@Query("userId") String userId,
                                                                                    @Query("favId") String favId,
                                                                                    @Query("searchValue") String searchValue,
                                                                                    @Query("pageNum") int pageNum,
                                                                                    @Query("pageSize") int pageSize,
                                                                                    @Query("orderByColumn") String orderByColumn,
                                                                                    @Query("isAsc") String isAsc);

        /**
         * 获取搜索全部接口
         * @param keyword
         * @return
         */
        @GET("api/client/v1/search/index")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<SearchAllRes>> getSearchAll(
                @Query("keyword") String keyword,
                @Query("pageSize") String pageSize
        );

        /**
         * 智能搜索接口
         * @return
         */
        @GET("api/client/v1/search/suggest")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<List<CommonTagRes>>> autoSearch(@Query("keyword")String keyword,
                                                               @Query("pageNum") String pageNum,
                                                               @Query("pageSize") String pageSize);

        /**
         * 搜索产品
         * @return
         */
        @GET("api/client/v1/search/product")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<JaSearchResultRes<SearchProductRes>>> getSearchProduct(@Query("keyword")String keyword,
                                                                                      @Query("pageNum") String pageNum,
                                                                                      @Query("pageSize") String pageSize);

        /**
         * 搜索方案
         * @return
         */
        @GET("api/client/v1/search/document")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<JaSearchResultRes<SearchMeansRes>>> getSearchMeans(@Query("keyword")String keyword,
                                                                                  @Query("pageNum") String pageNum,
                                                                                  @Query("pageSize") String pageSize);

        /**
         * 搜索帖子
         * @return
         */
        @POST("circle/v1/post/list")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<JaPageRes<CircleSearchPostResultRes>>> getSearchPost(@Body PostSearchRequestEntity reqEntity);

        /**
         * 搜索帖子
         * @return
         */
        @POST("circle/v1/post/list")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<JaPageRes<CircleSearchPostResultRes>>> getCircleSearchPost(@Body CircleSearchRequestEntity reqEntity);

        /**
         * 搜索用户
         * @return
         */
        @POST("circle/v1/user/queryUserByPage")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<JaPageRes<PostUserVORes>>> getSearchUser(@Body UserSearchRequestEntity reqEntity);

        /**
         * 热门搜索接口
         * @return
         */
        @GET("api/client/v1/search/hot")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<List<CommonTagRes>>> getSearchHot();

        /**
         * 扫描二维码
         * @param params
         * @return
         */
        @POST("api/client/v1/detail/scanDetail")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<GetDetailRes>> getScan(@Body Map<String, String> params);


    }

    /**
     * Java-首页
     */
    public interface JavaHome {
        /**
         * 推荐列表
         *
         * @return
         */
        @GET("/api/queryChoiceProduts/{firstClass}")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<GetRecommendsRes>> getRecommends(@Path("firstClass") String idKey,
                                                                @Query("pageSize") String pageSize,
                                                                @Query("pageNum") String pageNum);

        /**
         * banner列表
         *
         * @return
         */
        @GET("api/advertisement")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<List<GetBannersRes>>> getBanners();

        /**
         * 获取配置-动态新增我的栏目
         *
         * @return
         */
        @GET("api/client/v1/home/config")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<GetConfigRes>> getConfig();

        /**
         * 获取收藏树列表
         *
         * @return
         */
        @GET("api/client/v1/myClass/favList")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<List<GetMineCategoryRes>>> getMineCategorys(@Query("userId") String userId,
                                                                           @Query("type") String type);

        /**
         * 获取首页消息，包含公告消息和弹窗
         *
         * @return
         */
        @POST("api/newAndHot")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<GetNewsAndHotsRes>> getNewsAndHots(@Body GetNewsAndHotsReq getNewsAndHotsReq);

    }

    /**
     * Java-注销用户
     */
    public interface JavaUser {
        /**
         * 申请注销
         *
         * @return
         */
        @GET("api/client/v1/user/logOffUser")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<String>> logOffUser();

        /**
         * 注销
         *
         * @return
         */
        @GET("api/client/v1/user/deleteUser")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<String>> deleteUser();
    }


    /**
     * Java-详情页
     */
    public interface JavaDetail {

        /**
         * 产品详情
         *
         * @param id
         * @return
         */
        @GET("api/client/v1/detail/index/{id}")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<GetDetailRes>> getDetailById(@Path("id") String id);

        /**
         * 通过分享ID获取详情
         *
         * @param id
         * @return
         */
        @GET("api/client/v1/shareInfo/share2app/{id}")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<GetDetailRes>> getDetailByShareId(@Path("id") String id);

        /**
         * 通过ID获取说明书
         *
         * @param id
         * @param secondClassId
         * @return
         */
        @GET("api/client/v1/detail/instructionList")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<GetInstructionRes>> getInstructionFilesById(@Query("id") String id, @Query("secondClassId") String secondClassId);

        /**
         * 通过ID获取说明书标签
         *
         * @param id
         * @return
         */
        @GET("api/client/v1/detail/instructionLabels")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<GetInstructionRes>> getInstructionTagById(@Query("id") String id);

        /**
         * 通过ID获取方案
         *
         * @param id
         * @return
         */
        @GET("api/client/v1/detail/documentList")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<List<GetDataRes>>> getDatasById(@Query("id") String id);


        /**
         * newjava：方案二级分类详情
         *
         * @return
         */
        @POST("api/client/v1/detail/document/list")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<JaPageRes<GetDataListItemRes>>> getDatasBySecondId(@Body DetailDataPageReq detailDataPageReq);

        /**
         * 通过分享id获取参数列表
         *
         * @param id
         * @return
         */
        @GET("api/client/v1/shareInfo/share2app/{id}")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<BatchPkRes>> getParamsByShareId(@Path("id") String id);

        /**
         * newjava,通过产品Id获取参数
         *
         * @return
         */
        @POST("api/client/v1/pkDetail/batchPk")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<BatchPkRes>> getParamsByProductIds(@Body BatchPkReq batchPkReq);


        /**
         * newJava 根据一级目录获取参数字段列表
         *
         * @param productParams
         * @return
         */
        @POST("api/client/v1/pkDetail/batchPkByClassId")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<BatchPkRes>> getParamsByFirstClass(@Body Map<String, String> productParams);


        /**
         * newJava 添加对比列表
         *
         * @return
         */
        @POST("api/client/v1/pkDetail/addOne")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<String>> addPkOne(@Body AddPkReq addPkReq);

        /**
         * newJava 根据resourceId清除品库列表中的一个参数
         *
         * @return
         */
        @POST("api/client/v1/pkDetail/deleteByResourceId")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<String>> cancelPk(@Body AddPkReq addPkReq);


        /**
         * newJava 根据id删除库中的一个参数
         *
         * @return
         */
        @POST("api/client/v1/paramCompare/delete")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<String>> deleteWarehouseProductId(@Body DeleteWarehouseProductIdReq deleteWarehouseProductIdReq);


        /**
         * newJava 获取对比列表中的内容
         *
         * @return
         */
        @GET("api/client/v1/pkInfo/{userId}/{classId}")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<PkMsgDataRes>> getPkMsg(@Path("userId") String userId,
                                                       @Path("classId") String classId);

        /**
         * newJava 获取参数列表
         *
         * @return
         */
        @GET("api/client/v1/detail/paramsList/{id}")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<BatchPkRes>> getParamsList(@Path("id") String id);


        /**
         * 三级目录的推荐列表
         *
         * @param size
         * @return
         */
        @GET("api/client/v1/ptProduct/selectLookedSeriesProductsList")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<List<GetProductItemRes>>> getLookAndLooks(@Query("size") String size,
                                                                         @Query("excludeIds") String excludeIds);

        /**
         * 二级目录的推荐列表
         *
         * @param secondClass
         * @param excludeIds
         * @return
         */
        @GET("api/client/v1/ptProduct/selectAllClassList")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<JaPageRes<GetProductItemRes>>> getSeriesRecommends(@Query("secondClass") String secondClass,
                                                                                  @Query("excludeIds") String excludeIds);

        /**
         * 一级目录详情的推荐列表
         *
         * @param secondClass
         * @return
         */
        @GET("api/client/v1/ptProduct/selectSeriesProductsList")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<JaPageRes<GetProductItemRes>>> getProductRecommends(@Query("threeClass") String secondClass,
                                                                                   @Query("pageSize") String pageSize,
                                                                                   @Query("pageNum") String pageNum,
                                                                                   @Query("excludeIds") String excludeIds);

        /**
         * 获取系列产品列表
         *
         * @return
         */
        @POST("api/client/v1/commonQuery/selectSeriesProductsList")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<JaSeriesProductRes<GetProductItemRes>>> getSeriesProducts(@Body DetailSelectSeriesProductsReq req);


    }

    /**
     * Java-社区
     */
    public interface Community {

        /**
         * 分享二维码id反实体id
         *
         * @param id
         * @return
         */
        @GET("api/client/v1/shareInfo/share2app/{id}")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<JaShareIdRes>> getPostIdByShareId(@Path("id") String id);

        /**
         * 发送评论
         *
         * @param reqEntity
         * @return
         */
        @POST("circle/v1/comment/add")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<String>> sendComment(@Body SendCommentEntity reqEntity);

        /**
         * 获取评论
         *
         * @param entity
         * @return
         */
        @POST("circle/v1/comment/list")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<PostCommentEntity>> getPostDetailComments(@Body CommentRequestEntity entity);

        /**
         * 刷新数据：通过分页获取热门标签详情
         *
         * @param queryCircleByTypeReq
         * @return
         */
        @POST("circle/v1/topic/queryPostByTopicId")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> queryPostByTopicId(@Body QueryCircleByTypeReq queryCircleByTypeReq);

        /**
         * 查询精华帖子-列表
         *
         * @param queryCircleByTypeReq
         * @return
         */
        @POST("circle/v1/circle/queryPrimePostByCircleId")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> queryPrimePostByCircleId(@Body QueryCircleByTypeReq queryCircleByTypeReq);

        /**
         * 查询圈子全部帖子-列表
         *
         * @param queryCircleByTypeReq
         * @return
         */
        @POST("circle/v1/circle/queryAllPostByCircleId")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> queryAllPostByCircleId(@Body QueryCircleByTypeReq queryCircleByTypeReq);

        /**
         * 修改社区简介
         *
         * @param entity
         * @return
         */
        @POST("circle/v1/circle/updateCircle")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<CircleDetailRes>> updateCircleDesc(@Body UpdateCircleDescRequestEntity entity);

        /**
         * 查询社区信息
         *
         * @param circleId
         * @return
         */
        @GET("circle/v1/circle/circleDetail")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<CircleDetailRes>> getCircleDetail(@Query("circleId") String circleId);

        /**
         * 热门话题
         *
         * @return
         */
        @POST("circle/v1/topic/hotTopic")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<List<HotTopicEntity>>> hotTopic();

        /**
         * 点赞，取消点赞
         *
         * @param postId
         * @return
         */
        @POST("api/client/v1/statistics/like")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<Long>> zan(@Body ZanRequestEntity postId);

        /**
         * 上报帖子浏览量
         *
         * @param id
         * @return
         */
        @POST("api/client/v1/statistics/look")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<Long>> postLookStatistics(@Body PostLookEntity id);

        /**
         * 获取消息数量
         *
         * @return
         */
        @GET("circle/v1/message/queryAllUnReadMessage")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<Integer>> getMsgCount();


        /**
         * 帖子黑名单
         *
         * @param reqEntity
         * @return
         */
        @POST("circle/v1/hyqBlockList/create")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<Boolean>> blockPost(@Body BlockEntity reqEntity);

        /**
         * 点踩
         *
         * @param reqEntity
         * @return
         */
        @POST("circle/v1/statistics/diss")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<Boolean>> dissRecomment(@Body DissRecoRequestEntity reqEntity);

        /**
         * 取消点赞
         *
         * @param id
         * @return
         */
        @POST("api/client/v1/statistics/like")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<Long>> cancelZan(@Body ZanRequestEntity id);

        /**
         * 举报
         *
         * @param reqEntity
         * @return
         */
        @POST("circle/v1/report/create")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<Boolean>> report(@Body ReportRequestEntity reqEntity);


        /**
         * 获取举报原因
         *
         * @param businessType
         * @return
         */
        @GET("circle/v1/report/queryReportReason")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<List<ReportTypeEntity>>> getAllReportType(@Query("bussinessType") String businessType);

        /**
         * 设置帖子顶置
         *
         * @param reqEntity
         * @return
         */
        @POST("circle/v1/post/updateTop")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<Boolean>> setPostTop(@Body PostManagerEntity reqEntity);

        /**
         * 退出圈子
         *
         * @param circleId
         * @return
         */
        @GET("circle/v1/circleMember/exitCircle")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<String>> exitCircle(@Query("circleId") String circleId);

        /**
         * 移除圈子成员接口
         *
         * @return
         */
        @POST("circle/v1/circleMember/removeCircle")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<Boolean>> removeCircleMember(@Body CircleSearchRequestEntity req);

        /**
         * 设置帖子精华
         *
         * @param reqEntity
         * @return
         */
        @POST("circle/v1/post/updatePrime")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<Boolean>> setPostPrime(@Body PostManagerEntity reqEntity);

        /**
         * 删除评论
         *
         * @param reqEntity
         * @return
         */
        @POST("circle/v1/comment/delete")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<Boolean>> deleteComment(@Body PostManagerEntity reqEntity);

        /**
         * 删除帖子
         *
         * @param reqEntity
         * @return
         */
        @POST("circle/v1/post/delete")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<Boolean>> deletePost(@Body PostManagerEntity reqEntity);

        /**
         * 查询任务列表（分页）
         *
         * @param reqEntity
         * @return
         */
        @POST("circle/v1/task/queryAllTaskByPage")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<UserLevelTaskResponseEntity>> getUserLevelTaskData(@Body CommonUserTaskRequestEntity reqEntity);

        /**
         * 查询用户信息
         *
         * @return
         */
        @POST("circle/v1/task/index")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<UserScoreMainResponseEntity>> getUserScoreMainData(@Body UserScoreMainRequestEntity reqEntity);

        /**
         * 获取瓦特币记录
         *
         * @param reqEntity
         * @return
         */
        @POST("circle/v1/wattCoinLog/index")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<IncomeResponseEntity>> getIncomeDetailData(@Body IncomeRequestEntity reqEntity);

        /**
         * 查询全部任务列表
         *
         * @param reqEntity
         * @return
         */
        @POST("circle/v1/task/queryAllTaskByType")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<List<AllUserTaskItemRes>>> getAllUserTaskData(@Body AllUserTaskRequestEntity reqEntity);

        /**
         * 签到，获取签到弹框内容
         *
         * @return
         */
        @POST("circle/v1/sign/add")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<CheckInDialogEntity>> getCheckInData(@Body Map<String, Integer> typeParam);

        /**
         * 申请加入圈子
         *
         * @param req
         * @return
         */
        @POST("circle/v1/circleMember/applyAddCircle")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<String>> applyAddCircle(@Body QueryCircleByTypeReq req);

        /**
         * 根据类型查询是否弹弹窗
         *
         * @return
         */
        @GET("circle/v1/task/checkIsPopUpByType")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<CheckIsPopupEntity>> checkIsPopUpByType(@Query("type") int type);

        /**
         * 查询圈子-下拉状态-全部圈子
         *
         * @return
         */
        @POST("circle/v1/circle/queryCircleType")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<List<QueryCircleTypeRes>>> queryCircleType();


        /**
         * 查询热门榜单
         */
        @POST("circle/v1/rank/hotRank")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<List<HotTopicEntity>>> hotRank();

        /**
         * 查询圈子首页信息
         *
         * @return
         */
        @POST("circle/v1/circle/queryCircleByType")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<QueryCircleByTypeDataRes>> queryCircleByType(@Body QueryCircleByTypeReq req);

        /**
         * 刷新数据：查询我的关注-圆形列表
         */
        @POST("circle/v1/circle/myfocus")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<List<AllCircleHorizontEntity>>> myFocusCircle();

        /**
         * Fetches one topic's detail with a GET, and Retrofit URL-encodes topicId into the query
         * string as "?topicId=..."; a null topicId leaves the parameter out. The Observable does
         * not send the request when it is created, only when it is subscribed, and each new
         * subscription sends the request again. The reply arrives as an ApiResponse holding a
         * TopicDetailRes.
         */
        @GET("circle/v1/topic/topicDetail")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<TopicDetailRes>> getTopicDetail(@Query("topicId") String topicId);

        /**
         * 帖子附件付款
         */
        @POST("circle/v1/post/attachmentPay")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<List<AttachPayRes>>> attachPay(@Body AttachPayReq req);

        /**
         * 查询所有帖子列表
         * @param req
         * @return
         */
        @POST("circle/v1/home/queryPostByType")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> queryPostByType(@Body QueryCircleByTypeReq req);


        /**
         * 刷新数据：通过分页获取热门帖子
         *
         * @param queryCircleByTypeReq
         * @return
         */
        @POST("circle/v1/rank/queryRankByPage")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<JaHotPostPageRes>> queryRankByPage(@Body QueryCircleByTypeReq queryCircleByTypeReq);

        /**
         * 查询圈子列表
         *
         * @param req
         * @return
         */
        @POST("circle/v1/circle/queryCirclePageExceptInternal")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<JaPageRes<QueryCircleByTypeRes>>> queryCirclePageExceptInternal(@Body JaPageReq req);

        /**
         * 圈子搜索
         *
         * @param req
         * @return
         */
        @POST("circle/v1/circle/queryCircleByPage")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<JaPageRes<CircleSearchEntity>>> searchCircle(@Body CircleSearchRequestEntity req);

        /**
         * 圈子成员搜索
         *
         * @param req
         * @return
         */
        @POST("circle/v1/circleMember/listCircleMember")
        @Headers("Content-Type:application/json")
        Observable<ApiResponse<JaCircleMemberRes<CommentAuthorEntity>>> searchCircleMember(@Body CircleSearchRequestEntity req);


    }

}
