/*
 * Builds RxJava Observables for product detail, parameter comparison and community requests, using
 * Retrofit interfaces from RetrofitCreateHelper and wrapping each one with
 * RxSchedulerUtil.applySchedulers. The higher-level methods take a raw ApiResponse and flatMap it
 * into a DetailEntity or DetailParamsEntity. They then subscribe and observe on Schedulers.io()
 * and send any error to NullFunction through onErrorReturn. The parameter converter turns the
 * server's three-level parameter lists into class, row and item entities. It then derives the rows
 * whose values differ between products and rewrites the query id string from the product list. The
 * validation helpers check a DetailEntity before use, and isDetailEntityTitleValid may insert a
 * placeholder image as a side effect.
 */
package com.welvodor.inohome.base.bridge.detail.net.model;

import android.text.TextUtils;

import com.welvodor.inohome.base.bridge.constant.PalmHouseApi;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSeriesProductRes;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaShareIdRes;
import com.welvodor.inohome.base.bridge.detail.entity.DetailDataPageReq;
import com.welvodor.inohome.base.bridge.detail.entity.DetailEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailImageEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailParamsClassEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailParamsEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailParamsTwoClassEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailParamsTwoClassItemEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailSelectSeriesProductsReq;
import com.welvodor.inohome.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.inohome.base.bridge.detail.entity.ReportRequestEntity;
import com.welvodor.inohome.base.bridge.detail.entity.ReportTypeEntity;
import com.welvodor.inohome.base.bridge.detail.net.request.AddPkReq;
import com.welvodor.inohome.base.bridge.detail.net.request.AttachPayReq;
import com.welvodor.inohome.base.bridge.detail.net.request.BatchPkReq;
import com.welvodor.inohome.base.bridge.detail.net.request.DeleteWarehouseProductIdReq;
import com.welvodor.inohome.base.bridge.detail.net.response.AttachPayRes;
import com.welvodor.inohome.base.bridge.detail.net.response.BatchPkParamsRes;
import com.welvodor.inohome.base.bridge.detail.net.response.BatchPkRes;
import com.welvodor.inohome.base.bridge.detail.net.response.BatchPkSubParamsRes;
import com.welvodor.inohome.base.bridge.detail.net.response.BatchPkThirdParamsRes;
import com.welvodor.inohome.base.bridge.detail.net.response.GetDataListItemRes;
import com.welvodor.inohome.base.bridge.detail.net.response.GetDataRes;
import com.welvodor.inohome.base.bridge.detail.net.response.GetDetailRes;
import com.welvodor.inohome.base.bridge.detail.net.response.GetInstructionRes;
import com.welvodor.inohome.base.bridge.detail.net.response.GetProductItemRes;
import com.welvodor.inohome.base.bridge.detail.net.response.PkMsgDataRes;
import com.welvodor.inohome.base.bridge.helper.LoginHelper;
import com.welvodor.inohome.base.bridge.post.entity.PostLookEntity;
import com.welvodor.inohome.base.bridge.post.entity.SendCommentEntity;
import com.welvodor.inohome.base.bridge.post.entity.ZanRequestEntity;
import com.welvodor.inohome.base.bridge.utils.DataUtil;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.net.BaseModel;
import com.welvodor.inohome.base.net.NetUtil;
import com.welvodor.inohome.base.net.RetrofitCreateHelper;
import com.welvodor.inohome.base.utils.ListUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.rx.NullFunction;
import app.rx.RxSchedulerUtil;

public class DetailModel extends BaseModel {
    /**
     * Stands in as the item name whenever a third-level parameter has an empty paramValue, so two
     * products that both lack a value compare as equal in isSameValueList.
     */
    public static final String DEFAULT_TAB_VALUE = "/";
    //系列产品分类第一页显示数量
    public static final int SERIES_PRODUCTS_PAGE_SIZE_FIRST = 5;
    //查询产品推荐数量
    public static final int RECOMMEND_MAX_SIZE = 6;

