/*
 * Gives layout names fixed int values as compile-time constants, so other code can refer to a
 * layout by name instead of by number. There is no state and there are no methods, and nothing is
 * computed at run time. Each value is one more than the one declared before it. The run starts at
 * 2131493311 for user_about_activity and ends at 2131493392 for user_warehouse_tab_fragment, 82
 * constants in all.
 */
package app.ids;

/**
 * Being final stops subclasses from adding or hiding constants. Every field is a static final int
 * set from a literal, so javac copies the value into each class that reads it. A changed value
 * only reaches callers that are recompiled.
 */
public final class LayoutIds {
    /**
     * First and lowest value of the run. Each later constant is this value plus its distance down
     * the list, so user_batch_dialog is 2131493311 + 1 = 2131493312.
     */
    public static final int user_about_activity = 2131493311;
    public static final int user_batch_dialog = 2131493312;
    public static final int user_bind_email_activity = 2131493313;
    public static final int user_bind_new_email_activity = 2131493314;
    public static final int user_bind_new_phone_activity = 2131493315;
    public static final int user_bind_phone_activity = 2131493316;
    public static final int user_binding_email_success_activity = 2131493317;
    public static final int user_binding_success_activity = 2131493318;
    public static final int user_cancel_activity = 2131493319;
    public static final int user_cart_item_header = 2131493320;
    public static final int user_change_pwd_new_pwd_activity = 2131493321;
    public static final int user_change_pwd_verify_old_activity = 2131493322;
    public static final int user_compete_info_activity = 2131493323;
    public static final int user_dialog_change_identity = 2131493324;
    public static final int user_email_login_activity = 2131493325;
    public static final int user_fans_activity = 2131493326;
    public static final int user_feedback_activity = 2131493327;
    public static final int user_follow_interested_activity = 2131493328;
    public static final int user_follow_interested_item = 2131493329;
    public static final int user_forgot_pwd_new_pwd_activity = 2131493330;
    public static final int user_forgot_pwd_validate_activity = 2131493331;
    public static final int user_forgot_pwd_verify_code_activity = 2131493332;
    public static final int user_fragment = 2131493333;
    public static final int user_goods_item = 2131493334;
    public static final int user_goods_parts_item = 2131493335;
    public static final int user_history_order_activity = 2131493336;
    public static final int user_history_order_detail_activity = 2131493337;
    public static final int user_homepage_tab_fragment = 2131493338;
    public static final int user_info_activity = 2131493339;
    /**
     * ViewIds.user_input_code_stub has the same name but holds 2131297443 instead of 2131493340.
     * Code must qualify the name with its class to get the intended number.
     */
    public static final int user_input_code_stub = 2131493340;
    public static final int user_modify_warehouse_name_activity = 2131493341;
    public static final int user_motion_coordinator_header = 2131493342;
    public static final int user_my_home_motion_header = 2131493343;
    public static final int user_my_home_page_activity = 2131493344;
    public static final int user_notification_setting_activity = 2131493345;
    public static final int user_order_detail_activity = 2131493346;
    public static final int user_order_detail_item = 2131493347;
    /**
     * The top1 and top2 layouts differ only by the digit in their names. They sit next to each
     * other at 2131493348 and 2131493349.
     */
    public static final int user_order_detail_top1_layout = 2131493348;
    public static final int user_order_detail_top2_layout = 2131493349;
    public static final int user_order_header_item = 2131493350;
    public static final int user_order_item = 2131493351;
    public static final int user_order_shared_detail_activity = 2131493352;
    public static final int user_other_home_motion_header = 2131493353;
    public static final int user_other_home_page_activity = 2131493354;
    public static final int user_password_input_layout = 2131493355;
    public static final int user_phone_login_activity = 2131493356;
    /**
     * ViewIds also has a user_privacy_layout, with the value 2131297492. The two are separate
     * numbers, not aliases of each other.
     */
    public static final int user_privacy_layout = 2131493357;
    public static final int user_register_set_pwd_activity = 2131493358;
    public static final int user_register_validate_activity = 2131493359;
    public static final int user_register_verify_code_activity = 2131493360;
    public static final int user_selection_table_fragment = 2131493361;
    public static final int user_setting_activity = 2131493362;
    public static final int user_share_warehouse_tab_fragment = 2131493363;
    public static final int user_shared_motion_coordinator_header = 2131493364;
    public static final int user_shop_item = 2131493365;
    public static final int user_shopping_cart_activity = 2131493366;
    public static final int user_star_item = 2131493367;
    public static final int user_stars_activity = 2131493368;
    public static final int user_title_addition_layout = 2131493369;
    public static final int user_um_login_activity = 2131493370;
    public static final int user_verify_code_activity = 2131493371;
    /**
     * ViewIds.user_verify_code_layout has the same name but the value 2131297592. A static import
     * of both classes makes the bare name ambiguous, and it then fails to compile wherever it is
     * used.
     */
    public static final int user_verify_code_layout = 2131493372;
    public static final int user_verify_email_code_activity = 2131493373;
    public static final int user_warehouse_activity = 2131493374;
    public static final int user_warehouse_batch_activity = 2131493375;
    public static final int user_warehouse_batch_doc_item = 2131493376;
    public static final int user_warehouse_batch_list_item = 2131493377;
    public static final int user_warehouse_batch_pk_item = 2131493378;
    public static final int user_warehouse_batch_post_item = 2131493379;
    public static final int user_warehouse_batch_product_item = 2131493380;
    public static final int user_warehouse_desc_item = 2131493381;
    public static final int user_warehouse_detail_activity = 2131493382;
    public static final int user_warehouse_doc_item = 2131493383;
    public static final int user_warehouse_info_activity = 2131493384;
    public static final int user_warehouse_item = 2131493385;
    public static final int user_warehouse_list_item = 2131493386;
    public static final int user_warehouse_pk_item = 2131493387;
    public static final int user_warehouse_popup = 2131493388;
    public static final int user_warehouse_post_item = 2131493389;
    public static final int user_warehouse_product_item = 2131493390;
    public static final int user_warehouse_shared_detail_activity = 2131493391;
    /**
     * Last and highest value, 2131493311 + 81 = 2131493392. The 82 values from user_about_activity
     * to here therefore form one unbroken run with no repeats.
     */
    public static final int user_warehouse_tab_fragment = 2131493392;
}
