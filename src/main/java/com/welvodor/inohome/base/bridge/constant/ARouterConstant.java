/*
 * Holds the string constants for route paths, sorted into static nested classes by feature area so
 * that callers write references such as User.SETTING. Each value is a complete path made of
 * slash-separated segments. The first segment is a group name, and the segments after it name a
 * screen or a sub-screen. Many paths extend a shorter sibling, but each value is written out in
 * full rather than built by concatenation, so renaming a shared segment means editing every
 * constant that contains it. The class has no state and no methods. Every field is a public static
 * final compile-time constant, so each value is inlined into the classes that reference it, and a
 * changed value takes effect there only after those classes are recompiled.
 */
package com.welvodor.inohome.base.bridge.constant;

/**
 * 路由分组常量。
 */
public class ARouterConstant {

    /**
     * inohome_app
     */
    public static final class App {
        /**
         * The first segment here is app, without the module_ prefix that most groups below use,
         * and no other constant in the document starts with /app.
         */
        public static final String APP_DEBUG = "/app/debug";
    }

    /**
     * module_main
     */
    public static final class Main {
        /**
         * MAIN and the constant below share the module_main group segment, but they are siblings:
         * /main is not a prefix of /locate_circle_of_main.
         */
        public static final String MAIN = "/module_main/main";
        public static final String LOCATE_CIRCLE_OF_MAIN = "/module_main/locate_circle_of_main";// 从主页定位到圈子

    }

    /**
     * module_common
     */
    public static final class Common {
        /**
         * The three web view routes share the /module_common/webView prefix and differ only in
         * their last segment: gift, common or renRenXiu.
         */
        public static final String COMMON_GIFT_WEB_VIEW = "/module_common/webView/gift";
        public static final String COMMON_WEB_VIEW = "/module_common/webView/common";
        public static final String COMMON_REN_REN_XIU_WEB_VIEW = "/module_common/webView/renRenXiu";

        /**
         * This route adds one segment, /comment, to COMMON_DOC_WEB_VIEW. String.equals tells the
         * two apart, but startsWith on the shorter path also matches this one.
         */
        public static final String COMMON_DOC_COMMENT_WEB_VIEW = "/module_common/webView/doc/comment"; // 可弹出评论框的技术文档
        public static final String COMMON_DOC_WEB_VIEW = "/module_common/webView/doc";
        public static final String COMMON_PREVIEW_IMAGE = "/module_common/previewImage";
        public static final String COMMON_PREVIEW_VIDEO = "/module_common/previewVideo";
        public static final String COMMON_PREVIEW_POST_DETAIL_VIDEO = "/module_common/previewPostDetailVideo";
        /**
         * COMMON_SCAN is a prefix of COMMON_SCAN_SN_CODE, which appends /snCode, so any prefix
         * test on the shorter path matches both.
         */
        public static final String COMMON_SCAN = "/module_common/scan";
        public static final String COMMON_SCAN_SN_CODE = "/module_common/scan/snCode";
        /**
         * COMMON_SEARCH is a raw string prefix of the history and result routes, because they
         * append History and Result with no slash. The pack variants below repeat the same pair
         * with pack folded into the segment name.
         */
        public static final String COMMON_SEARCH = "/module_common/search";
        public static final String COMMON_SEARCH_HISTORY = "/module_common/searchHistory";
        public static final String COMMON_SEARCH_RESULT = "/module_common/searchResult";
        public static final String PACK_SEARCH_HISTORY = "/module_common/packSearchHistory";
        public static final String PACK_SEARCH_RESULT = "/module_common/packSearchResult";

        /**
         * The favorite-content pair adds a favoriteContent level, which makes these the only
         * search routes in Common that are three segments deep.
         */
        public static final String FAVORITE_CONTENT_SEARCH_HISTORY = "/module_common/favoriteContent/searchHistory";// 我的收藏内容搜索
        public static final String FAVORITE_CONTENT_SEARCH_RESULT = "/module_common/favoriteContent/searchResult";// 我的收藏内容搜索结果
    }