    /**
     * The request carries a one-element list built from postId, and fileUrl is passed as a
     * separate argument.
     */
    public Observable<ApiResponse<List<AttachPayRes>>> attachPay(String postId, String fileUrl) {
        List<String> fileUrls = new ArrayList<>();
        fileUrls.add(postId);
        AttachPayReq attachPayReq = new AttachPayReq(fileUrls, fileUrl);
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.Community.class).attachPay(attachPayReq));
    }

    public Observable<ApiResponse<List<GetDataRes>>> getDatasById(String dataProductId) {
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.JavaDetail.class).getDatasById(dataProductId));
    }

    public Observable<ApiResponse<GetDetailRes>> getDetailById(String productId) {
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.JavaDetail.class).getDetailById(productId));
    }

    public Observable<ApiResponse<GetDetailRes>> getDetailByShareId(String shareKey) {
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.JavaDetail.class).getDetailByShareId(shareKey));
    }

    public Observable<ApiResponse<JaPageRes<GetProductItemRes>>> getSeriesRecommends(String threeClassIds, String level) {
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.JavaDetail.class).getSeriesRecommends(threeClassIds, level));
    }

    public Observable<ApiResponse<JaPageRes<GetProductItemRes>>> getJavaProductRecommends(String productId, String productScore) {
        // The first fixed argument "6" has the same value as RECOMMEND_MAX_SIZE but is passed as a
        // string literal, so changing the constant does not change this request.
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.JavaDetail.class).getProductRecommends(productId, "6", "1", productScore));
    }

    public Observable<ApiResponse<List<GetProductItemRes>>> getLookAndLooks(String id) {
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.JavaDetail.class).getLookAndLooks("10", id));
    }

    public Observable<ApiResponse<JaSeriesProductRes<GetProductItemRes>>> getSeriesProducts(String threeClass, int pageNum) {
        DetailSelectSeriesProductsReq detailSelectSeriesProductsReq = new DetailSelectSeriesProductsReq();
        detailSelectSeriesProductsReq.setPageNum(pageNum);
        detailSelectSeriesProductsReq.setPageSize(10000);
        detailSelectSeriesProductsReq.setThreeClass(threeClass);
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.JavaDetail.class).getSeriesProducts(detailSelectSeriesProductsReq));
    }

    public Observable<ApiResponse<JaShareIdRes>> getPostIdByShareId(String shareId) {
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.Community.class).getPostIdByShareId(shareId));
    }

    public Observable<ApiResponse<BatchPkRes>> getParamsList(String productIds) {
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.JavaDetail.class).getParamsList(productIds));
    }

    /**
     * Unlike getParamsList, which passes the id string straight to the interface method, this
     * wraps the same string in a BatchPkReq body.
     */
    public Observable<ApiResponse<BatchPkRes>> getParamsByProductIds(String productIds) {
        BatchPkReq batchPkReq = new BatchPkReq(productIds);
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.JavaDetail.class).getParamsByProductIds(batchPkReq));
    }

    public Observable<ApiResponse<BatchPkRes>> getParamsByFirstClass(String firstClass) {
        HashMap<String, String> params = new HashMap<>();
        // The interface method takes a map, so the first-class id is sent under the single key
        // "classId".
        params.put("classId", firstClass);
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.JavaDetail.class).getParamsByFirstClass(params));
    }

    public Observable<ApiResponse<BatchPkRes>> getParamsByShareId(String shareId) {
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.JavaDetail.class).getParamsByShareId(shareId));
    }

    public Observable<ApiResponse<PkMsgDataRes>> getPkMsg(String resourcesIdCollect, String resourcesIdPrivacy) {
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.JavaDetail.class).getPkMsg(resourcesIdCollect, resourcesIdPrivacy));
    }

    public Observable<ApiResponse<String>> addPkOne(String userId, String resourcesIdCollect) {
        // Sends two user ids: the logged-in user's id from LoginHelper and the caller's userId
        // argument, together with the collected resource id.
        String encUserId = LoginHelper.INSTANCE.getUserId();
        AddPkReq addPkReq = new AddPkReq(encUserId, userId, resourcesIdCollect);
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.JavaDetail.class).addPkOne(addPkReq));
    }

    public Observable<ApiResponse<String>> cancelPk(String pkId) {
        String encUserId = LoginHelper.INSTANCE.getUserId();
        // Uses the no-argument AddPkReq, so only the logged-in user id and the resource id (taken
        // from pkId) are set, and the other fields stay at their defaults.
        AddPkReq addPkReq = new AddPkReq();
        addPkReq.setUserId(encUserId);
        addPkReq.setResourceId(pkId);
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.JavaDetail.class).cancelPk(addPkReq));
    }

    public Observable<ApiResponse<JaPageRes<GetDataListItemRes>>> getDatasBySecondId(DetailDataPageReq detailDataPageReq) {
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.JavaDetail.class).getDatasBySecondId(detailDataPageReq));
    }

    public Observable<DetailEntity> getJavaDetailById(String productId) {
        // A failed response with a code other than 100404 makes getJavaDetailFunction return null,
        // which RxJava 2's flatMap raises as a NullPointerException. That error, like any network
        // error, then goes to NullFunction. Because observeOn targets the io scheduler, the caller
        // must switch threads itself before touching views.
        return getDetailById(productId).flatMap(getJavaDetailFunction()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).onErrorReturn(new NullFunction());
    }

    public Observable<DetailEntity> getJavaDetailByShareId(String shareKey) {
        // Same pipeline as getJavaDetailById, but the detail is looked up by a share key instead
        // of a product id.
        return getDetailByShareId(shareKey).flatMap(getJavaDetailFunction()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).onErrorReturn(new NullFunction());
    }

    public Observable<DetailEntity> getJavaSeriesDetailEntity(final DetailEntity detailEntity) {
        // The entity's own id is passed as the threeClass filter, and only page 1 is requested.
        // The passed entity is changed in place and re-emitted, so the caller's reference sees the
        // series fields.
        return getSeriesProducts(detailEntity.getId(), 1).flatMap(new Function<ApiResponse<JaSeriesProductRes<GetProductItemRes>>, ObservableSource<? extends DetailEntity>>() {
            @Override
            public ObservableSource<? extends DetailEntity> apply(ApiResponse<JaSeriesProductRes<GetProductItemRes>> getProductItemResJaSeriesProductRes) throws Exception {
                // On a failed response the entity is emitted unchanged, so its series size and
                // list keep whatever values they had before.
                if (NetUtil.isSuccessData(getProductItemResJaSeriesProductRes)) {
                    List<GetProductItemRes> getProductItemReses = getProductItemResJaSeriesProductRes.getData().getList();
                    // The total comes from the server page, not from the size of the returned
                    // list, so it can be larger than the number of items converted below.
                    detailEntity.setSeriesProductSize(getProductItemResJaSeriesProductRes.getData().getTotal());
                    if (!ListUtils.isEmpty(getProductItemReses)) {
                        List<DetailSeriesProductEntity> detailSeriesProductEntitys = new ArrayList<>();
                        for (GetProductItemRes getProductItemRes : getProductItemReses) {
                            detailSeriesProductEntitys.add(DataUtil.INSTANCE.getDetailSeriesProductEntity(getProductItemRes));
                        }
                        detailEntity.setSeriesProductEntitys(detailSeriesProductEntitys);
                    } else {
                        // An empty or null page is stored as an empty list rather than null, so
                        // later readers can iterate without a null check.
                        detailEntity.setSeriesProductEntitys(new ArrayList<DetailSeriesProductEntity>());
                    }
                }
                return Observable.just(detailEntity);
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).onErrorReturn(new NullFunction());
    }

    public Observable<DetailParamsEntity> getParamsListById(String productIds) {
        // The seed entity starts with item type 1 and the raw id string. The converter may later
        // replace the item type based on the server's mark, and always overwrites queryParamId
        // with the ids from the seed's product list.
        final DetailParamsEntity detailParamsEntity = new DetailParamsEntity();
        detailParamsEntity.setItemType(1);
        detailParamsEntity.setQueryParamId(productIds);
        return getParamsList(productIds)
                .flatMap(getDetailParamsEntityFunction(detailParamsEntity)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).onErrorReturn(new NullFunction());
    }

    public Observable<DetailParamsEntity> getJavaParamsByShareId(String shareId) {
        // No queryParamId is set here. On a successful non-empty response the converter fills it
        // from the product list, so share-based lookups still get a comma-joined id string.
        final DetailParamsEntity detailParamsEntity = new DetailParamsEntity();
        detailParamsEntity.setItemType(1);
        return getParamsByShareId(shareId)
                .flatMap(getDetailParamsEntityFunction(detailParamsEntity)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).onErrorReturn(new NullFunction());
    }

    public Observable<DetailParamsEntity> getJavaParamsByFirstClass(String firstClass) {
        // Like the share-id variant, this relies on the converter to fill queryParamId, because
        // only the class id is known at this point.
        final DetailParamsEntity detailParamsEntity = new DetailParamsEntity();
        detailParamsEntity.setItemType(1);
        return getParamsByFirstClass(firstClass)
                .flatMap(getDetailParamsEntityFunction(detailParamsEntity)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).onErrorReturn(new NullFunction());
    }

    public Observable<DetailParamsEntity> getJavaParamsByProductIds(String productIds) {
        // Same as getParamsListById except the ids go through the body-based getParamsByProductIds
        // request.
        final DetailParamsEntity detailParamsEntity = new DetailParamsEntity();
        detailParamsEntity.setItemType(1);
        detailParamsEntity.setQueryParamId(productIds);
        return getParamsByProductIds(productIds)
                .flatMap(getDetailParamsEntityFunction(detailParamsEntity)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).onErrorReturn(new NullFunction());
    }

    public Observable<ApiResponse<GetInstructionRes>> getInstructionTagById(String productId) {
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.JavaDetail.class).getInstructionTagById(productId));
    }

    public Observable<ApiResponse<GetInstructionRes>> getInstructionFilesById(String productId, String tag) {
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.JavaDetail.class).getInstructionFilesById(productId, tag));
    }

    /**
     * The report, like, comment and view-statistics calls below use the Community interface and
     * pass the caller's entity through unchanged as the request.
     */
    public Observable<ApiResponse<List<ReportTypeEntity>>> getAllReportType(String resource) {
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.Community.class).getAllReportType(resource));
    }

    public Observable<ApiResponse<Boolean>> report(ReportRequestEntity reportRequestEntity) {
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.Community.class).report(reportRequestEntity));
    }

    public Observable<ApiResponse<Long>> zan(ZanRequestEntity zanRequestEntity) {
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.Community.class).zan(zanRequestEntity));
    }

    public Observable<ApiResponse<Long>> cancelZan(ZanRequestEntity zanRequestEntity) {
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.Community.class).cancelZan(zanRequestEntity));
    }

    public Observable<ApiResponse<String>> sendComment(SendCommentEntity sendCommentEntity) {
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.Community.class).sendComment(sendCommentEntity));
    }

    public Observable<ApiResponse<Long>> postLookStatistics(PostLookEntity postLookEntity) {
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.Community.class).postLookStatistics(postLookEntity));
    }

    public Observable<ApiResponse<String>> deleteWarehouseProductId(String id, String productId) {
        // The first argument becomes the request's cmpId and productId becomes its resourceId.
        DeleteWarehouseProductIdReq deleteWarehouseProductIdReq = new DeleteWarehouseProductIdReq();
        deleteWarehouseProductIdReq.setCmpId(id);
        deleteWarehouseProductIdReq.setResourceId(productId);
        return RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.JavaDetail.class).deleteWarehouseProductId(deleteWarehouseProductIdReq));
    }

    public boolean isDetailEntityUndercarriage(DetailEntity detailEntity) {
        // A null entity counts as not taken down, so callers must check for null separately.
        if (detailEntity == null) {
            return false;
        }
        // Product type 4 is exactly what getJavaDetailFunction assigns when the server answers
        // with code 100404, so this returns true for that synthesized entity.
        if (detailEntity.getProductType() == 4) {
            return true;
        }
        return false;
    }

    public boolean isDetailEntityValid(DetailEntity detailEntity) {
        // hasSeriesProductEntitys returns true for any non-null entity, so in practice the result
        // is decided by isDetailEntityTitleValid alone, including its placeholder-image side
        // effect.
        if (isDetailEntityTitleValid(detailEntity) && hasSeriesProductEntitys(detailEntity)) {
            return true;
        }
        return false;
    }

    /*错误判断*/
    public boolean isDetailEntityTitleValid(DetailEntity detailEntity) {
        // Checks run in order: null entity, then empty id, then the image list, then the title.
        // The first two return false before the image list is touched.
        if (detailEntity == null) {
            return false;
        }

        if (TextUtils.isEmpty(detailEntity.getId())) {
            return false;
        }

        // A missing or empty image list is not an error. It is replaced in place by a one-item
        // list holding a placeholder URL string, and this happens even if the title check below
        // then fails.
        if (ListUtils.isEmpty(detailEntity.getImageEntitys())) {
            List<DetailImageEntity> detailImageEntitys = new ArrayList<>();
            DetailImageEntity detailImageEntity = new DetailImageEntity();
            detailImageEntity.setImageUrl("image is null");
            detailImageEntitys.add(detailImageEntity);
            detailEntity.setImageEntitys(detailImageEntitys);
        }

        // Valid only when the title entity exists and both its name and desc are non-empty. For
        // example, a title named "Sofa" with an empty desc makes the whole entity invalid.
        if (detailEntity.getDetailTitleEntity() == null || TextUtils.isEmpty(detailEntity.getDetailTitleEntity().getName()) || TextUtils.isEmpty(detailEntity.getDetailTitleEntity().getDesc())) {
            return false;
        }

        return true;
    }

    public boolean hasSeriesProductEntitys(DetailEntity detailEntity) {
        // Only guards against null. It returns true whether or not series products were ever
        // loaded.
        if (detailEntity == null) {
            return false;
        }

        return true;
    }

    /**
     * Converts a detail response in one of three ways. Success data is mapped through DataUtil.
     * Code 100404 becomes a bare entity with product type 4 and the server message. Any other
     * result returns null, which flatMap turns into an error.
     */
    private Function<ApiResponse<GetDetailRes>, ObservableSource<DetailEntity>> getJavaDetailFunction() {
        return new Function<ApiResponse<GetDetailRes>, ObservableSource<DetailEntity>>() {
            @Override
            public ObservableSource<DetailEntity> apply(ApiResponse<GetDetailRes> getDetailResApiResponse) throws Exception {
                if (NetUtil.isSuccessData(getDetailResApiResponse)) {
                    DetailEntity detailEntity = DataUtil.INSTANCE.getJavaDetailEntity(getDetailResApiResponse.getData());
                    return Observable.just(detailEntity);
                } else if (getDetailResApiResponse.getCode() == 100404) {
                    DetailEntity detailEntity = new DetailEntity();
                    detailEntity.setProductType(4);
                    detailEntity.setMessage(getDetailResApiResponse.getMessage());
                    return Observable.just(detailEntity);
                } else {
                    return null;
                }

            }
        };
    }

    /**
     * The seed passed in receives the item type, the two diff lists and the rewritten
     * queryParamId. The returned entity is whatever DataUtil.getDetailParamsEntity builds from the
     * seed and the response, and it receives the full class and row lists.
     */
    private Function<ApiResponse<BatchPkRes>, ObservableSource<DetailParamsEntity>> getDetailParamsEntityFunction(final DetailParamsEntity detailParamsEntity) {
        return new Function<ApiResponse<BatchPkRes>, ObservableSource<DetailParamsEntity>>() {
            @Override
            public ObservableSource<DetailParamsEntity> apply(ApiResponse<BatchPkRes> batchPkResApiResponse) throws Exception {
                // A non-success response returns null, which flatMap reports as an error and the
                // outer onErrorReturn then handles.
                if (!NetUtil.isSuccessData(batchPkResApiResponse)) {
                    return null;
                }

                BatchPkRes batchPkRes = batchPkResApiResponse.getData();
                if (ListUtils.isEmpty(batchPkRes.getProducts())) {
                    // An empty product list emits a new default entity instead of the seed, so the
                    // item type and queryParamId set by the caller are not carried over.
                    return Observable.just(new DetailParamsEntity());
                }

                String mark = batchPkRes.getMark();
                // A mark of "1" keeps type 1 and any other non-empty mark gives type 2. An empty
                // mark leaves whatever type the caller set, which is 1 in every caller here.
                if (!TextUtils.isEmpty(mark)) {
                    if (TextUtils.equals(mark, "1")) {
                        detailParamsEntity.setItemType(1);
                    } else {
                        detailParamsEntity.setItemType(2);
                    }
                }

                DetailParamsEntity resultParamsEntity = DataUtil.INSTANCE.getDetailParamsEntity(detailParamsEntity, batchPkRes);
                // Null child lists at each level are replaced by empty lists, so the nested loops
                // below never need null checks.
                List<BatchPkParamsRes> batchPkSubRes = new ArrayList<>();
                if (!ListUtils.isEmpty(batchPkRes.getParams())) {
                    batchPkSubRes = batchPkRes.getParams();
                }
                List<DetailParamsClassEntity> detailParamsClassEntitys = new ArrayList<>();
                List<DetailParamsTwoClassEntity> allTwoClassEntitys = new ArrayList<>();
                // Each top-level group adds a header row (id and name only, no items) to
                // allTwoClassEntitys, followed by its child rows. For example, group A with
                // children A1 and A2 gives the flat list [A, A1, A2].
                for (BatchPkParamsRes batchPkParamsRes : batchPkSubRes) {
                    DetailParamsTwoClassEntity detailParamsTwoClassEntity = new DetailParamsTwoClassEntity();
                    detailParamsTwoClassEntity.setParamsId(batchPkParamsRes.getId());
                    detailParamsTwoClassEntity.setName(batchPkParamsRes.getName());
                    allTwoClassEntitys.add(detailParamsTwoClassEntity);
                    List<BatchPkSubParamsRes> batchPkSubParams = new ArrayList<>();
                    if (!ListUtils.isEmpty(batchPkParamsRes.getChildList())) {
                        batchPkSubParams = batchPkParamsRes.getChildList();
                    }
                    List<DetailParamsTwoClassEntity> detailParamsTwoClassEntities = new ArrayList<>();
                    for (BatchPkSubParamsRes batchPkSubParamsRes : batchPkSubParams) {
                        List<BatchPkThirdParamsRes> batchPkThirdParamsResList = new ArrayList<>();
                        if (!ListUtils.isEmpty(batchPkSubParamsRes.getChildList())) {
                            batchPkThirdParamsResList = batchPkSubParamsRes.getChildList();
                        }
                        List<DetailParamsTwoClassItemEntity> detailParamsTwoClassItemEntitys = new ArrayList<>();
                        // Builds one item per third-level value and records the second-level id as
                        // its parent. An empty value becomes DEFAULT_TAB_VALUE.
                        for (BatchPkThirdParamsRes batchPkThirdParamsRes : batchPkThirdParamsResList) {
                            DetailParamsTwoClassItemEntity detailParamsTwoClassItemEntity = new DetailParamsTwoClassItemEntity();
                            detailParamsTwoClassItemEntity.setParamsId(batchPkThirdParamsRes.getId());
                            String productParamsName = batchPkThirdParamsRes.getParamValue();
                            if (TextUtils.isEmpty(productParamsName)) {
                                productParamsName = DEFAULT_TAB_VALUE;
                            }
                            detailParamsTwoClassItemEntity.setName(productParamsName);
                            detailParamsTwoClassItemEntity.setParentParamsId(batchPkSubParamsRes.getId());
                            detailParamsTwoClassItemEntitys.add(detailParamsTwoClassItemEntity);
                        }
                        // Each second-level row records both its parent's name and id. The same
                        // row object goes into its group's list and into the flat list, so changes
                        // to one are seen through the other.
                        DetailParamsTwoClassEntity detailParamsTwoClassEntityForItem = new DetailParamsTwoClassEntity();
                        detailParamsTwoClassEntityForItem.setParamsId(batchPkSubParamsRes.getId());
                        detailParamsTwoClassEntityForItem.setName(batchPkSubParamsRes.getName());
                        detailParamsTwoClassEntityForItem.setParentParamsName(batchPkParamsRes.getName());
                        detailParamsTwoClassEntityForItem.setParentParamsId(batchPkParamsRes.getId());
                        detailParamsTwoClassEntityForItem.setTwoClassItemEntitys(detailParamsTwoClassItemEntitys);
                        detailParamsTwoClassEntities.add(detailParamsTwoClassEntityForItem);
                        allTwoClassEntitys.add(detailParamsTwoClassEntityForItem);
                    }
                    DetailParamsClassEntity detailParamsClassEntity = new DetailParamsClassEntity();
                    detailParamsClassEntity.setParamsId(batchPkParamsRes.getId());
                    detailParamsClassEntity.setName(batchPkParamsRes.getName());
                    detailParamsClassEntity.setTwoClassEntitys(detailParamsTwoClassEntities);
                    detailParamsClassEntitys.add(detailParamsClassEntity);
                }

                resultParamsEntity.setClassEntitys(detailParamsClassEntitys);
                resultParamsEntity.setTwoClassEntitys(allTwoClassEntitys);
                // The diff list is attached to the seed before it is filled. It is the same list
                // reference, so rows added in the loop below are visible through the seed.
                List<DetailParamsClassEntity> diffParamsClassEntities = new ArrayList<>();
                detailParamsEntity.setDiffClassEntitys(diffParamsClassEntities);
                for (DetailParamsClassEntity detailParamsClassEntity : detailParamsClassEntitys) {
                    List<DetailParamsTwoClassEntity> diffTwoClassEntities = new ArrayList<>();
                    // A row counts as differing when it has fewer items than the seed has
                    // products, which treats missing values as a difference. It also counts when
                    // it has enough items but isSameValueList finds them unequal. This requires
                    // the seed's product list to be non-null here.
                    for (DetailParamsTwoClassEntity detailParamsTwoClassEntity : detailParamsClassEntity.getTwoClassEntitys()) {
                        List<DetailParamsTwoClassItemEntity> detailParamsTwoClassItemEntitys = detailParamsTwoClassEntity.getTwoClassItemEntitys();
                        // Worked example with 2 products: items "5kg" and "5kg" are the same, so
                        // the row is left out. Items "5kg" and "6kg" differ, so the row is kept. A
                        // single item fails the size check and the row is kept.
                        if (detailParamsTwoClassItemEntitys.size() >= detailParamsEntity.getProductEntitys().size()) {
                            // isSameValueList also sets the same flag on every item of the row it
                            // checks, so this comparison changes the items shared with the full
                            // row lists.
                            if (!isSameValueList(detailParamsTwoClassItemEntitys)) {
                                diffTwoClassEntities.add(detailParamsTwoClassEntity);
                            }
                        } else {
                            diffTwoClassEntities.add(detailParamsTwoClassEntity);
                        }
                    }

                    // A group appears in the diff list only if at least one of its rows differs.
                    // The diff group is built from copyDetailParamsClassEntity and then given only
                    // the differing rows.
                    if (!ListUtils.isEmpty(diffTwoClassEntities)) {
                        DetailParamsClassEntity detailParamsClassEntityDiff = DataUtil.INSTANCE.copyDetailParamsClassEntity(detailParamsClassEntity);
                        detailParamsClassEntityDiff.setTwoClassEntitys(diffTwoClassEntities);
                        diffParamsClassEntities.add(detailParamsClassEntityDiff);
                    }

                }

                // Flattens the diff groups the same way as allTwoClassEntitys: a header row from
                // getDetailParamsTwoClassEntity for each group, followed by that group's differing
                // rows.
                List<DetailParamsTwoClassEntity> diffTwoClassEntities = new ArrayList<>();
                detailParamsEntity.setDiffTwoClassEntitys(diffTwoClassEntities);
                for (DetailParamsClassEntity detailParamsClassEntity : diffParamsClassEntities) {
                    diffTwoClassEntities.add(DataUtil.INSTANCE.getDetailParamsTwoClassEntity(detailParamsClassEntity));
                    for (DetailParamsTwoClassEntity detailParamsTwoClassEntity : detailParamsClassEntity.getTwoClassEntitys()) {
                        diffTwoClassEntities.add(detailParamsTwoClassEntity);
                    }
                }

                List<DetailSeriesProductEntity> detailSeriesProductEntitys = detailParamsEntity.getProductEntitys();

                // Reading index 0 requires the seed's product list to hold at least one entry. The
                // empty-products check above applies to the response, not to this list.
                String ids = detailSeriesProductEntitys.get(0).getId();
                // Joins every product id with commas in list order. For example, ids a, b and c
                // give "a,b,c", which replaces the queryParamId set by the caller.
                for (int i = 1; i < detailSeriesProductEntitys.size(); i++) {
                    ids += ("," + detailSeriesProductEntitys.get(i).getId());
                }

                detailParamsEntity.setQueryParamId(ids);
                return Observable.just(resultParamsEntity);
            }
        };
    }

    /**
     * 比较表格中指定参数是否一致
     */
    private boolean isSameValueList(List<DetailParamsTwoClassItemEntity> detailParamsTwoClassItemEntitys) {
        // A null or empty list is never treated as the same, so callers count such a row as
        // differing. In that case no item flags are touched.
        if (ListUtils.isEmpty(detailParamsTwoClassItemEntitys)) {
            return false;
        }

        // A single item cannot be compared against anything, so it returns false and leaves that
        // item's same flag unset.
        if (detailParamsTwoClassItemEntitys.size() < 2) {
            return false;
        }

        boolean same = true;
        // Every value is compared with the first one using TextUtils.equals, which is null-safe.
        // The loop stops at the first mismatch: for "a", "a", "b" it breaks at index 2 with same
        // set to false.
        String itemValue = detailParamsTwoClassItemEntitys.get(0).getName();
        for (int i = 1; i < detailParamsTwoClassItemEntitys.size(); i++) {
            DetailParamsTwoClassItemEntity paramsEntity = detailParamsTwoClassItemEntitys.get(i);
            if (!TextUtils.equals(itemValue, paramsEntity.getName())) {
                same = false;
                break;
            }
        }

        // The result is written to every item, including any after the break point, so all cells
        // in the row share one same flag.
        for (int j = 0; j < detailParamsTwoClassItemEntitys.size(); j++) {
            detailParamsTwoClassItemEntitys.get(j).setSame(same);
        }
        return same;
    }

}
