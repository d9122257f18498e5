/*
 * Holds the string tags that name event-bus messages, grouped by feature. A poster and a
 * subscriber match on the exact text, so each tag needs a unique value.
 */
package com.welvodor.inohome.base.bridge.constant;

/**
 * description：EventBus要携带参数的key
 */

public class BusConstant {

    public static final class Main {

        /** 点击产品，切换到产品页 */
        public static final String NAVIGATION_PRODUCT = "main_navigation_product";
    }

    public static final class Detail {
        public static final String START_ADD_CART_ANIMATION = "start_add_cart_animation";
        public static final String START_ADD_CONTRAST_ANIMATION = "start_add_contrast_animation";
        /**
         * The "_other" suffix makes this a separate event from START_ADD_CONTRAST_ANIMATION.
         */
        public static final String START_ADD_CONTRAST_ANIMATION_OTHER = "start_add_contrast_animation_other";
    }

    public static final class ShopCart {
        public static final String GET_CART_COUNT = "get_cart_count";
    }

    public static final class Pk {

        public static final String GET_PK_PRODUCT_ID = "get_pk_product_id";

        public static final String GET_PK_MSG = "get_pk_msg";
    }
}