    /**
     * module_home
     */
    public static final class Home {
        /**
         * The last segment is capitalised like a class name, while most paths here use
         * lowerCamelCase segments. String.equals is case-sensitive, so the capitalisation has to
         * match exactly.
         */
        public static final String HOME_FRAGMENT = "/module_home/HomeFragment";
    }

    /**
     * module_product
     */
    public static final class Product {
        /**
         * Both Product routes also end in capitalised segments, ProductFragment and AllModels.
         */
        public static final String PRODUCT_FRAGMENT = "/module_product/ProductFragment";
        public static final String ALL_MODELS = "/module_product/AllModels";
    }

    /**
     * module_user
     */
    public static final class User {
        /**
         * User mixes groups. Most of its values start with /module_user, but FAVORITE and every
         * FAVORITE_ constant start with /module_favorite, so the nested class does not fix the
         * first segment of its values.
         */
        public static final String USER_FRAGMENT = "/module_user/personal";
        /**
         * USER_INFO extends USER_FRAGMENT by /info, and COMPLETE_USER_INFO further below extends
         * it again by /complete.
         */
        public static final String USER_INFO = "/module_user/personal/info";
        public static final String SETTING = "/module_user/personal/setting";
        /**
         * FAVORITE is the parent of sharedDetail, detail, detail/info, detail/info/modifyName and
         * detail/batch, so renaming its segment means editing five other literals.
         */
        public static final String FAVORITE = "/module_favorite/favorite";
        public static final String FAVORITE_SHARED_DETAIL = "/module_favorite/favorite/sharedDetail";
        public static final String FEEDBACK = "/module_user/feedback/home";
        /**
         * HISTORY_ORDER is extended by /detail and, further down, by /sharedDetail. ORDER_DETAIL
         * leaves out the history level, so it neither extends nor prefixes HISTORY_ORDER_DETAIL.
         */
        public static final String HISTORY_ORDER = "/module_user/cart/history/order";
        public static final String HISTORY_ORDER_DETAIL = "/module_user/cart/history/order/detail";
        public static final String ORDER_DETAIL = "/module_user/cart/order/detail";
        /**
         * WAREHOUSE is the prefix of the detail, sharedDetail, batch, info and modifyName routes,
         * which are spread through the class rather than kept next to it.
         */
        public static final String WAREHOUSE = "/module_user/warehouse";
        public static final String MY_FANS = "/module_user/personal/myFans";
        public static final String MY_STARS = "/module_user/personal/myStars";
        public static final String ORDER_SHARED_DETAIL = "/module_user/cart/history/order/sharedDetail";
        public static final String  WAREHOUSE_DETAIL = "/module_user/warehouse/detail";
        public static final String  WAREHOUSE_SHARED_DETAIL = "/module_user/warehouse/sharedDetail";
        public static final String  WAREHOUSE_BATCH = "/module_user/warehouse/batch";
        public static final String  WAREHOUSE_INFO = "/module_user/warehouse/info";
        /**
         * These split the homePage branch into mine and other, and HOME_PAGE_SHARED below adds a
         * third sibling under the same prefix.
         */
        public static final String  HOME_PAGE_MINE = "/module_user/homePage/mine";
        public static final String  HOME_PAGE_OTHER = "/module_user/homePage/other";
        /**
         * The last segment modifyName appears under personal, warehouse and the favorite
         * detail/info branch, so only the full string tells these three routes apart.
         */
        public static final String  MODIFY_NAME = "/module_user/personal/modifyName";
        public static final String  MODIFY_WAREHOUSE_NAME = "/module_user/warehouse/modifyName";
        public static final String  SHOPPING_CART = "/module_user/cart/shoppingCart";

