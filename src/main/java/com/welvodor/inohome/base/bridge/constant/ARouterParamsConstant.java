/*
 * Holds the string keys, grouped into nested classes by screen or feature, that a sender and a
 * receiver use to put and read values passed along with a route, plus two integer request codes. A
 * lookup matches on the exact, case-sensitive text, not on the constant, so two constants with the
 * same text are interchangeable and changing a value breaks every pair that uses it. Several
 * groups reuse one text, such as "listType", "id" and "insertPosition". Look-alike names can hold
 * different texts, such as "topicId" and "key_topic_id".
 */
package com.welvodor.inohome.base.bridge.constant;

/**
 * Description：路由携带参数的key
 * <p>
 */
public class ARouterParamsConstant {

    /**
     * The key for the tab position; its range is set by the code that reads it.
     */
    public static final class Main {

        public static final String KEY_TAB_POSITION = "tabPosition";
    }

    public static final class Share {

        public static final String KEY_SHARE_ID = "shareId";
    }

    public static final class Product {

        /**
         * SERIAL_PROD_ID ("serialProdId") and SERIAL_ID ("serialId") are separate keys, so a value
         * written under one is not found under the other.
         */
        public static final String SERIAL_PROD_ID = "serialProdId";
        public static final String SERIAL_PROD_NAME = "serialProdName";
        public static final String IS_SERIAL = "isSerial";
        public static final String SERIAL_ID = "serialId";
        /**
         * The constant name says third filter list, but the key text is "filters"; a literal built
         * from the name would not match.
         */
        public static final String THIRD_FILTER_LIST = "filters";
        public static final String SECONDARY_CLASS_ID = "secondaryId";
        /**
         * Same text "productList" as Post.RESULT_PRODUCT_LIST, so either constant reads the
         * other's value.
         */
        public static final String PRODUCT_LIST = "productList";
    }

    public static final class User {

        public static final String KEY_IS_NEW_EMAIL = "isNewEmail";
        public static final String KEY_EMAIL = "email";
        public static final String KEY_COMPLETE_INFO_TIP = "tipContent";
        public static final String KEY_VERIFY_CODE = "verifyCode";
        public static final String KEY_FAVORITE_INFO = "favInfo"; //收藏夹信息
        /**
         * The text "userId" differs from Common.KEY_USER_ID ("key_user_id"); values stored under
         * one are not found under the other.
         */
        public static final String KEY_USER_ID = "userId";//userId
        /*完善信息*/
        public static final String NICK_NAME = "nickName";
        public static final String INDUSTRY = "industry";
        public static final String JOB = "job";
        public static final String COMPANY = "company";
        public static final String USER_INFO = "userInfo";
        public static final String WAREHOUSE_INFO = "warehouseInfo";
        public static final String IS_NEW_PHONE = "isNewPhone";
        public static final String PHONE_NUMBER = "phoneNumber";

    }

    public static final class Warehouse {

        public static final String WAREHOUSE_ID = "warehouseId";
        /**
         * Same text "listType" as Favorite.LIST_TYPE.
         */
        public static final String LIST_TYPE = "listType";
    }

    public static final class PK {

        public static final String PK_DETAILTITLEENTITY = "detailTitleEntity";
        /**
         * "productListReq" and "pkProductListReq" are distinct keys, so both requests can travel
         * in one set of parameters.
         */
        public static final String PRODUCT_LIST_REQ = "productListReq";
        public static final String PK_PRODUCT_LIST_REQ = "pkProductListReq";
        public static final String PK_CLASS_ID = "pkClassId";
        /**
         * Despite the BACK_ prefix, the key text is the plain "productId".
         */
        public static final String BACK_KEY_PRODUCT_ID = "productId";
        public static final String CUR_PK_ID = "curPkId";
    }

    public static final class Order {

        /**
         * "orderId" differs in case from Service.KEY_ORDER_ID ("OrderId"), and matching is
         * case-sensitive, so these are two different keys.
         */
        public static final String ORDER_ID = "orderId";
    }

    /**
     * Integer codes rather than string keys, compared by value, so each code needs its own number
     * to be told apart; here the values are 1 and 2.
     */
    public static final class RequestCode {

