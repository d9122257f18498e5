/*
 * Opens community, score, post-publishing and short-video pages through RouteManager. Most methods
 * follow one pattern: log, ask ClickUtils.isFastClick with the route path as key and return on a
 * repeated tap, then build the route with its extras and call navigation(). Methods that take a
 * topic or circle id return early when it is empty, and the expect-circle and publish paths check
 * LoginHelper first, sending logged-out users to the login page. The three public
 * jumpTikTok2Activity variants (plain, from share, from message) all delegate to one private
 * method that alone sets isOneVideo, topCommentId and msgType on the list2 route.
 */
package com.welvodor.inohome.base.bridge.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.welvodor.inohome.base.bridge.helper.LoginHelper;
import com.welvodor.inohome.base.bridge.module.post.PostCircle;
import com.welvodor.inohome.base.bridge.module.post.PostQuote;
import com.welvodor.inohome.base.bridge.module.post.PostTopic;
import com.welvodor.inohome.base.utils.ClickUtils;
import com.welvodor.inohome.base.utils.LogUtils;

import router.RouteManager;

/**
 * 社区模块跳转
 */
public class CommunityJumpUtil {

    private static final String TAG = "CommunityJumpUtil";

    public static void jumpAllPostTopicActivity() {
        if (ClickUtils.isFastClick("/module_post_base/topic_list")) return;

        // Opens the topic list with no extras and no log line.
        RouteManager.getInstance().build("/module_post_base/topic_list").navigation();
    }

    public static void jumpAllUserTaskActivity() {
        LogUtils.d(TAG, "jumpAllUserTaskActivity");
        // The score pages below share one shape: log, throttle on their own route path, navigate
        // with no extras.
        if (ClickUtils.isFastClick("/module_user_score/allUserTask")) return;

        RouteManager.getInstance().build("/module_user_score/allUserTask").navigation();
    }

    public static void jumpIncomeDetailActivity() {
        LogUtils.d(TAG, "jumpIncomeDetailActivity");
        if (ClickUtils.isFastClick("/module_user_score/incomeDetail")) return;

        RouteManager.getInstance().build("/module_user_score/incomeDetail").navigation();
    }

    public static void jumpConvertOrderActivity() {
        LogUtils.d(TAG, "jumpIncomeDetailActivity");
        if (ClickUtils.isFastClick("/module_user_score/convertOrder")) return;

        RouteManager.getInstance().build("/module_user_score/convertOrder").navigation();
    }

    public static void jumpUserLevelActivity() {
        LogUtils.d(TAG, "jumpUserLevelActivity");
        if (ClickUtils.isFastClick("/module_user_score/userLevel")) return;

        RouteManager.getInstance().build("/module_user_score/userLevel").navigation();
    }

    public static void jumpUserScoreActivity() {
        LogUtils.d(TAG, "jumpUserScoreActivity");
        if (ClickUtils.isFastClick("/module_user_score/userScore")) return;

        RouteManager.getInstance().build("/module_user_score/userScore").navigation();
    }

    public static void jumpExpectCircleActivity() {
        LogUtils.d(TAG, "jumpExpectCircleActivity");
        if (ClickUtils.isFastClick("/module_community/expectCircle")) return;
        // Login is checked only after the throttle check passes; a logged-out user is sent to the
        // login page and the circle page is not opened.
        if (!LoginHelper.INSTANCE.isLogin()) {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
            return;
        }

        RouteManager.getInstance().build("/module_community/expectCircle").navigation();
    }

    public static void jumpAllCircleActivity() {
        LogUtils.d(TAG, "jumpAllCircleActivity");
        if (ClickUtils.isFastClick("/module_community/allCircle")) return;

        // Opens the full circle list without the isSelectCircle extra.
        RouteManager.getInstance().build("/module_community/allCircle").navigation();
    }

    public static void jumpAllCircleActivity(Activity activity, boolean isSelectCircle) {
        LogUtils.d(TAG, "jumpAllCircleActivity isSelectCircle:" + isSelectCircle);
        if (ClickUtils.isFastClick("/module_community/allCircle")) return;

        // Same route and throttle key as the no-argument overload, but carries isSelectCircle and
        // navigates with the caller activity and the value 2 rather than the plain navigation().
        RouteManager.getInstance().build("/module_community/allCircle")
                .withBoolean("isSelectCircle", isSelectCircle)
                .navigation(activity, 2);
    }