        /**
         * The job, company and industry routes are siblings of MODIFY_NAME directly under
         * /module_user/personal, not children of USER_INFO.
         */
        public static final String  COMPLETE_USER_INFO = "/module_user/personal/info/complete"; // 完善用户信息
        public static final String  MODIFY_JOB = "/module_user/personal/modifyJob"; // 修改职业
        public static final String  MODIFY_COMPANY = "/module_user/personal/modifyCompany"; // 修改公司
        public static final String  MODIFY_INDUSTRY = "/module_user/personal/modifyIndustry"; // 修改行业
        public static final String  HOME_PAGE_SHARED = "/module_user/homePage/shared";//用户主页分享
        public static final String  FAVORITE_DETAIL = "/module_favorite/favorite/detail";//创建用户创建的收藏夹
        public static final String  FAVORITE_DETAIL_INFO = "/module_favorite/favorite/detail/info";//获取收藏夹的信息
        /**
         * Phone binding forms a chain: bindNewPhone, verifyCode and bindSuccess each sit one level
         * below BIND_PHONE, so all four have BIND_PHONE as a prefix.
         */
        public static final String  BIND_PHONE = "/module_user/personal/setting/bindPhone";//绑定手机号
        public static final String  BIND_NEW_PHONE = "/module_user/personal/setting/bindPhone/bindNewPhone";//绑定新手机号
        public static final String  VERIFY_CODE = "/module_user/personal/setting/bindPhone/verifyCode";//验证原手机号验证码
        public static final String  BIND_SUCCESS = "/module_user/personal/setting/bindPhone/bindSuccess";//绑定成功
        /**
         * ACCOUNT_CANCEL, NOTIFICATION_SETTING and ABOUT sit directly under
         * /module_user/personal/setting beside BIND_PHONE, so all of them extend SETTING.
         */
        public static final String  ACCOUNT_CANCEL = "/module_user/personal/setting/accountCancel";//注销用户账号
        public static final String  FAVORITE_MODIFY_NAME = "/module_favorite/favorite/detail/info/modifyName";//修改用户创建的收藏夹名字
        public static final String  FOLLOW_INTERESTED = "/module_user/personal/followInterested";//有兴趣的收藏夹
        public static final String  FAVORITE_DETAIL_BATCH = "/module_favorite/favorite/detail/batch";//用户收藏夹详情的批量调整页面
        public static final String  NOTIFICATION_SETTING = "/module_user/personal/setting/notification";//通知设置
        /**
         * The three login routes share /module_user/login and differ only in their last segment.
         */
        public static final String  UM_LOGIN = "/module_user/login/umLogin";//用户登录
        public static final String  PHONE_LOGIN = "/module_user/login/phoneLogin";//手机登录
        public static final String  EMAIL_LOGIN = "/module_user/login/emailLogin";//邮箱登录
        public static final String  ABOUT = "/module_user/personal/setting/about";//关于我们


    }

    /**
     * module_user/account
     */
    public static final class Account {
        /**
         * Account has no group of its own: every value starts with /module_user, the same group as
         * User, and the class only keeps these routes apart in source.
         */
        public static final String REGISTER_VALIDATE = "/module_user/register/validate";
        public static final String REGISTER_VERIFY_CODE = "/module_user/register/verifyCode";
        public static final String REGISTER_SET_PASSWORD = "/module_user/register/setPassword";
        /**
         * The registration and forgotten-password flows each have a validate route, a verifyCode
         * route and a password route under their own second segment. The change-password flow
         * below has two routes.
         */
        public static final String FORGOT_PASSWORD_VALIDATE = "/module_user/forgotPassword/validate";
        public static final String FORGOT_PASSWORD_VERIFY_CODE = "/module_user/forgotPassword/verifyCode";
        public static final String FORGOT_PASSWORD_NEW_PASSWORD = "/module_user/forgotPassword/newPassword";
        public static final String CHANGE_PASSWORD_VERIFY_OLD = "/module_user/changePassword/verifyOld";
        public static final String CHANGE_PASSWORD_NEW_PASSWORD = "/module_user/changePassword/newPassword";

        /**
         * bindEmail has verifyCode and bindSuccess children, as bindPhone does in User, so
         * BIND_EMAIL_SUCCESS and User.BIND_SUCCESS share a last segment but not a parent.
         */
        public static final String  BIND_EMAIL = "/module_user/personal/setting/bindEmail";//绑定邮箱
        public static final String  BIND_NEW_EMAIL = "/module_user/personal/setting/bindPhone/bindNewEmail";//绑定新邮箱
        public static final String  VERIFY_EMAIL_CODE = "/module_user/personal/setting/bindEmail/verifyCode";//验证原邮箱验证码
        public static final String  BIND_EMAIL_SUCCESS = "/module_user/personal/setting/bindEmail/bindSuccess";//绑定成功
    }

