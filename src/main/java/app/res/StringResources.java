/*
 * Holds int identifiers for string resources, one public static final field each. Each field has a
 * literal initializer, so each is a compile-time constant: javac copies the number into every
 * class that reads it, and a changed value reaches those callers only after they are recompiled
 * too. The same rule lets the fields serve as switch case labels and annotation arguments. Nothing
 * here is computed and no field can change at run time. Declaration order carries no meaning,
 * since the numbers are not sorted and fields with one prefix are spread across the file.
 */
package app.res;

/**
 * 字符串 资源
 */
public final class StringResources {

    /**
     * The three app-name fields take adjacent values, 2131689527 for app_name and the next two for
     * the sit and uat forms, but are declared out of that order; nothing here picks among them, so
     * a caller names the one it wants.
     */
    public static final int app_name_sit = 2131689528;
    public static final int app_name_uat = 2131689529;
    public static final int app_name = 2131689527;

    // Selector 选择器
    public static final int base_selector_send_num = 2131689599;
    /**
     * The selector fields run 2131689599, 598, 597, 596, 595 down the page, one less each time;
     * adjacent numbers still make them separate entries, each reached only through its own name.
     */
    public static final int base_selector_send = 2131689598;
    public static final int base_selector_select = 2131689597;
    public static final int base_selector_preview_num = 2131689596;
    public static final int base_selector_preview = 2131689595;
    /**
     * 确认
     */
    public static final int base_btn_ensure = 2131689545;
    /**
     * 打开其他应用
     */
    public static final int base_btn_open_another_app = 2131689554;
    /**
     * 登录
     */
    public static final int base_btn_login = 2131689548;
    /**
     * 照相
     */
    public static final int base_btn_take_photo = 2131689565;
    /**
     * 提交
     */
    public static final int base_btn_submit = 2131689564;
    /***
     * 按钮 - 文案 - 取消
     */
    public static final int base_btn_cancel = 2131689535;
    /***
     * 按钮 - 文案 - 继续
     */
    public static final int base_btn_continue = 2131689538;
    /***
     * 按钮 - 文案 - 好的
     */
    public static final int base_btn_ok = 2131689553;
    /**
     * 按钮 - 文案 - 更多
     */
    public static final int base_btn_more = 2131689549;
    /**
     * 按钮 - 文案 - 下一个
     */
    public static final int base_btn_next = 2131689551;
    /**
     * 按钮 - 文案 - 以后再说
     */
    public static final int base_btn_not_now = 2131689552;
    /**
     * 按钮 - 文案 - 编辑
     */
    public static final int base_btn_edit = 2131689544;
    /**
     * 按钮 - 文案 - 删除
     */
    public static final int base_btn_delete = 2131689541;
    /**
     * 按钮 - 文案 - 完成
     */
    public static final int base_btn_done = 2131689542;
    /**
     * 按钮 - 文案 - 向左旋转
     */
    public static final int base_btn_landscape = 2131689546;
    /**
     * 按钮 - 文案 - 向右旋转
     */
    public static final int base_btn_portrait = 2131689555;
    /**
     * 按钮 - 文案 - 复制链接
     */
    public static final int base_btn_copy_link = 2131689540;
    /**
     * Copy and copy-link are distinct ids, 2131689539 and 2131689540, so one label can be changed
     * without touching the other despite the shared prefix.
     */
    public static final int base_btn_copy = 2131689539;