    public static void jumpTopicHomeActivity(String topicId) {
        LogUtils.d(TAG, "jumpTopicHomeActivity topicId:" + topicId);
        if (ClickUtils.isFastClick("/module_community/topicHome")) return;
        // An empty topic id returns without navigating; the check runs only after the throttle
        // check passes.
        if (TextUtils.isEmpty(topicId)) return;

        RouteManager.getInstance().build("/module_community/topicHome")
                .withString("topicId", topicId)
                .navigation();
    }

    /**
     * 跳转至指定ID圈子详情
     *
     * @param circleId 圈子ID
     */
    public static void jumpCircleHomeActivity(String circleId) {
        LogUtils.d(TAG, "jumpCircleHomeActivity circleId:" + circleId);
        if (ClickUtils.isFastClick("/module_community/circleHome")) return;
        // An empty circle id returns without navigating; the check runs after the throttle check.
        if (TextUtils.isEmpty(circleId)) return;

        RouteManager.getInstance().build("/module_community/circleHome")
                .withString("circleId", circleId)
                .navigation();
    }

    /**
     * 跳转至指定ID圈子详情
     *
     * @param circleId           圈子ID
     * @param allCirclePosition  所有圈子列表中的位置
     */
    public static void jumpCircleHomeActivity(String circleId, int allCirclePosition) {
        LogUtils.d(TAG, "jumpCircleHomeActivity circleId:" + circleId);
        if (ClickUtils.isFastClick("/module_community/circleHome")) return;
        if (TextUtils.isEmpty(circleId)) return;

        // Adds the circle's index in the all-circle list as allCirclePosition; the value is passed
        // as given, with no range check.
        RouteManager.getInstance().build("/module_community/circleHome")
                .withString("circleId", circleId)
                .withInt("allCirclePosition", allCirclePosition)
                .navigation();
    }

    public static void jumpCircleEditDescActivity(String circleId) {
        LogUtils.d(TAG, "jumpCircleEditDescActivity circleId:" + circleId);
        if (ClickUtils.isFastClick("/module_community/circleEditDesc")) return;
        if (TextUtils.isEmpty(circleId)) return;

        RouteManager.getInstance().build("/module_community/circleEditDesc")
                .withString("circleId", circleId)
                .navigation();
    }

    public static void jumpCircleDescActivity(String circleId) {
        LogUtils.d(TAG, "jumpCircleDataActivity circleId:" + circleId);
        if (ClickUtils.isFastClick("/module_community/circleDesc")) return;
        if (TextUtils.isEmpty(circleId)) return;

        // Shares route and throttle key with the overload below, which also sends
        // allCirclePosition.
        RouteManager.getInstance().build("/module_community/circleDesc")
                .withString("circleId", circleId)
                .navigation();
    }

    public static void jumpCircleDescActivity(String circleId, int allCirclePosition) {
        LogUtils.d(TAG, "jumpCircleDataActivity circleId:" + circleId);
        if (ClickUtils.isFastClick("/module_community/circleDesc")) return;
        if (TextUtils.isEmpty(circleId)) return;

        // Mirrors the circle-home pair: the same id check plus the all-circle list index.
        RouteManager.getInstance().build("/module_community/circleDesc")
                .withString("circleId", circleId)
                .withInt("allCirclePosition", allCirclePosition)
                .navigation();
    }

    public static void jumpCircleEditMemberActivity(String circleId) {
        LogUtils.d(TAG, "jumpCircleEditMemberActivity circleId:" + circleId);
        if (ClickUtils.isFastClick("/module_community/circleEditMember")) return;
        if (TextUtils.isEmpty(circleId)) return;

        RouteManager.getInstance().build("/module_community/circleEditMember")
                .withString("circleId", circleId)
                .navigation();
    }

    public static void jumpCircleSearchActivity() {
        LogUtils.d(TAG, "jumpAllCircleActivity");
        if (ClickUtils.isFastClick("/module_community/searchCircle")) return;

        RouteManager.getInstance().build("/module_community/searchCircle").navigation();
    }

    public static void jumpCircleOfMainActivity() {
        if (ClickUtils.isFastClick("/module_main/main")) return;

        // Reopens the main page with a boolean extra whose key is itself a route-like string; the
        // extra is set to true and nothing else is passed.
        RouteManager.getInstance().build("/module_main/main")
                .withBoolean("/module_main/locate_circle_of_main", true)
                .navigation();
    }

    public static void jumpHotPostActivity() {
        LogUtils.d(TAG, "jumpHotPostActivity");
        if (ClickUtils.isFastClick("/module_community/hotPost")) return;

        // Opens the hot-post page without the month flag.
        RouteManager.getInstance().build("/module_community/hotPost").navigation();
    }