    /**
     * module_detail
     */
    public static final class Detail {
        /**
         * As a raw string, DETAIL is a prefix of DETAIL_INSTRUCT_PARAM_DATA, although not at a
         * slash: "/module_detail/detail" plus "InsParDat". startsWith on DETAIL therefore matches
         * both, while equals matches only one.
         */
        public static final String DETAIL = "/module_detail/detail";


        public static final String  DETAIL_INSTRUCT_PARAM_DATA = "/module_detail/detailInsParDat";//详细页面的参数、指令、资料内容
    }

    /**
     * module_community
     */
    public static final class Community {
        /**
         * Every Community path has exactly two segments, /module_community followed by one
         * camelCase name, so none has a child one slash deeper.
         */
        public static final String COMMUNITY_HOME = "/module_community/communityHome";
        public static final String COMMUNITY_HOT_POST = "/module_community/hotPost";
        public static final String COMMUNITY_ALL_CIRCLE = "/module_community/allCircle";
        public static final String COMMUNITY_CIRCLE_HOME = "/module_community/circleHome";
        public static final String COMMUNITY_CIRCLE_EXPECT = "/module_community/expectCircle";
        /**
         * COMMUNITY_HOT_POST is a raw prefix of this route, which appends _month with an
         * underscore instead of a new segment.
         */
        public static final String COMMUNITY_HOT_POST_MONTH = "/module_community/hotPost_month";


        public static final String  COMMUNITY_TOPIC_HOME = "/module_community/topicHome";//话题
        /**
         * The action goes inside the segment name, so circleEditDesc does not start with
         * circleDesc and neither route extends the other.
         */
        public static final String  COMMUNITY_CIRCLE_DESC = "/module_community/circleDesc";//圈子简介
        public static final String  COMMUNITY_CIRCLE_SEARCH_POST = "/module_community/circleSearchPost";//圈子中帖子的检索
        public static final String  COMMUNITY_SEARCH_CIRCLE = "/module_community/searchCircle";//圈子搜索
        public static final String  COMMUNITY_CIRCLE_EDIT_DESC = "/module_community/circleEditDesc";//编辑圈子中的UI
        public static final String  COMMUNITY_CIRCLE_EDIT_MEMBER = "/module_community/circleEditMember";//圈子中成员管理
    }

    /**
     * module_post_detail
     * 帖子详情界面
     */
    public static final class PostDetail {
        /**
         * The last segment matches that of Detail.DETAIL, but the groups differ,
         * module_post_detail against module_detail, so the two are separate routes.
         */
        public static final String POSD_DETAIL = "/module_post_detail/detail";// 帖子详情界面
    }
    /**
     * user_score
     * 用户积分
     */
    public static final class UserScore {
        /**
         * The text of module_user_score, like module_user_medal below, begins with module_user, so
         * startsWith("/module_user") also matches these groups.
         */
        public static final String USER_SCORE = "/module_user_score/userScore"; // 用户积分首页
        public static final String USER_LEVEL = "/module_user_score/userLevel";//用户级别说明
        public static final String CONVERT_ORDER = "/module_user_score/convertOrder";//用户兑换积分的订单
        public static final String INCOME_DETAIL = "/module_user_score/incomeDetail";//用户积分的详情
        public static final String ALL_USER_TASK = "/module_user_score/allUserTask";//用户任务详情
    }
    /**
     * post_base
     */
    public static final class PostBase {
        /**
         * REPORT sits directly under the group, while the choose routes form a branch in which
         * classify is the parent of product and search.
         */
        public static final String REPORT = "/module_post_base/report";// 举报

