/*
 * Fills ARouter's path map for the module_user group. loadInto adds one RouteMeta per path, naming
 * the page class and its route type (an activity, or a fragment for the personal page). It also
 * gives the path in lower case, the group, and for some pages the types of the extras they take.
 * ARouter calls loadInto the first time it needs a path of this group and then looks routes up by
 * these keys, so each key must match the path string callers navigate with, capitals included.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welvodor.inohome.user.ui.activity.bindemail.BindEmailActivity;
import com.welvodor.inohome.user.ui.activity.bindemail.BindEmailSuccessActivity;
import com.welvodor.inohome.user.ui.activity.bindemail.BindNewEmailActivity;
import com.welvodor.inohome.user.ui.activity.bindemail.VerifyEmailCodeActivity;
import com.welvodor.inohome.user.ui.activity.bindphone.BindNewPhoneActivity;
import com.welvodor.inohome.user.ui.activity.bindphone.BindPhoneActivity;
import com.welvodor.inohome.user.ui.activity.bindphone.BindSuccessActivity;
import com.welvodor.inohome.user.ui.activity.bindphone.VerifyCodeActivity;
import com.welvodor.inohome.user.ui.activity.login.EmailLoginActivity;
import com.welvodor.inohome.user.ui.activity.login.PhoneLoginActivity;
import com.welvodor.inohome.user.ui.activity.login.UmLoginActivity;
import com.welvodor.inohome.user.ui.activity.password.PasswordChangeNewPwdActivity;
import com.welvodor.inohome.user.ui.activity.password.PasswordChangeVerifyOldActivity;
import com.welvodor.inohome.user.ui.activity.password.PasswordForgotNewPwdActivity;
import com.welvodor.inohome.user.ui.activity.password.PasswordForgotValidateActivity;
import com.welvodor.inohome.user.ui.activity.password.PasswordForgotVerifyCodeActivity;
import com.welvodor.inohome.user.ui.activity.register.EmailRegisterSetPwdActivity;
import com.welvodor.inohome.user.ui.activity.register.EmailRegisterValidateActivity;
import com.welvodor.inohome.user.ui.activity.register.EmailRegisterVerifyCodeActivity;
import com.welvodor.inohome.user.ui.activity.setting.AboutActivity;
import com.welvodor.inohome.user.ui.activity.setting.AccountCancelActivity;
import com.welvodor.inohome.user.ui.activity.setting.SettingActivity;
import com.welvodor.inohome.user.ui.activity.userinfo.MyFansActivity;
import com.welvodor.inohome.user.ui.activity.userinfo.MyStarsActivity;
import com.welvodor.inohome.user.ui.fragment.UserFragment;
import com.welvodor.inohome.user.ui.activity.warehouse.WarehouseActivity;
import com.welvodor.inohome.user.ui.activity.warehouse.WarehouseInfoActivity;
import com.welvodor.inohome.user.ui.activity.feedback.FeedbackActivity;
import com.welvodor.inohome.user.ui.activity.userinfo.CompleteUserInfoActivity;
import com.welvodor.inohome.user.ui.activity.userinfo.FollowInterestedActivity;
import com.welvodor.inohome.user.ui.activity.userinfo.ModifyCompanyActivity;
import com.welvodor.inohome.user.ui.activity.userinfo.ModifyIndustryActivity;
import com.welvodor.inohome.user.ui.activity.userinfo.ModifyJobActivity;
import com.welvodor.inohome.user.ui.activity.userinfo.ModifyNameActivity;
import com.welvodor.inohome.user.ui.activity.userinfo.UserInfoActivity;
import com.welvodor.inohome.user.ui.activity.warehouse.WarehouseBatchActivity;
import com.welvodor.inohome.user.ui.activity.warehouse.ModifyWarehouseNameActivity;
import com.welvodor.inohome.user.ui.activity.warehouse.WarehouseDetailActivity;
import com.welvodor.inohome.user.ui.activity.warehouse.WarehouseSharedDetailActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The module_user group as ARouter's compiler writes it, with the routes whose classes are in the build
 * (the other @Route classes of the group get their lines as they come in). */