        public static final int ACTIVITY_PREVIEWPOSTDETAILVIDEO = 1;
        public static final int ACTIVITY_SELECT_ALLCIRCLE = 2;
    }

    public static final class Favorite {

        public static final String LIST_TYPE = "listType";
        public static final String FAVORITE_ID = "favId";
    }

    /**
     * These keys use snake_case text with a "key_" prefix, unlike the camelCase texts in most
     * other groups.
     */
    public static final class Common {

        public static final String KEY_SOURCE_NAME = "key_source_name";
        public static final String KEY_USER_ID = "key_user_id";
        public static final String KEY_INVOICE_INFO = "key_invoice_info";
        public static final String KEY_SCAN_RESULT = "key_scan_result";
    }

    public static final class WebView {

        public static final String COMMON_PARAMS = "commonParams";
        public static final String COMMON_EXTRAS = "commonExtras";
    }

    public static final class UserMedal{
        public static final String KEY_MEDAL = "medal";
    }

    public static final class TikTok {
        /**
         * COMMENT_ID holds the text "topCommentId", not "commentId".
         */
        public static final String COMMENT_ID = "topCommentId";
        public static final String TOP_ID = "topId";
        public static final String MSG_TYPE = "msgType";
        public static final String SOURCE_TYPE = "sourceType";
        public static final String IS_ONE_VIDEO = "isOneVideo";
    }

    public static final class Community {

        public static final String RESULT_CIRCLE = "circle";
        public static final String KEY_ISSELECT_CIRCLE = "isSelectCircle";
        public static final String KEY_ALL_CIRCLE_POSITION = "allCirclePosition";
        public static final String BUNDLE_ENTITY = "bundleEntity";
        public static final String REPORT_TYPE = "reportType";
        public static final String REPORT_REQUEST_ENTITY = "reportRequestEntity";
        /**
         * 圈子id
         */
        public static final String KEY_CIRCLE_ID = "circleId";
        /**
         * 是否是圈主
         */
        public static final String KEY_CIRCLE_IS_MANAGER = "circleIsManager";
        /**
         * 话题id
         */
        public static final String KEY_TOPIC_ID = "topicId";
    }

    public static final class Post {

        /**
         * Same text "id" as Report.KEY_ID.
         */
        public static final String KEY_ID = "id";
        public static final String KEY_POST_CIRCLE = "key_post_circle";
        public static final String KEY_POST_TOPIC = "key_post_topic";
        /**
         * The text "key_topic_id" differs from Community.KEY_TOPIC_ID ("topicId"), so a topic id
         * written under one constant cannot be read with the other.
         */
        public static final String KEY_TOPIC_ID = "key_topic_id";
        public static final String KEY_POST_ID = "postId";//动态Id
        public static final String RESULT_PRODUCT_LIST = "productList";
        public static final String RESULT_MENTION_USER = "mentionUser";
        public static final String RESULT_TOPIC = "topic";
        public static final String KEY_ISJUMP_COMMENT = "isJumpComment";
        public static final String KEY_JUMP_COMMENT_ID = "jumpCommentId";
        public static final String KEY_JUMP_COMMENT_FROM_TYPE = "jumpCommentFromType";
        /**
         * The text "keyJumpItemPosition" carries the "key" prefix inside the string itself.
         */
        public static final String KEY_JUMP_ITEM_POSITION = "keyJumpItemPosition";
        /**
         * The outgoing "key_quote_post" and the returned "quote_post" are separate keys, so the
         * value passed in and the value handed back do not overwrite each other.
         */
        public static final String KEY_QUOTE_POST = "key_quote_post";
        public static final String RESULT_QUOTE_POST = "quote_post";
        /**
         * "insertPosition" and "resultInsertPosition" are the same texts as in Report, so either
         * group's constants reach the same values.
         */
        public static final String KEY_INSERT_POSITION = "insertPosition";
        public static final String RESULT_INSERT_POSITION = "resultInsertPosition";
        public static final String KEY_SERIAL_LIST = "serialList";
        /**
         * Same text "secondaryClassifyId" as Report.KEY_SECONDARY_CLASSIFY_ID.
         */
        public static final String KEY_SECONDARY_CLASSIFY_ID = "secondaryClassifyId";
    }

    public static final class Report {