        public static final String CHOOSE_CLASSIFY = "/module_post_base/choose/classify";
        public static final String CHOOSE_PRODUCT = "/module_post_base/choose/classify/product";
        public static final String CHOOSE_POST_TOPIC = "/module_post_base/choose/postTopic"; // 选择发帖话题
        public static final String CHOOSE_QUOTE_POST = "/module_post_base/choose/quotePost"; // 选择引用的帖子
        public static final String CHOOSE_SEARCH_PRODUCT = "/module_post_base/choose/classify/search";
        public static final String CHOOSE_MENTION_USER = "/module_post_base/choose/mentionUser"; // @用户
        /**
         * The topic_list segment uses an underscore and sits outside the choose branch, so this
         * route shares only the group segment with CHOOSE_POST_TOPIC.
         */
        public static final String ALL_POST_TOPIC = "/module_post_base/topic_list";
    }

    /**
     * module_message
     */
    public static final class Message {
        /**
         * MESSAGE_LIST is the prefix of the five category routes that follow, each of which adds
         * one segment, such as /system or /newFans.
         */
        public static final String MESSAGE_LIST = "/module_message/list"; // 消息首页
        public static final String MESSAGE_SYSTEM_LIST = "/module_message/list/system"; // 系统消息
        public static final String MESSAGE_REPLY_LIST = "/module_message/list/reply"; // 回复我的
        public static final String MESSAGE_ZANG_LIST = "/module_message/list/zang"; // 赞我的
        public static final String MESSAGE_MENTION_LIST = "/module_message/list/mention"; // @我的
        public static final String MESSAGE_NEW_FNAS_LIST = "/module_message/list/newFans"; // 新增粉丝
    }

    /**
     * post_publish 帖子发布
     */
    public static final class PostPublish {
        public static final String PUBLISH = "/module_post_publish/publish";

        public static final String  DRAFT_LIST = "/module_post_publish/draftList";//草稿箱
        public static final String  DRAFT_DETAIL = "/module_post_publish/draftDetail";//草稿详情
    }

    /**
     * external_tiktok
     */
    public static final class TikTok {
        /**
         * TIKTOK_LIST is a raw prefix of TIKTOK_LIST2, which differs only by the trailing 2, and
         * TIKTOK_LIST2 is the slash-level parent of the shared route. startsWith on TIKTOK_LIST
         * therefore matches all three.
         */
        public static final String TIKTOK_LIST = "/external_tiktok/list";

        public static final String TIKTOK_LIST2 = "/external_tiktok/list2";
        public static final String TIKTOK_LIST2_SHARED = "/external_tiktok/list2/shared";

    }

    /**
     * medal
     */
    public static final class UserMedal {
        public static final String MEDAL_WALL = "/module_user_medal/medalWall"; // 勋章墙
        public static final String MEDAL_DETAIL = "/module_user_medal/medalDetail"; // 勋章详情
        /**
         * Like TIKTOK_LIST2_SHARED, this route adds /shared to its base path, here MEDAL_DETAIL.
         */
        public static final String MEDAL_DETAIL_SHARED = "/module_user_medal/medalDetail/shared"; // 勋章详情 共享
    }

    /**
     * module_recharge
     */
    public static final class Recharge {
        /**
         * RECHARGE_HOME and SERVE_HOME are the only constants in their classes, and each is a
         * single route under its own group.
         */
        public static final String RECHARGE_HOME = "/module_recharge/home";

    }

    /**
     * module_serve
     */
    public static final class Serve {
        public static final String SERVE_HOME = "/module_serve/serveHome";
    }

    /**
     * module_service_order_client
     */
    public static final class ServiceOrderCustomer { // module_service_order_client

        //故障软件应用服务包
        public static final String BOOK_FAILURE_SERVICE = "/module_service_order_client/order/book/failureService";
        /**
         * Each service type follows one layout: a book route under /order/book, plus choose and
         * search routes under /order/choose and /order/search that share their last segment, for
         * example failureSeries.
         */
        public static final String CHOOSE_FAILURE_SERIES = "/module_service_order_client/order/choose/failureSeries";
        public static final String SEARCH_FAILURE_SERIES = "/module_service_order_client/order/search/failureSeries";
        /**
         * This route's path names no service type: it sits under /order/service.
         */
        public static final String SERVICE_SUBMIT_SUCCESS = "/module_service_order_client/order/service/submitSuccess";