public class ARouter$$Group$$module_user implements IRouteGroup {
  /**
   * Every path starts with /module_user/, the segment ARouter takes as the group by default, so
   * each route here is reached through this group. put replaces any earlier entry with the same
   * key, so a path listed twice keeps its last line.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes type, class, path, group, the extras' types (null when there are
    // none), priority and extra. Here -1 and Integer.MIN_VALUE are the defaults of @Route's
    // priority and extra, so no route here sets either.
    atlas.put("/module_user/changePassword/newPassword", RouteMeta.build(RouteType.ACTIVITY, PasswordChangeNewPwdActivity.class, "/module_user/changepassword/newpassword", "module_user", null, -1, Integer.MIN_VALUE));
    // The lower-case copy in the third argument is what RouteMeta keeps as its path; lookups still
    // go by the mixed-case key.
    atlas.put("/module_user/changePassword/verifyOld", RouteMeta.build(RouteType.ACTIVITY, PasswordChangeVerifyOldActivity.class, "/module_user/changepassword/verifyold", "module_user", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/forgotPassword/newPassword", RouteMeta.build(RouteType.ACTIVITY, PasswordForgotNewPwdActivity.class, "/module_user/forgotpassword/newpassword", "module_user", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/forgotPassword/validate", RouteMeta.build(RouteType.ACTIVITY, PasswordForgotValidateActivity.class, "/module_user/forgotpassword/validate", "module_user", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/forgotPassword/verifyCode", RouteMeta.build(RouteType.ACTIVITY, PasswordForgotVerifyCodeActivity.class, "/module_user/forgotpassword/verifycode", "module_user", null, -1, Integer.MIN_VALUE));
    // The login, register and password routes all pass null for the extras' types, so none of
    // those pages declares a typed extra here.
    atlas.put("/module_user/login/emailLogin", RouteMeta.build(RouteType.ACTIVITY, EmailLoginActivity.class, "/module_user/login/emaillogin", "module_user", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/login/phoneLogin", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity.class, "/module_user/login/phonelogin", "module_user", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/login/umLogin", RouteMeta.build(RouteType.ACTIVITY, UmLoginActivity.class, "/module_user/login/umlogin", "module_user", null, -1, Integer.MIN_VALUE));
    // This is the only FRAGMENT route. Navigating to it makes and returns a UserFragment instance,
    // with the Postcard's extras as its arguments, instead of starting an activity, so the caller
    // must add the fragment itself.
    atlas.put("/module_user/personal", RouteMeta.build(RouteType.FRAGMENT, UserFragment.class, "/module_user/personal", "module_user", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/personal/myFans", RouteMeta.build(RouteType.ACTIVITY, MyFansActivity.class, "/module_user/personal/myfans", "module_user", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/personal/myStars", RouteMeta.build(RouteType.ACTIVITY, MyStarsActivity.class, "/module_user/personal/mystars", "module_user", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/personal/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/module_user/personal/setting", "module_user", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/personal/setting/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/module_user/personal/setting/about", "module_user", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/personal/setting/accountCancel", RouteMeta.build(RouteType.ACTIVITY, AccountCancelActivity.class, "/module_user/personal/setting/accountcancel", "module_user", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/personal/setting/bindEmail", RouteMeta.build(RouteType.ACTIVITY, BindEmailActivity.class, "/module_user/personal/setting/bindemail", "module_user", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/personal/setting/bindEmail/bindSuccess", RouteMeta.build(RouteType.ACTIVITY, BindEmailSuccessActivity.class, "/module_user/personal/setting/bindemail/bindsuccess", "module_user", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/personal/setting/bindEmail/verifyCode", RouteMeta.build(RouteType.ACTIVITY, VerifyEmailCodeActivity.class, "/module_user/personal/setting/bindemail/verifycode", "module_user", null, -1, Integer.MIN_VALUE));
    // The extras' types map is an anonymous HashMap filled in its initializer. The codes are
    // ARouter's TypeKind ordinals; here 8 means String, so phoneNumber is typed as a string.
    atlas.put("/module_user/personal/setting/bindPhone", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/module_user/personal/setting/bindphone", "module_user", new HashMap<String, Integer>() {{put("phoneNumber", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/personal/setting/bindPhone/bindNewEmail", RouteMeta.build(RouteType.ACTIVITY, BindNewEmailActivity.class, "/module_user/personal/setting/bindphone/bindnewemail", "module_user", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/personal/setting/bindPhone/bindNewPhone", RouteMeta.build(RouteType.ACTIVITY, BindNewPhoneActivity.class, "/module_user/personal/setting/bindphone/bindnewphone", "module_user", null, -1, Integer.MIN_VALUE));
    // There are two extras: isNewPhone has code 0 (boolean) and phoneNumber has code 8 (String).
    // Opening this path from a URI with ?isNewPhone=true puts a boolean true in the extras, not
    // the text "true".
    atlas.put("/module_user/personal/setting/bindPhone/verifyCode", RouteMeta.build(RouteType.ACTIVITY, VerifyCodeActivity.class, "/module_user/personal/setting/bindphone/verifycode", "module_user", new HashMap<String, Integer>() {{put("isNewPhone", 0); put("phoneNumber", 8); }}, -1, Integer.MIN_VALUE));
    // The success page's extra is boundPhone, not phoneNumber as on the two routes before it, so
    // the caller must use that key.
    atlas.put("/module_user/personal/setting/bindPhone/bindSuccess", RouteMeta.build(RouteType.ACTIVITY, BindSuccessActivity.class, "/module_user/personal/setting/bindphone/bindsuccess", "module_user", new HashMap<String, Integer>() {{put("boundPhone", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/register/setPassword", RouteMeta.build(RouteType.ACTIVITY, EmailRegisterSetPwdActivity.class, "/module_user/register/setpassword", "module_user", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/register/validate", RouteMeta.build(RouteType.ACTIVITY, EmailRegisterValidateActivity.class, "/module_user/register/validate", "module_user", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/register/verifyCode", RouteMeta.build(RouteType.ACTIVITY, EmailRegisterVerifyCodeActivity.class, "/module_user/register/verifycode", "module_user", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/warehouse", RouteMeta.build(RouteType.ACTIVITY, WarehouseActivity.class, "/module_user/warehouse", "module_user", null, -1, Integer.MIN_VALUE));
    // Code 10 is Parcelable, so warehouseInfo arrives as a Parcelable object. The same key and
    // type recur on the modify-name, detail and shared-detail routes below.
    atlas.put("/module_user/warehouse/info", RouteMeta.build(RouteType.ACTIVITY, WarehouseInfoActivity.class, "/module_user/warehouse/info", "module_user", new HashMap<String, Integer>() {{put("warehouseInfo", 10); }}, -1, Integer.MIN_VALUE));
    // From here on the lines are not ordered by path, which does not matter for a map keyed by
    // path.
    atlas.put("/module_user/feedback/home", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/module_user/feedback/home", "module_user", null, -1, Integer.MIN_VALUE));
    // /module_user/personal/info and /module_user/personal/info/complete are separate keys. The
    // map does no prefix matching, so each needs its own line.
    atlas.put("/module_user/personal/info", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/module_user/personal/info", "module_user", null, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/personal/info/complete", RouteMeta.build(RouteType.ACTIVITY, CompleteUserInfoActivity.class, "/module_user/personal/info/complete", "module_user", null, -1, Integer.MIN_VALUE));
    // The four modify pages each take one String extra (code 8), named after the field they edit:
    // nickName, company, job and industry.
    atlas.put("/module_user/personal/modifyName", RouteMeta.build(RouteType.ACTIVITY, ModifyNameActivity.class, "/module_user/personal/modifyname", "module_user", new HashMap<String, Integer>() {{put("nickName", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/personal/modifyCompany", RouteMeta.build(RouteType.ACTIVITY, ModifyCompanyActivity.class, "/module_user/personal/modifycompany", "module_user", new HashMap<String, Integer>() {{put("company", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/personal/modifyJob", RouteMeta.build(RouteType.ACTIVITY, ModifyJobActivity.class, "/module_user/personal/modifyjob", "module_user", new HashMap<String, Integer>() {{put("job", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/personal/modifyIndustry", RouteMeta.build(RouteType.ACTIVITY, ModifyIndustryActivity.class, "/module_user/personal/modifyindustry", "module_user", new HashMap<String, Integer>() {{put("industry", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/personal/followInterested", RouteMeta.build(RouteType.ACTIVITY, FollowInterestedActivity.class, "/module_user/personal/followinterested", "module_user", null, -1, Integer.MIN_VALUE));
    // This map holds two types: listType has code 3, an int, and warehouseId has code 8, a String.
    // From a URI, ?listType=2&warehouseId=2 gives the int 2 and the string "2".
    atlas.put("/module_user/warehouse/batch", RouteMeta.build(RouteType.ACTIVITY, WarehouseBatchActivity.class, "/module_user/warehouse/batch", "module_user", new HashMap<String, Integer>() {{put("listType", 3); put("warehouseId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/warehouse/modifyName", RouteMeta.build(RouteType.ACTIVITY, ModifyWarehouseNameActivity.class, "/module_user/warehouse/modifyname", "module_user", new HashMap<String, Integer>() {{put("warehouseInfo", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/module_user/warehouse/detail", RouteMeta.build(RouteType.ACTIVITY, WarehouseDetailActivity.class, "/module_user/warehouse/detail", "module_user", new HashMap<String, Integer>() {{put("warehouseInfo", 10); }}, -1, Integer.MIN_VALUE));
    // This route has the same shape as the detail route above, a Parcelable warehouseInfo, but a
    // distinct path and class, so callers choose the shared view by path.
    atlas.put("/module_user/warehouse/sharedDetail", RouteMeta.build(RouteType.ACTIVITY, WarehouseSharedDetailActivity.class, "/module_user/warehouse/shareddetail", "module_user", new HashMap<String, Integer>() {{put("warehouseInfo", 10); }}, -1, Integer.MIN_VALUE));
  }
}
