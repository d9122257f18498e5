/*
 * Wraps the community endpoints for posts, circles and topics as Rx observables. Each method
 * builds its request, gets the PalmHouseApi.Community service from
 * RetrofitCreateHelper.createJava, and passes the endpoint's observable through
 * RxSchedulerUtil.ioToMain before returning it. The paged queries share QueryCircleByTypeReq and
 * fill only the fields that endpoint reads: a page number plus a type code, circle id, topic id or
 * filter flag. The class holds no fields, so calls are independent of each other and may come in
 * any order. deletePost, setPostPrime and setPostTop override PostBaseModel, so a PostBaseModel
 * reference to this object reaches these Community calls.
 */
package com.welvodor.inohome.base.bridge.post.net.model;

import com.welvodor.inohome.base.bridge.common.entity.PostManagerEntity;
import com.welvodor.inohome.base.bridge.constant.PalmHouseApi;
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPageReq;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaHotPostPageRes;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes;
import com.welvodor.inohome.base.bridge.post.entity.AllCircleHorizontEntity;
import com.welvodor.inohome.base.bridge.post.entity.BlockEntity;
import com.welvodor.inohome.base.bridge.post.entity.CheckIsPopupEntity;
import com.welvodor.inohome.base.bridge.post.entity.DissRecoRequestEntity;
import com.welvodor.inohome.base.bridge.post.entity.HotTopicEntity;
import com.welvodor.inohome.base.bridge.post.net.request.QueryCircleByTypeReq;
import com.welvodor.inohome.base.bridge.post.net.response.CircleDetailRes;
import com.welvodor.inohome.base.bridge.post.net.response.PostItemEntityRes;
import com.welvodor.inohome.base.bridge.post.net.response.QueryCircleByTypeDataRes;
import com.welvodor.inohome.base.bridge.post.net.response.QueryCircleByTypeRes;
import com.welvodor.inohome.base.bridge.post.net.response.QueryCircleTypeRes;
import com.welvodor.inohome.base.bridge.post.net.response.TopicDetailRes;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.net.RetrofitCreateHelper;

import io.reactivex.Observable;

import java.util.List;

import app.rx.RxSchedulerUtil;

/**
 * describe：贴子相关的接口
 */
public class PostModel extends PostBaseModel {
    /**
     * 获取单个圈子下的所有贴子
     */
    public Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> getAllPostByCircleId(int pageNum, String cirId){
        // Each call builds a fresh request with only the page number and circle id set, so every
        // other field keeps whatever default QueryCircleByTypeReq gives it.
        QueryCircleByTypeReq queryCircleByTypeReq = new QueryCircleByTypeReq();
        queryCircleByTypeReq.setPageNum(pageNum);
        queryCircleByTypeReq.setCircleId(cirId);
        // The Community service proxy is requested from RetrofitCreateHelper on every call and is
        // not cached in this class.
        return RxSchedulerUtil.ioToMain(RetrofitCreateHelper.getInstance().createJava(
                PalmHouseApi.Community.class).queryAllPostByCircleId(queryCircleByTypeReq));
    }

    /**
     * 获取精华贴子
     */
    public Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> getCreamPosts(int pageNum){
        QueryCircleByTypeReq queryCircleByTypeReq = new QueryCircleByTypeReq();
        queryCircleByTypeReq.setPageNum(pageNum);
        // Sends type code "4" to queryPostByType. getFollowPosts, getHotPosts and getSquarePosts
        // call the same endpoint and differ only in the code they set ("2", "3" and "1").
        queryCircleByTypeReq.setType("4");
        return RxSchedulerUtil.ioToMain(RetrofitCreateHelper.getInstance().createJava(
                PalmHouseApi.Community.class).queryPostByType(queryCircleByTypeReq));
    }

    /**
     * 获取关注贴子
     */
    public Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> getFollowPosts(int pageNum){
        QueryCircleByTypeReq queryCircleByTypeReq = new QueryCircleByTypeReq();
        queryCircleByTypeReq.setPageNum(pageNum);
        queryCircleByTypeReq.setType("2");
        return RxSchedulerUtil.ioToMain(RetrofitCreateHelper.getInstance().createJava(
                PalmHouseApi.Community.class).queryPostByType(queryCircleByTypeReq));
    }