        // 客户报修-添加服务器
        public static final String BOOK_FAILURE_ADD_SERVER = "/module_service_order_client/order/book/failureAddServer";
        /**
         * The add-server variant puts Add inside the segment name, failureAddSeries rather than
         * failureSeries, so the plain failure routes are never its prefix.
         */
        public static final String CHOOSE_ADD_FAILURE_SERIES = "/module_service_order_client/order/choose/failureAddSeries";
        public static final String SEARCH_ADD_FAILURE_SERIES = "/module_service_order_client/order/search/failureAddSeries";

        // 安装调试
        public static final String BOOK_INSTALLATION_SERVICE = "/module_service_order_client/order/book/installationService";
        public static final String CHOOSE_INSTALLATION_SERIES = "/module_service_order_client/order/choose/installationSeries";
        public static final String SEARCH_INSTALLATION_SERIES = "/module_service_order_client/order/search/installationSeries";

        // 安装调试-添加服务器
        public static final String BOOK_INSTALLATION_ADD_SERVER = "/module_service_order_client/order/book/installationAddServer";
        public static final String CHOOSE_ADD_INSTALLATION_SERIES = "/module_service_order_client/order/choose/installationAddSeries";
        public static final String SEARCH_ADD_INSTALLATION_SERIES = "/module_service_order_client/order/search/installationAddSeries";

        // 紧急备件
        public static final String BOOK_EMERGENCY_PARTS = "/module_service_order_client/order/book/emergencyParts";
        /**
         * Emergency parts names its choose and search targets Product rather than Series, and the
         * shared parts routes below do the same.
         */
        public static final String CHOOSE_EMERGENCY_PRODUCT = "/module_service_order_client/order/choose/emergencyProduct";
        public static final String SEARCH_EMERGENCY_PRODUCT = "/module_service_order_client/order/search/emergencyProduct";

        // 我的服务
        public static final String CUSTOMER_MY_SERVICE = "/module_service_order_client/myService";

        // 服务单详情
        public static final String CUSTOMER_ORDER_DETAIL = "/module_service_order_client/orderDetail";
        // 服务单详情-故障介绍
        public static final String CUSTOMER_FAULT_DETAIL = "/module_service_order_client/faultDetail";
        // 服务单详情-需求介绍
        public static final String CUSTOMER_REQUIREMENT_DETAIL = "/module_service_order_client/requirementDetail";
        // 服务单详情-介绍
        public static final String CUSTOMER_INTRODUCE = "/module_service_order_client/introduceDetail";

        // 故障软件的评价单
        public static final String CUSTOMER_REVIEW = "/module_service_order_client/review/customer";
        /**
         * These extend CUSTOMER_REVIEW by /list, /detail and /success. The parts review below uses
         * the same layout without a list route.
         */
        public static final String CUSTOMER_REVIEW_LIST = "/module_service_order_client/review/customer/list";
        public static final String CUSTOMER_REVIEW_DETAIL = "/module_service_order_client/review/customer/detail";
        public static final String CUSTOMER_REVIEW_SUCCESS = "/module_service_order_client/review/customer/success";

        // 备件的评价单
        public static final String PARTS_REVIEW = "/module_service_order_client/review/parts";
        public static final String PARTS_REVIEW_SUCCESS = "/module_service_order_client/review/parts/success";
        public static final String PARTS_REVIEW_DETAIL = "/module_service_order_client/review/parts/detail";

        // 共享备件
        public static final String BOOK_SHARED_PARTS = "/module_service_order_client/order/book/sharedParts";
        // 共享备件产品选择
        public static final String CHOOSE_SHARED_PRODUCT = "/module_service_order_client/order/choose/sharedProduct";
        public static final String SEARCH_SHARED_PRODUCT = "/module_service_order_client/order/search/sharedProduct";
        public static final String SEARCH_ADD_SHARED_PRODUCT = "/module_service_order_client/order/search/addSharedProduct";