        public static final String KEY_ID = "id";
        public static final String KEY_INSERT_POSITION = "insertPosition";
        public static final String RESULT_INSERT_POSITION = "resultInsertPosition";
        /**
         * The text "orderNumber" differs from Service.KEY_ORDER_NUMBER ("key_order_number").
         */
        public static final String KEY_ORDER_NUMBER = "orderNumber";
        public static final String KEY_REPORT_URL = "reportUrl";
        public static final String KEY_REPORT_EDIT_ENABLE = "editEnable";
        public static final String KEY_SECONDARY_CLASSIFY_ID = "secondaryClassifyId";
        public static final String KEY_REPORT_DOWNLOAD_URL = "reportDownloadUrl";
        /**
         * The only snake_case key in this group without the "key_" prefix.
         */
        public static final String RESULT_SERIES_LIST = "report_series_list";
        public static final String KEY_ORDER_INFO = "orderInfo";
    }

    public static final class  Address {
        public static final String KEY_ADDRESS_ID = "addressId";
        public static final String KEY_ADDRESS_INFO = "addressInfo";
        public static final String KEY_ATTRIBUTE_INFO = "attributeInfo";
    }

    /**
     * Most keys here use snake_case with a "key_" prefix, but KEY_SERVICE_TYPE, KEY_ORDER_ID,
     * KEY_ORDER_PRODUCT, KEY_ORDER_REQUIREMENT and KEY_PRE_ORDER_ID use camelCase texts, so use
     * the constant rather than a guess at the pattern.
     */
    public static final class Service {

        /**
         * 页面类型
         */
        public static final String KEY_ORDER_OPERATE_TYPE = "key_order_operate_type";
        public static final String KEY_ORDER_TYPE = "key_order_type";
        public static final String KEY_ORDER_NUMBER = "key_order_number";
        /**
         * 付款金额
         */
        public static final String KEY_CART_PRICE = "key_cart_price";
        /**
         * 购物车商品数量
         */
        public static final String KEY_CART_AMOUNT = "key_cart_amount";
        /**
         * 返回变化后的cartList
         */
        public static final String RESULT_CART_LIST = "result_cart_list";
        /**
         * 购买的产品类型id
         */
        public static final String KEY_GOOD_TYPE_ID = "key_good_type_id";
        /**
         * 客户头像链接
         */
        public static final String KEY_CUSTOMER_AVATAR = "key_customer_avatar";
        /**
         * 客户标签集合
         */
        public static final String KEY_CUSTOMER_TAGS = "key_customer_tags";
        /**
         * 订单id
         */
        public static final String KEY_ORDER_ID = "OrderId";
        /**
         * 审核id
         */
        public static final String KEY_APPLY_ID = "key_apply_id";
        /**
         * 审核通过后的时间
         */
        public static final String KEY_REVIEW_SUC_TIME = "key_review_suc_time";
        /**
         * 审核通过后的信息
         */
        public static final String KEY_REVIEW_SUC_MESSAGE = "key_review_suc_msg";
        /**
         * 审核通过的id
         */
        public static final String KEY_REVIEW_ID = "key_review_id";
        /**
         * 仓库Id
         */
        public static final String KEY_WAREHOUSE_ID = "key_warehouse_id";
        /**
         * 服务单类型
         */
        public static final String KEY_SERVER_ORDER_TYPE = "key_server_order_type";
        /**
         * 订单的服务类型
         */
        public static final String KEY_SERVICE_TYPE = "serviceType";
        /**
         * 客户信息
         */
        public static final String KEY_CUSTOMER_INFO = "key_customer_info";

        /**
         * Follows the same "key_" snake_case pattern as KEY_CUSTOMER_INFO.
         */
        public static final String KEY_ENGINEER_INFO = "key_engineer_info";

        /**
         * 订单的服务类型下的具体类型
         */
        public static final String KEY_ORDER_PRODUCT = "orderProduct";
        /**
         * 服务记录详情页的服务需求
         */
        public static final String KEY_ORDER_REQUIREMENT = "orderRequirement";

        /**
         * "preOrderId" is a separate key from KEY_ORDER_ID ("OrderId").
         */
        public static final String KEY_PRE_ORDER_ID = "preOrderId";
    }
}