    /**
     * 按钮 - 文案 - 下载
     */
    public static final int base_btn_download = 2131689543;
    /**
     * 按钮 - 文案 - 喜欢
     */
    public static final int base_btn_like = 2131689547;
    /**
     * 按钮 - 文案 - 分享
     */
    public static final int base_btn_share = 2131689563;
    /**
     * 按钮 - 文案 - 全选
     */
    public static final int base_btn_select_all = 2131689562;
    /**
     * 按钮 - 文案 - 取消全选
     */
    public static final int base_btn_unselect_all = 2131689566;
    /***
     * 按钮 - 文案 - 更新
     */
    public static final int base_btn_update = 2131689567;
    /***
     * 按钮- 文案 - 有可用更新
     */
    public static final int base_btn_update_available = 2131689568;
    /**
     * 字体名称-Normal
     */
    public static final int base_font_normal = 2131689580;
    /**
     * 字体名称-Medium
     */
    public static final int base_font_medium = 2131689579;
    /**
     * Source Sans Pro Regular
     */
    public static final int base_widget_font_family_condensed_regular = 2131689639;
    /**
     * Source Sans Pro SemiBold
     */
    public static final int base_widget_font_family_condensed_medium = 2131689638;
    /**
     * Source Serif Pro Medium
     */
    public static final int base_widget_font_family_serif_medium = 2131689640;
    /**
     * base:成功
     */
    public static final int base_toast_success = 2131689633;
    /**
     * base:已经是最新版本了
     */
    public static final int base_toast_latest_version = 2131689628;
    /**
     * base:视频正在下载中，请耐心等待下载完毕再进行操作
     */
    public static final int base_toast_downloading = 2131689627;
    /**
     * base:当前暂无网络，请检查已连接的网络是否可用
     */
    public static final int base_toast_no_internet = 2131689630;
    /**
     * base:信息已经修改成功
     */
    public static final int base_toast_modify_success = 2131689629;
    /**
     * base:删除成功
     */
    public static final int base_toast_delete_success = 2131689624;
    /**
     * base:复制成功
     */
    public static final int base_text_copy_success = 2131689606;
    /**
     * base:再按一次退出
     */
    public static final int base_toast_quit_more = 2131689631;
    /**
     * base:下载文件时，出现问题，请稍候再试
     */
    public static final int base_toast_download_failed = 2131689625;
    /**
     * base:下载成功
     */
    public static final int base_toast_download_success = 2131689626;

    /**
     * base:暂无内容
     */
    public static final int base_text_empty_data = 2131689607;
    /**
     * base:空产品,请添加产品
     */
    public static final int base_text_empty_package = 2131689611;
    /**
     * base:没有变频器
     */
    public static final int base_text_empty_product = 2131689612;
    /**
     * base:没搜到相关文档
     */
    public static final int base_text_empty_doc = 2131689608;
    /**
     * base:尊敬的用户：
     */
    public static final int base_content_privacy1 = 2131689574;
    /**
     * base:请仔细阅读《隐私政策》，在您同意并接受全部条款后开始使用我们的产品和服务。
     */
    public static final int base_content_privacy2 = 2131689575;
    /**
     * base:隐私政策
     */
    public static final int base_dialog_title_privacy = 2131689577;
    /**
     * base:同意
     */
    public static final int base_btn_agree = 2131689532;
    /**
     * base:换行符（默认：\n）
     */
    public static final int base_text_format = 2131689614;
    /**
     * base:查看全部
     */
    public static final int base_btn_view_all = 2131689570;
    /**
     * base:没有更多
     */
    public static final int base_no_more_data = 2131689584;
    /**
     * base:加载成功
     */
    public static final int base_text_load_success = 2131689616;
    /**
     * base:点击重试
     */
    public static final int base_btn_retry = 2131689559;
    /**
     * base:点击重试
     */
    public static final int base_text_load_failed = 2131689615;
    /**
     * base:当前暂无网络，请检查已连接的网络是否可用
     */
    public static final int base_text_error_no_internet = 2131689613;
    /**
     * This value, 2131689569, differs from library_btn_update_now at 2131689807, so the base and
     * library update-now labels are independent entries.
     */
    public static final int base_btn_update_now = 2131689569;

    /**
     * base:后退
     */
    public static final int base_btn_back = 2131689534;
    /**
     * 隐私政策
     */
    public static final int base_privacy_policy = 2131689587;
    /**
     * This run of button ids is not in value order: register 2131689557, then quit 556, clear 536,
     * comment 537, search 561, save 560, move 550, resend 558, album 533.
     */
    public static final int base_btn_register = 2131689557;
    public static final int base_btn_quit = 2131689556;
    public static final int base_btn_clear = 2131689536;
    public static final int base_btn_comment = 2131689537;
    public static final int base_btn_search = 2131689561;
    public static final int base_btn_save = 2131689560;
    public static final int base_btn_move = 2131689550;
    public static final int base_btn_resend = 2131689558;
    public static final int base_btn_album = 2131689533;