    /**
     * 获取热门贴子
     */
    public Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> getHotPosts(int pageNum){
        QueryCircleByTypeReq queryCircleByTypeReq = new QueryCircleByTypeReq();
        queryCircleByTypeReq.setPageNum(pageNum);
        queryCircleByTypeReq.setType("3");
        return RxSchedulerUtil.ioToMain(RetrofitCreateHelper.getInstance().createJava(
                PalmHouseApi.Community.class).queryPostByType(queryCircleByTypeReq));
    }

    /**
     * 获取单个圈子下的精华贴
     */
    public Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> getPrimePostByCircleId(int pageNum, String cirId){
        QueryCircleByTypeReq queryCircleByTypeReq = new QueryCircleByTypeReq();
        queryCircleByTypeReq.setPageNum(pageNum);
        queryCircleByTypeReq.setCircleId(cirId);
        // Fills the same fields as getAllPostByCircleId; only the endpoint differs,
        // queryPrimePostByCircleId here.
        return RxSchedulerUtil.ioToMain(RetrofitCreateHelper.getInstance().createJava(
                PalmHouseApi.Community.class).queryPrimePostByCircleId(queryCircleByTypeReq));
    }

    /**
     * 获取广场贴子
     */
    public Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> getSquarePosts(int pageNum){
        QueryCircleByTypeReq queryCircleByTypeReq = new QueryCircleByTypeReq();
        queryCircleByTypeReq.setPageNum(pageNum);
        queryCircleByTypeReq.setType("1");
        return RxSchedulerUtil.ioToMain(RetrofitCreateHelper.getInstance().createJava(
                PalmHouseApi.Community.class).queryPostByType(queryCircleByTypeReq));
    }

    /**
     * 按类型获取圈子
     */
    public Observable<ApiResponse<QueryCircleByTypeDataRes>> queryCircleByType(int pageNum, String type, boolean filter){
        QueryCircleByTypeReq queryCircleByTypeReq = new QueryCircleByTypeReq();
        queryCircleByTypeReq.setPageNum(pageNum);
        queryCircleByTypeReq.setType(type);
        // The type and filter flag are passed through unchanged, and the response is a
        // QueryCircleByTypeDataRes rather than a page of posts.
        queryCircleByTypeReq.setFilter(filter);
        return RxSchedulerUtil.ioToMain(RetrofitCreateHelper.getInstance().createJava(
                PalmHouseApi.Community.class).queryCircleByType(queryCircleByTypeReq));
    }

    /**
     * 根据话题id 获取贴子列表
     */
    public Observable<ApiResponse<JaPageRes<PostItemEntityRes>>> queryPostByTopicId(int pageNum, String type, String topicId){
        QueryCircleByTypeReq queryCircleByTypeReq = new QueryCircleByTypeReq();
        queryCircleByTypeReq.setPageNum(pageNum);
        queryCircleByTypeReq.setType(type);
        // Unlike the fixed-code feed methods, the caller supplies the type here, and it is sent
        // together with the topic id.
        queryCircleByTypeReq.setTopicId(topicId);
        return RxSchedulerUtil.ioToMain(RetrofitCreateHelper.getInstance().createJava(
                PalmHouseApi.Community.class).queryPostByTopicId(queryCircleByTypeReq));
    }

    /**
     * 获取热门排行
     */
    public Observable<ApiResponse<JaHotPostPageRes>> queryRankByPage(int pageNum, String type){
        QueryCircleByTypeReq queryCircleByTypeReq = new QueryCircleByTypeReq();
        queryCircleByTypeReq.setPageNum(pageNum);
        queryCircleByTypeReq.setType(type);
        // Uses the same request shape as the feed methods, but the endpoint answers with a
        // JaHotPostPageRes.
        return RxSchedulerUtil.ioToMain(RetrofitCreateHelper.getInstance().createJava(
                PalmHouseApi.Community.class).queryRankByPage(queryCircleByTypeReq));
    }

    /**
     * 屏蔽指定id贴子
     */
    public Observable<ApiResponse<Boolean>> blockPost(BlockEntity request){
        // The BlockEntity is forwarded as given; no fields are filled in here.
        return RxSchedulerUtil.ioToMain(RetrofitCreateHelper.getInstance().createJava(
                PalmHouseApi.Community.class).blockPost(request));
    }