        // 共享备件库存
        public static final String SHARED_PARTS_HOME = "/module_service_order_client/parts/shared/InventoryDetail";
        /**
         * The inventory routes use a /parts branch instead of /order. SHARED_PARTS_HOME ends in
         * InventoryDetail with a capital I, which must be matched exactly, and the submit-success
         * route sits under /parts/modify.
         */
        public static final String MODIFY_SHARED_PARTS = "/module_service_order_client/parts/shared/modifyInventory";
        public static final String MODIFY_PARTS_SUBMIT_SUCCESS = "/module_service_order_client/parts/modify/submitSuccess";

        // 共享备件申请单
        public static final String ADD_SHARED_PRODUCT = "/module_service_order_client/parts/shared/addProduct";
        /**
         * Together with ADD_SHARED_PRODUCT and the two inventory routes, these make five paths
         * that share the /parts/shared prefix.
         */
        public static final String SHARED_PARTS_AUDIT_LIST = "/module_service_order_client/parts/shared/auditList";
        public static final String SHARED_PARTS_AUDIT_DETAIL = "/module_service_order_client/parts/shared/auditDetail";

    }

    /**
     * module_service_order_engineer
     */
    public static final class ServiceOrderEngineer {
        public static final String ENGINEER_SEARCH_ORDER = "/module_service_order_engineer/search/searchOrder";

        /**
         * Here the service type is a level above /detail (failureService/detail), while the
         * customer class puts the type into its book segment names.
         */
        public static final String FAILURE_SERVICE_DETAIL = "/module_service_order_engineer/order/failureService/detail";
        public static final String INSTALLATION_SERVICE_DETAIL = "/module_service_order_engineer/order/installationService/detail";

        /**
         * ENGINEER_REVIEW is the slash-level parent of its list, detail and success routes, the
         * same layout as the customer reviews, but its group segment is different.
         */
        public static final String ENGINEER_REVIEW = "/module_service_order_engineer/review/engineer";
        public static final String ENGINEER_REVIEW_LIST = "/module_service_order_engineer/review/engineer/list";
        public static final String ENGINEER_REVIEW_DETAIL = "/module_service_order_engineer/review/engineer/detail";
        public static final String ENGINEER_REVIEW_SUCCESS = "/module_service_order_engineer/review/engineer/success";
    }

    /**
     * 地址管理
     */
    public static final class Address {
        public static final String ADDRESS_LIST = "/module_address/addressList"; // 地址列表页面
        public static final String ADDRESS_EDIT = "/module_address/addressEdit"; // 地址编辑页面

    }

    /**
     * module_report_publish
     */
    public static final class ReportPublish {
        public static final String PUBLISH_REPORT = "/module_report_publish/report/publish";
        public static final String EDIT_REPORT = "/module_report_publish/report/edit";
        public static final String VIEW_REPORT = "/module_report_publish/report/view";

        /**
         * These reuse the PostBase layout, and CHOOSE_CLASSIFY even repeats a PostBase name with a
         * different value. Static on-demand imports of both classes make that simple name
         * ambiguous wherever it is used, so qualify it by class.
         */
        public static final String CHOOSE_CLASSIFY = "/module_report_publish/choose/classify";
        public static final String CHOOSE_SERIES = "/module_report_publish/choose/classify/series";
        public static final String CHOOSE_SEARCH_SERIES = "/module_report_publish/choose/classify/search";

    }

    /**
     * module_pk
     */
    public static final class PK {
        /**
         * List is the prefix of every other PK route, and ADD_PRODUCT_ALL extends ADD_PRODUCT by
         * one more segment, /all.
         */
        public static final String ADD_PRODUCT = "/module_pk/list/addProduct";
        public static final String ADD_PRODUCT_ALL = "/module_pk/list/addProduct/all";
        public static final String CHANGE_PRODUCT = "/module_pk/list/changeProduct";
        public static final String List = "/module_pk/list";
        public static final String PARAMS_PK = "/module_pk/list/params";
        public static final String  MANAGE = "/module_pk/list/manage";//管理pk列表
    }

    /**
     * module_notice
     * 通知部分的内容
     */
    public static final class ServerNotice {
        /**
         * notice appears both inside the group name and as the second segment, so the only route
         * in this class is three segments deep.
         */
        public static final String NOTICE_HOME = "/module_notice/notice/home";
    }

}