    /**
     * base:字号
     */
    public static final int base_text_size = 2131689618;
    /**
     * base:提示
     */
    public static final int base_text_tips = 2131689619;
    /**
     * base:浏览量
     */
    public static final int base_text_views = 2131689620;
    /**
     * Loading, 2131689617, falls between load_success at 616 and base_text_size at 618; the
     * tips-success id, 2131689621, is separate from base_toast_success at 2131689633.
     */
    public static final int base_text_loading = 2131689617;
    public static final int base_tips_success = 2131689621;

    /**
     * The common group takes values from 2131689653 up to 2131689728. The hot-search and
     * history-search ids are adjacent, 721 and 720, while the delete-records dialog title sits
     * apart at 654.
     */
    public static final int common_text_hot_search = 2131689721;
    public static final int common_text_history_search = 2131689720;
    public static final int common_dialog_title_delete_search_records = 2131689654;

    /***
     * 验证码
     */
    public static final int common_tips_code_send = 2131689725;

    /***
     * scan sn code
     */
    public static final int common_tips_scan_sncode = 2131689726;
    /***
     * scan error
     */
    public static final int common_scan_tips_error = 2131689711;
    /***
     * Wi-Fi网络下才可观看视频
     */
    public static final int common_toast_wifi_video = 2131689728;
    /***
     * 通过邮件分享
     */
    public static final int common_text_email_share_content = 2131689717;
    /**
     * 分享应用
     */
    public static final int common_text_share_app = 2131689724;
    /**
     * The flashlight button, 2131689653, is the lowest common value in the file, one below the
     * delete-search-records dialog title.
     */
    public static final int common_btn_flashlight = 2131689653;
    /**
     * "搜索"
     */
    public static final int common_hint_search = 2131689659;


    /**
     * Three verify-code entries each hold their own number: this tip at 2131689727,
     * common_hint_verify_code at 2131689660 and register_tips_verify_code at 2131689947.
     */
    public static final int common_tips_verify_code = 2131689727;

    /**
     * The two main_nav fields, 2131689855 and 2131689856, sit among common fields only by
     * position; where a field is declared does not affect its value or its use.
     */
    public static final int main_nav_btn_home = 2131689855;

    public static final int main_nav_btn_user = 2131689856;

    /**
     * 验证码
     */
    public static final int common_hint_verify_code = 2131689660;
    /**
     * The new-password hint, 2131689656, lies between the confirm-password hint at 655 and the
     * new-password-again hint at 657; the old-password hint below takes 658.
     */
    public static final int common_hint_new_password = 2131689656;
    /**
     * 确认新密码
     */
    public static final int common_hint_new_password_again = 2131689657;
    /**
     * 确认密码
     */
    public static final int common_hint_confirm_password = 2131689655;

    public static final int common_hint_old_password = 2131689658;

    /**
     * 相关文档
     */
    public static final int common_text_search_related_docs = 2131689722;
    /**
     * 相关产品
     */
    public static final int common_text_search_related_products = 2131689723;
    /**
     * The three search tab ids are consecutive, 2131689714 to 2131689716, but distinct from the
     * related-docs and related-products texts at 722 and 723 above.
     */
    public static final int common_tab_search_all = 2131689714;
    public static final int common_tab_search_products = 2131689715;
    public static final int common_tab_search_publications = 2131689716;
    /**
     * 产品数
     */
    public static final int selection_products_available = 2131689957;
    /**
     * 我的分类
     */
    public static final int selection_text_my_categories = 2131689958;