    public static void jumpMonthOfHotPostActivity() {
        LogUtils.d(TAG, "jumpHotPostActivity");
        if (ClickUtils.isFastClick("/module_community/hotPost")) return;

        // Shares route and throttle key with jumpHotPostActivity and differs only by the month
        // flag set to true.
        RouteManager.getInstance().build("/module_community/hotPost")
                .withBoolean("/module_community/hotPost_month", true)
                .navigation();
    }

    public static void jumpPostPublishActivity() {
        if (ClickUtils.isFastClick("/module_post_publish/publish")) return;
        // Each publish overload throttles, then opens the publish page only for a logged-in user;
        // the overloads differ only in which parcelable they attach, under key_quote_post,
        // key_post_circle or key_post_topic, and all share one throttle key.
        if (LoginHelper.INSTANCE.isLogin()) {
            RouteManager.getInstance().build("/module_post_publish/publish")
                    .navigation();
        } else {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
        }
    }

    public static void jumpPostPublishActivity(PostQuote postQuote) {
        if (ClickUtils.isFastClick("/module_post_publish/publish")) return;
        if (LoginHelper.INSTANCE.isLogin()) {
            RouteManager.getInstance().build("/module_post_publish/publish")
                    .withParcelable("key_quote_post", postQuote)
                    .navigation();
        } else {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
        }
    }

    public static void jumpPostPublishActivity(PostCircle postCircle) {
        if (ClickUtils.isFastClick("/module_post_publish/publish")) return;
        if (LoginHelper.INSTANCE.isLogin()) {
            RouteManager.getInstance().build("/module_post_publish/publish")
                    .withParcelable("key_post_circle", postCircle)
                    .navigation();
        } else {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
        }
    }

    public static void jumpPostPublishActivity(PostTopic postTopic) {
        if (ClickUtils.isFastClick("/module_post_publish/publish")) return;
        if (LoginHelper.INSTANCE.isLogin()) {
            RouteManager.getInstance().build("/module_post_publish/publish")
                    .withParcelable("key_post_topic", postTopic)
                    .navigation();
        } else {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
        }
    }

    /**
     * 不做任何跳转
     */
    public static void jumpHomePageActivity(String userId) {
    }

    public static void jumpTikTokActivity() {
        LogUtils.d(TAG, "jumpTikTokActivity");
        if (ClickUtils.isFastClick("/external_tiktok/list")) return;

        // Opens the first short-video list route with no extras; it is separate from the list2
        // routes below.
        RouteManager.getInstance().build("/external_tiktok/list").navigation();
    }

    public static void jumpTikTok2SharedActivity(int sourceType, String videoId) {
        LogUtils.d(TAG, "jumpTikTok2SharedActivity");
        if (ClickUtils.isFastClick("/external_tiktok/list2/shared")) return;

        // Single-video entry on its own route: the video id goes under the shareId key and
        // isOneVideo is always true.
        RouteManager.getInstance().build("/external_tiktok/list2/shared")
                .withInt("sourceType", sourceType)
                .withString("shareId", videoId)
                .withBoolean("isOneVideo", true)
                .navigation();
    }

    public static void jumpTikTok2ActivityFromShare(int sourceType, String topId) {
        // Entry from a share: single-video mode with empty comment id and message type.
        jumpTikTok2Activity(sourceType, topId, true, "", "");
    }

    public static void jumpTikTok2ActivityFromMessage(int sourceType, String topId, String topCommentId, String msgType) {
        // Entry from a message: single-video mode that also forwards the comment id and message
        // type.
        jumpTikTok2Activity(sourceType, topId, true, topCommentId, msgType);
    }

    public static void jumpTikTok2Activity(int sourceType, String topId) {
        // Plain list entry: isOneVideo false and empty strings for comment id and message type.
        jumpTikTok2Activity(sourceType, topId, false, "", "");
    }

    private static void jumpTikTok2Activity(int sourceType, String topId, boolean isOneVideo, String topCommentId, String msgType) {
        // The only method that navigates to list2; its fast-click key is shared by all three entry
        // points above, and every extra is sent even when empty.
        LogUtils.d(TAG, "jumpTikTok2Activity");
        if (ClickUtils.isFastClick("/external_tiktok/list2")) return;

        RouteManager.getInstance().build("/external_tiktok/list2")
                .withInt("sourceType", sourceType)
                .withString("topId", topId)
                .withBoolean("isOneVideo", isOneVideo)
                .withString("topCommentId", topCommentId)
                .withString("msgType", msgType)
                .navigation();
    }
}