    /**
     * 查询是否需要弹窗
     */
    public Observable<ApiResponse<CheckIsPopupEntity>> checkIsPopUpByType(){
        // Takes no caller input; the argument to checkIsPopUpByType is fixed at 1.
        return RxSchedulerUtil.ioToMain(RetrofitCreateHelper.getInstance().createJava(
                PalmHouseApi.Community.class).checkIsPopUpByType(1));
    }

    @Override
    public Observable<ApiResponse<Boolean>> deletePost(PostManagerEntity request) {
        // Forwards the PostManagerEntity unchanged; setPostPrime and setPostTop below follow the
        // same pattern for their own endpoints.
        return RxSchedulerUtil.ioToMain(RetrofitCreateHelper.getInstance().createJava(
                PalmHouseApi.Community.class).deletePost(request));
    }

    /**
     * 提交减推荐原因内容
     */
    public Observable<ApiResponse<Boolean>> dissRecomment(DissRecoRequestEntity request){
        return RxSchedulerUtil.ioToMain(RetrofitCreateHelper.getInstance().createJava(
                PalmHouseApi.Community.class).dissRecomment(request));
    }

    /**
     * 查询圈子详情信息
     */
    public Observable<ApiResponse<CircleDetailRes>> getCircleDetail(String circleId){
        return RxSchedulerUtil.ioToMain(RetrofitCreateHelper.getInstance().createJava(
                PalmHouseApi.Community.class).getCircleDetail(circleId));
    }

    /**
     * 获取关注的圈子
     */
    public Observable<ApiResponse<List<AllCircleHorizontEntity>>> getFocusCircle(){
        return RxSchedulerUtil.ioToMain(RetrofitCreateHelper.getInstance().createJava(
                PalmHouseApi.Community.class).myFocusCircle());
    }

    /**
     * 热门排行
     */
    public Observable<ApiResponse<List<HotTopicEntity>>> getHotRank(){
        // Has the same return type as getHotTopic, but calls the hotRank endpoint instead of
        // hotTopic.
        return RxSchedulerUtil.ioToMain(RetrofitCreateHelper.getInstance().createJava(
                PalmHouseApi.Community.class).hotRank());
    }

    /**
     * 热门话题
     */
    public Observable<ApiResponse<List<HotTopicEntity>>> getHotTopic(){
        return RxSchedulerUtil.ioToMain(RetrofitCreateHelper.getInstance().createJava(
                PalmHouseApi.Community.class).hotTopic());
    }

    /**
     * 获取消息通知未读数
     */
    public Observable<ApiResponse<Integer>> getMsgCount(){
        return RxSchedulerUtil.ioToMain(RetrofitCreateHelper.getInstance().createJava(
                PalmHouseApi.Community.class).getMsgCount());
    }

    /**
     * 获取话题信息
     */
    public Observable<ApiResponse<TopicDetailRes>> getTopicDetail(String topicId){
        return RxSchedulerUtil.ioToMain(RetrofitCreateHelper.getInstance().createJava(
                PalmHouseApi.Community.class).getTopicDetail(topicId));
    }

    /**
     * 分页获取圈子列表（排除内部圈子）
     */
    public Observable<ApiResponse<JaPageRes<QueryCircleByTypeRes>>> queryCirclePageExceptInternal(int pageNum, int pageSize){
        // The only paged method here that lets the caller choose the page size; it sends a
        // JaPageReq instead of QueryCircleByTypeReq.
        return RxSchedulerUtil.ioToMain(RetrofitCreateHelper.getInstance().createJava(
                PalmHouseApi.Community.class).queryCirclePageExceptInternal(new JaPageReq(pageNum,pageSize)));
    }

    /**
     * 查询所有圈子类型
     */
    public Observable<ApiResponse<List<QueryCircleTypeRes>>> queryCircleType(){
        return RxSchedulerUtil.ioToMain(RetrofitCreateHelper.getInstance().createJava(
                PalmHouseApi.Community.class).queryCircleType());
    }

    @Override
    public Observable<ApiResponse<Boolean>> setPostPrime(PostManagerEntity request) {
        return RxSchedulerUtil.ioToMain(RetrofitCreateHelper.getInstance().createJava(
                PalmHouseApi.Community.class).setPostPrime(request));
    }

    @Override
    public Observable<ApiResponse<Boolean>> setPostTop(PostManagerEntity request) {
        return RxSchedulerUtil.ioToMain(RetrofitCreateHelper.getInstance().createJava(
                PalmHouseApi.Community.class).setPostTop(request));
    }
}