    /**
     * The add-categories and max-categories toasts are adjacent, 2131689960 and 961, yet separate
     * entries.
     */
    public static final int selection_toast_add_categories = 2131689960;
    /**
     * 最多只能添加3个经常使用的类别
     */
    public static final int selection_toast_max_categories = 2131689961;
    /**
     * 添加到“我的类别”
     */
    public static final int selection_added_to_my_categories = 2131689952;
    /**
     * 选型首页
     */
    public static final int selection_title_all_models = 2131689959;
    /**
     * These four selection fields take 2131689953 to 2131689956, filling the gap between the
     * added-to-my-categories value at 952 and the products-available value at 957.
     */
    public static final int selection_btn_choose_ok = 2131689953;
    public static final int selection_dialog_title_all_categories = 2131689954;
    public static final int selection_dialog_title_interest_categories = 2131689955;
    public static final int selection_history = 2131689956;

    /**
     * The login and user prefixes interleave in the file; this login toast is 2131689827 while
     * user_bound_email jumps to 2131690197.
     */
    public static final int login_toast_password_not_match = 2131689827;
    public static final int user_bound_email = 2131690197;
    /**
     * 编辑昵称
     */
    public static final int user_title_edit_name = 2131690243;
    /**
     * 用户登录或注册
     */
    public static final int user_login_or_register = 2131690232;
    /**
     * logout
     */
    public static final int user_dialog_title_logout = 2131690215;
    /**
     * The logout button, 2131690203, and the logout dialog title, 2131690215, are separate ids, so
     * button text and dialog title can differ.
     */
    public static final int user_btn_logout = 2131690203;
    /**
     * 停用账号
     */
    public static final int user_btn_deactivate_account = 2131690200;
    /**
     * delete account
     */
    public static final int user_btn_delete_account = 2131690201;
    /**
     * deactivate account
     */
    public static final int user_dialog_title_deactivate_account = 2131690213;
    /**
     * delete account
     */
    public static final int user_dialog_title_delete_account = 2131690214;
    /**
     * The contact-email id, 2131690205, sits just below the two delete-account content texts,
     * 2131690206 and 2131690207.
     */
    public static final int user_contact_email = 2131690205;
    /**
     * 失效后，您就不能再登录了
     */
    public static final int user_content_delete_account2 = 2131690207;
    /**
     * 请填写您的账号名称
     */
    public static final int user_hint_name = 2131690219;
    /**
     * 邮箱地址
     */
    public static final int user_label_email = 2131690227;
    /**
     * 条款
     */
    public static final int user_terms = 2131690237;
    /**
     * 邮箱绑定成功
     */
    public static final int user_tips_bound_email_success = 2131690238;
    /**
     * 已是最新版本
     */
    public static final int user_tips_up_to_date = 2131690240;
    /**
     * Read-and-agree at 2131689826 and read-privacy at 828 are separate from the privacy dialog
     * title and policy ids in the base group.
     */
    public static final int login_read_and_agree = 2131689826;
    public static final int login_toast_read_privacy = 2131689828;


    /**
     * The docs group runs from 2131689766 to 2131689776 with every value in between used by some
     * docs field.
     */
    public static final int docs_title_publications = 2131689771;
    public static final int docs_title_params = 2131689770;
    /**
     * 相关视频
     */
    public static final int docs_title_video = 2131689772;
    /**
     * 您已进入非WLAN网络，请注意流量费用
     */
    public static final int docs_dialog_title_no_wlan = 2131689768;
    /**
     * The not-support-download dialog title, 2131689769, is a different entry from
     * docs_toast_support_download at 2131689776, though their names overlap.
     */
    public static final int docs_dialog_title_not_support_download = 2131689769;
    /**
     * 文件过大，无法在线查看，下载到本地浏览？
     */
    public static final int docs_dialog_title_large_file = 2131689767;
    /**
     * 无法打开目标文件
     */
    public static final int docs_toast_cannot_be_opened = 2131689773;

    /**
     * The not-support-viewing toast, 2131689774, comes one after the cannot-be-opened toast at
     * 773.
     */
    public static final int docs_toast_not_support_viewing = 2131689774;
    /**
     * 您还没有勾选出版物
     */
    public static final int docs_toast_select_publications = 2131689775;
    /**
     * 批量操作收藏和下载
     */
    public static final int docs_btn_batch_operation = 2131689766;
    /**
     * 此文件暂不支持下载到本地
     */
    public static final int docs_toast_support_download = 2131689776;


