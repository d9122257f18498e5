/*
 * Runs the account cancellation screen, where the user can either delete the account or deactivate
 * it. initView hides the status view, creates the model used by both requests and builds the tip
 * text. initListeners wires the two buttons to confirmation dialogs. Confirming a dialog starts
 * deleteAccount or deactivateAccount. Each shows a loading state, sends its request and, on a
 * successful response, calls exitAfterLogout, which clears the cache, finishes screens and logs
 * the user out.
 */
package com.welvodor.inohome.user.ui.activity.setting;

import base.BaseActivity2;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.databinding2.ToolbarStatusBinding;
import app.ids.LayoutIds;
import app.res.ColorRes2;
import app.res.StringResources;
import app.rx.ResourceObserverBase;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvodor.inohome.base.bridge.common.net.model.CommonModel;
import com.welvodor.inohome.base.bridge.helper.LoginHelper;
import com.welvodor.inohome.base.cache.CacheUtils;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.net.NetUtil;
import com.welvodor.inohome.base.utils.ActivityStackUtils;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.utils.ResourceUtils;
import com.welvodor.inohome.base.widget.helper.DialogHelper;
import com.welvodor.inohome.base.widget.status.StatusType;

import dialog.TwoButtonDialog;

import app.bar.BarConfig;
import statusbar.ColorBarConfigImpl;

import java.util.List;

import toast.ToastUtils;

import viewmodel.BaseViewModel;

/**
 * 账号注销
 */
@Route(path = "/module_user/personal/setting/accountCancel")
public class AccountCancelActivity extends BaseActivity2<BaseViewModel, ToolbarStatusBinding> {
    /**
     * Null until initView runs. Both request methods call through it, so they depend on initView
     * having run first.
     */
    public CommonModel accountModel;

    @Override
    public int getLayoutId() {
        return LayoutIds.user_cancel_activity;
    }

    @Nullable
    @Override
    public BarConfig getStatusBarConfig() {
        return new ColorBarConfigImpl(ContextCompat.getColor(this, ColorRes2.common_bg_gray), this);
    }

    @Override
    public void initView() {
        super.initView();
        // The status view starts hidden; each request switches it to loading and back to hidden.
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_GONE);
        accountModel = new CommonModel();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String mail = ResourceUtils.getString(StringResources.user_contact_email);
        String content = ResourceUtils.getString(StringResources.user_content_delete_account2);
        builder.append(content);
        builder.append(mail);
        // The span starts at builder.length() minus the email length, which is where the email was
        // appended. With 20 characters of content and a 15-character email, it covers 20 to 35, so
        // only the email is coloured.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, ColorRes2.common_blue)), builder.length() - mail.length(), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvwCancelTips2.setText(builder);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.tvwDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // VdsAgent is told of the click here and of the dialog after it is shown.
                VdsAgent.onClick(this, v);
                TwoButtonDialog dialog = DialogHelper.INSTANCE.create2ButtonDialog(AccountCancelActivity.this, ResourceUtils.getString(StringResources.user_dialog_title_delete_account),
                        view -> {
                            deleteAccount();
                            return null;
                        });
                // The first text is for the cancel button and the second for the confirming
                // action.
                dialog.setButtonTexts(ResourceUtils.getString(StringResources.base_btn_cancel), ResourceUtils.getString(StringResources.user_btn_delete_account));
                dialog.show();
                VdsAgent.showDialog(dialog);
            }
        });
        // The retain button leads to deactivation, not deletion.
        binding.tvwRetain.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                TwoButtonDialog dialog = DialogHelper.INSTANCE.create2ButtonDialog(AccountCancelActivity.this, ResourceUtils.getString(StringResources.user_dialog_title_deactivate_account),
                        view -> {
                            deactivateAccount();
                            return null;
                        });
                dialog.setButtonTexts(ResourceUtils.getString(StringResources.base_btn_cancel), ResourceUtils.getString(StringResources.user_btn_deactivate_account));
                dialog.show();
                VdsAgent.showDialog(dialog);
            }
        });
    }

    public final void deactivateAccount() {
        // setValue is used here because this runs from a click on the main thread. The observer
        // callbacks use postValue, which LiveData accepts from any thread.
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        accountModel.logOffUser().subscribeWith(new ResourceObserverBase<ApiResponse<String>>() {
            @Override
            public void onError(Throwable e) {
                // Every error is shown to the user as the no-internet message, and the loading
                // state is then hidden.
                super.onError(e);
                ToastUtils.showToast(StringResources.base_toast_no_internet);
                getViewModel().getStatusLiveData().postValue(StatusType.STATUS_GONE);
            }

            @Override
            public void onNext(ApiResponse<String> response) {
                // Loading is hidden before the result is checked. A response that is not a success
                // shows the server's message and keeps the user on this screen.
                getViewModel().getStatusLiveData().postValue(StatusType.STATUS_GONE);
                if (NetUtil.isSuccess(response)) {
                    exitAfterLogout();
                } else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        });
    }

    public final void deleteAccount() {
        getViewModel().getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        // Follows the same flow as deactivateAccount, but sends deleteUser instead.
        accountModel.deleteUser().subscribeWith(new ResourceObserverBase<ApiResponse<String>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.showToast(StringResources.base_toast_no_internet);
                getViewModel().getStatusLiveData().postValue(StatusType.STATUS_GONE);
            }

            @Override
            public void onNext(ApiResponse<String> response) {
                getViewModel().getStatusLiveData().postValue(StatusType.STATUS_GONE);
                if (NetUtil.isSuccess(response)) {
                    exitAfterLogout();
                } else {
                    ToastUtils.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * The order is: clear the cache, close screens, then log out through LoginHelper.
     */
    public final void exitAfterLogout() {
        //清除缓存
        CacheUtils.INSTANCE.clear();
        //关闭当前页面
        List<Activity> activityList = ActivityStackUtils.getActivities();
        // With one activity or none in the stack list, only this screen is finished.
        if (ListUtils.isSizeAtMost(activityList, 1)) {
            finish();
        } else {
            // Otherwise the first two entries of the list are finished. For a list [A, B, C], A
            // and B finish and C stays; which screens these are depends on the order
            // ActivityStackUtils returns.
            for (int index = 0; index < 2; index++) {
                Activity activity = activityList.get(index);
                activity.finish();
            }
        }
        //清楚登录状态、补充操作
        LoginHelper.INSTANCE.logout();
    }
}
