/*
 * Routes the app to the detail, post detail, circle search, instruction/parameter/data and report
 * screens through RouteManager. Each method that builds a route logs with TAG and returns early
 * when ClickUtils.isFastClick flags the route path. It also returns early when its required input
 * is null or empty. Only then does it attach extras under fixed keys and call navigation(). The
 * post-detail overloads share one path but each sends a different set of extras, so the screen
 * receives only the keys of the overload used. When a guard stops the jump, nothing signals it to
 * the caller.
 */
package com.welvodor.inohome.base.bridge.utils;

import android.text.TextUtils;

import com.welvodor.inohome.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.inohome.base.bridge.detail.entity.ReportRequestEntity;
import com.welvodor.inohome.base.utils.ClickUtils;
import com.welvodor.inohome.base.utils.LogUtils;

import router.RouteManager;

/**
 * 详情页的跳转类
 */
public class DetailJumpUtil {
    private static final String TAG = "DetailJumpUtil";

    /**
     * 跳转到详情页面
     *
     * @param id
     */
    public static void jumpDetailActivity(String id) {
        // Logging runs before both guards, so calls that are throttled or carry an empty id still
        // appear in the log.
        LogUtils.log(TAG, "jumpDetailActivity id:" + id);
        //快速点击判断
        if (ClickUtils.isFastClick("/module_detail/detail")) {
            return;
        }
        //id不允许为空
        if (TextUtils.isEmpty(id)) {
            return;
        }

        RouteManager.getInstance().build("/module_detail/detail")
                .withString("id",id)
                .navigation();
    }

    /**
     * 跳转到帖子详情
     * @param postId
     */
    public static void jumpPostDetailActivity(String postId){
        // Delegates with isJumpComment=false, so this entry still sends the isJumpComment extra,
        // set to false.
        jumpPostDetailActivity(postId,false);
    }

    /**
     * 跳转到帖子详情 并判断是否跳转评论
     * @param postId
     */
    public static void jumpPostDetailActivity(String postId,boolean isJumpComment){
        LogUtils.log(TAG, "jumpPostDetailActivity id:" + postId+",isJumpComment:"+isJumpComment);
        //快速点击判断
        if (ClickUtils.isFastClick("/module_post_detail/detail")) {
            return;
        }
        //id不允许为空
        if (TextUtils.isEmpty(postId)) {
            return;
        }
        RouteManager.getInstance().build("/module_post_detail/detail")
                .withString("postId",postId)
                .withBoolean("isJumpComment",isJumpComment)
                .navigation();
    }

    /**
     * 跳转到帖子详情 并定位到指定位置的item
     * @param postId
     * @param position
     */
    public static void jumpPostDetailActivity(String postId,int position){
        LogUtils.log(TAG, "jumpPostDetailActivity id:" + postId+",position:"+position);
        //快速点击判断
        if (ClickUtils.isFastClick("/module_post_detail/detail")) {
            return;
        }
        //id不允许为空
        if (TextUtils.isEmpty(postId)) {
            return;
        }
        // This overload attaches keyJumpItemPosition but no isJumpComment extra; the position is
        // forwarded unchecked, negative values included.
        RouteManager.getInstance().build("/module_post_detail/detail")
                .withString("postId",postId)
                .withInt("keyJumpItemPosition",position)
                .navigation();
    }

    /**
     * 跳转到帖子详情 并定位到指定评论
     * @param postId
     * @param jumpComment
     */
    public static void jumpPostDetailActivity(String postId,String jumpComment){
        // Passes an empty jumpCommentFromType, so the three-argument overload always sends that
        // key, here as an empty string.
        jumpPostDetailActivity(postId,jumpComment,"");
    }

    /**
     * 跳转到帖子详情 并定位到指定评论
     * @param postId
     * @param jumpComment
     * @param jumpCommentFromType 跳转来源类型
     */
    public static void jumpPostDetailActivity(String postId,String jumpComment,String jumpCommentFromType){
        // This log line does not include the comment id or source type.
        LogUtils.log(TAG, "jumpPostDetailActivity id:" + postId+",isJumpComment:");
        //快速点击判断
        if (ClickUtils.isFastClick("/module_post_detail/detail")) {
            return;
        }
        //id不允许为空
        if (TextUtils.isEmpty(postId)) {
            return;
        }
        // Only postId is required; jumpComment and jumpCommentFromType are forwarded as they are,
        // even when null or empty.
        RouteManager.getInstance().build("/module_post_detail/detail")
                .withString("postId",postId)
                .withString("jumpCommentId",jumpComment)
                .withString("jumpCommentFromType",jumpCommentFromType)
                .navigation();
    }