    /**
     * 未归类
     */
    public static final int library_hint_default_package = 2131689814;
    /**
     * 收藏夹
     */
    public static final int library_title_warehouse = 2131689818;
    /**
     * 批量管理
     */
    public static final int library_btn_batch_manage = 2131689804;
    /**
     * The batch-manage title, 2131689816, is separate from library_btn_batch_manage at 2131689804,
     * so button and screen title are independent.
     */
    public static final int library_title_batch_manage = 2131689816;
    /**
     * 分享链接成功
     */
    public static final int library_toast_copy_success = 2131689819;
    /**
     * 文件已移动到新的收藏夹
     */
    public static final int library_toast_move_success = 2131689820;
    /**
     * 新建收藏夹
     */
    public static final int library_dialog_title_new_package = 2131689812;
    /**
     * 删除收藏夹
     */
    public static final int library_dialog_title_delete = 2131689810;
    /**
     * 收藏夹 清空
     */
    public static final int library_btn_clear_package = 2131689805;
    /**
     * 收藏夹 删除收藏夹
     */
    public static final int library_btn_delete_package = 2131689806;

    /**
     * The library's own update-now id, 2131689807, differs from base_btn_update_now at 2131689569.
     */
    public static final int library_btn_update_now = 2131689807;
    /**
     * 您已经可以使用新版本了
     */
    public static final int library_dialog_title_new_updates = 2131689813;
    /**
     * copy
     */
    public static final int library_dialog_title_copy = 2131689809;
    /**
     * move
     */
    public static final int library_dialog_title_move = 2131689811;
    /**
     * The add dialog title, 2131689808, comes just before the copy and move titles at 809 and 811;
     * delete takes 810 between them.
     */
    public static final int library_dialog_title_add = 2131689808;

    /**
     * The name label, 2131689815, lies between the default-package hint at 814 and the
     * batch-manage title at 816.
     */
    public static final int library_label_name = 2131689815;
    /**
     * 编辑
     */
    public static final int library_title_edit = 2131689817;
    /**
     * Login fields run 2131689821 to 2131689829 in this block; the toggle at 823 sits between
     * register at 822 and the email hint at 824.
     */
    public static final int login_btn_forgot_password = 2131689821;
    /**
     * 没有账户
     */
    public static final int login_btn_register = 2131689822;
    public static final int login_btn_toggle_um = 2131689823;
    /**
     * 用户名
     */
    public static final int login_um_account = 2131689829;
    /***
     * 密码
     */
    public static final int login_hint_password = 2131689825;
    public static final int login_hint_email = 2131689824;


    /**
     * The password group spans 2131689920 to 2131689927; reset takes 926.
     */
    public static final int password_tips_reset = 2131689926;

    /***
     * 输入原始密码
     */
    public static final int password_tips_enter_old_password = 2131689923;

    /**
     * The new-email tip, 2131690239, and the email hint, 2131690218, belong to the user group
     * although declared among password fields.
     */
    public static final int user_tips_enter_new_email = 2131690239;
    public static final int user_hint_email = 2131690218;
    /***
     * 输入新密码
     */
    public static final int password_tips_new_password = 2131689925;
    /**
     * Set-new-password, 2131689927, is another entry beside 925 and 922, whose comments both read
     * the same; all three can change independently.
     */
    public static final int password_tips_set_new_password = 2131689927;

    /***
     * 输入新密码
     */
    public static final int password_tips_enter_new_password = 2131689922;

    /***
     * 修改登录密码
     */
    public static final int password_tips_change_password = 2131689920;
    /**
     * Forgot, 2131689924, and enter-email, 2131689921, fill the remaining slots of the 920 to 927
     * password range.
     */
    public static final int password_tips_forgot = 2131689924;

    public static final int password_tips_enter_email = 2131689921;

    /***
     * 密码修改
     */
    public static final int user_label_change_password = 2131690223;

    /**
     * The name label at 2131690228 and the photo label at 2131690229 are adjacent user values.
     */
    public static final int user_label_name = 2131690228;

    public static final int user_label_photo = 2131690229;
    /***
     * 帮助我们完善
     */
    public static final int user_desc_suggestions = 2131690212;
    /***
     * 注册
     */
    public static final int register_title = 2131689949;
    /***
     * 您获得的验证码已经发送到您的电子邮箱账户请接收并输入
     */
    public static final int register_tips_verify_code = 2131689947;
    /**
     * The register fields take 2131689946 to 2131689950; title at 949, verify-code tip at 947, and
     * these three.
     */
    public static final int register_toast_has_sent_code = 2131689950;
    public static final int register_tips_set_password = 2131689946;
    public static final int register_tips_welcome = 2131689948;
    /**
     * The only params field, 2131689919, stands one below the password range that starts at 920.
     */
    public static final int params_text_hide_same = 2131689919;
    public static final int user_desc_screenshot = 2131690211;
    public static final int user_label_delete_account = 2131690226;
    public static final int user_label_clear_cache = 2131690224;
    /***
     * 请描述你发现的问题或投诉我们
     */
    public static final int user_hint_suggestions = 2131690221;
    /**
     * The share entry, 2131690236, sits among the user labels but apart from common_text_share_app
     * at 2131689724.
     */
    public static final int user_share = 2131690236;
    /***
     * 删除账户
     */
    public static final int user_title_delete_account = 2131690242;
    /**
     * The deactivate-account label and the about label take 2131690225 and 2131690222; the
     * delete-account label and the clear-cache label above take 226 and 224.
     */
    public static final int user_label_deactivate_account = 2131690225;
    public static final int user_label_about = 2131690222;
    /***
     * 绑定邮箱
     */
    public static final int user_bind_email = 2131690195;

    /***
     * 修改邮箱
     */
    public static final int user_btn_change_email = 2131690199;

    /***
     * 绑定您的邮箱
     */
    public static final int user_title_bind_email = 2131690241;
    /***
     * 个人资料
     */
    public static final int user_title_info = 2131690245;
    /***
     * 设置
     */
    public static final int user_title_setting = 2131690246;

    /***
     * 用户账户
     */
    public static final int user_label_um_account = 2131690230;
    /**
     * The delete-account description, 2131690210, and content text, 2131690206, are separate from
     * the delete-account title at 2131690242.
     */
    public static final int user_desc_delete_account1 = 2131690210;

    public static final int user_content_delete_account1 = 2131690206;
    /***
     * 下载到我的收藏夹
     */
    public static final int user_btn_download_to_library = 2131690202;
    /***
     * 添加到我的收藏夹
     */
    public static final int user_btn_add_to_library = 2131690198;
    /**
     * File sharing, 2131689719, and file link, 2131689718, are consecutive common values.
     */
    public static final int common_text_file_sharing = 2131689719;
    /***
     * 文件链接
     */
    public static final int common_text_file_link = 2131689718;
    /**
     * These user fields scatter from 2131690194 to 2131690249 with no order by value.
     */
    public static final int user_register_or_login = 2131690235;
    public static final int user_copyright = 2131690208;
    public static final int user_about_fresh = 2131690194;
    public static final int user_check_update = 2131690204;
    public static final int user_customer_service = 2131690209;
    public static final int user_privacy_policy = 2131690234;

    /**
     * The library label, 2131690231, differs from library_title_warehouse at 2131689818.
     */
    public static final int user_library = 2131690231;
    public static final int user_visit_welvodor = 2131690249;
    public static final int user_feedback = 2131690217;
    public static final int user_title_feedback = 2131690244;

    /**
     * These two ids, 2131689610 and 609, complete the empty-state run 607 to 612 with
     * base_text_empty_data, base_text_empty_doc, base_text_empty_package and
     * base_text_empty_product.
     */
    public static final int base_text_empty_library = 2131689610;
    public static final int base_text_empty_instruction = 2131689609;
}