    /**
     * 跳转到帖子详情(分享进入)
     *
     * @param shareId
     */
    public static void jumpPostDetailActivityFromH5(String shareId) {
        LogUtils.log(TAG, "jumpPostDetailActivity from h5 shareId:" + shareId);
        //快速点击判断
        if (ClickUtils.isFastClick("/module_post_detail/detail")) {
            return;
        }
        //id不允许为空
        if (TextUtils.isEmpty(shareId)) {
            return;
        }
        // The share entry sends shareId with isShare=true and no postId extra, and the guard above
        // checks shareId in place of a post id.
        RouteManager.getInstance().build("/module_post_detail/detail")
                .withBoolean("isShare", true)
                .withString("shareId", shareId)
                .navigation();
    }



    /**
     * 跳转到圈子中的搜索列表
     *
     * @param circleId
     * @param isManager 是否是圈主
     */
    public static void jumpCircleSearchPostActivity(String circleId, boolean isManager){
        LogUtils.log(TAG, "jumpCircleSearchPostActivity circleId:" + circleId+" isManager"+isManager);
        //快速点击判断
        if (ClickUtils.isFastClick("/module_community/circleSearchPost")) {
            return;
        }
        //circleId不允许为空
        if (TextUtils.isEmpty(circleId)) {
            return;
        }
        RouteManager.getInstance().build("/module_community/circleSearchPost")
                .withString("circleId",circleId)
                .withBoolean("circleIsManager",isManager)
                .navigation();
    }
    /**
     * 跳转到圈子中的搜索列表
     *
     * @param circleId
     */
    public static void jumpCircleSearchPostActivity(String circleId){
        LogUtils.log(TAG, "jumpCircleSearchPostActivity circleId:" + circleId);
        //快速点击判断
        if (ClickUtils.isFastClick("/module_community/circleSearchPost")) {
            return;
        }
        //circleId不允许为空
        if (TextUtils.isEmpty(circleId)) {
            return;
        }
        // Navigates with isManager=false, using the checks above on the same route key.
        RouteManager.getInstance().build("/module_community/circleSearchPost")
                .withString("circleId",circleId)
                .withBoolean("circleIsManager",false)
                .navigation();
    }

    /**
     * Opens the instruction/parameter/data screen for a title entity only when at least one of its
     * three sections is marked shown.
     */
    public static void jumpDetailInsParDatActivity(DetailTitleEntity titleEntity, int position) {
        //快速点击判断
        if (ClickUtils.isFastClick("/module_detail/detailInsParDat")) {
            return;
        }
        // Unlike the other methods, logging here runs after the fast-click check, so throttled
        // calls are not logged.
        LogUtils.log(TAG, "jumpDetailInsParDatActivity");
        if(titleEntity==null){
            return;
        }
        // Returns only when all three are hidden; for example, instructions hidden, parameters
        // shown and data hidden still navigates.
        if(!titleEntity.getWordInstructions().isShow()
         &&  !titleEntity.getWordParameter().isShow()
         &&  !titleEntity.getWordData().isShow()
        ){
            return;
        }
        // Writes position into the caller's own entity, so the caller's object keeps this click
        // position afterwards, and the value travels inside the parcelable rather than as a
        // separate extra.
        titleEntity.setDetailClickPosition(position);
        RouteManager.getInstance().build("/module_detail/detailInsParDat")
                .withParcelable("detailTitleEntity",titleEntity)
                .navigation();
    }


    public static void jumpReportActivity(ReportRequestEntity reportRequestEntity,String reportType) {
        LogUtils.log(TAG, "jumpReportActivity");
        //快速点击判断
        if (ClickUtils.isFastClick("/module_post_base/report")) {
            return;
        }
        // Only the entity is required; reportType may be null or empty and is forwarded unchanged.
        if(reportRequestEntity==null){
            return;
        }
        RouteManager.getInstance().build("/module_post_base/report")
                .withParcelable("reportRequestEntity",reportRequestEntity)
                .withString("reportType",reportType)
                .navigation();
    }


}
