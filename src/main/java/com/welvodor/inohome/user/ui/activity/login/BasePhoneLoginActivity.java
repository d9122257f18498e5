/*
 * Delays dependency injection for the phone login screen until the activity's context is
 * available. The constructor registers a listener, and the listener calls inject. inject gets the
 * PhoneLoginComponent from this activity as a GeneratedComponentManager and injects it as a
 * PhoneLoginActivity. injected3 makes any later call do nothing.
 */
package com.welvodor.inohome.user.ui.activity.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.inohome.update.ui.BaseAppUpdateActivity;

import injector.PhoneLoginComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * 手机账号登录
 */
public abstract class BasePhoneLoginActivity extends BaseAppUpdateActivity {


    public boolean injected3 = false;
    public BasePhoneLoginActivity() {
        registerContextListener();
    }
    @Override
    public void inject() {
        if(!injected3) {
            // These casts need the runtime instance to be a PhoneLoginActivity whose component is
            // a PhoneLoginComponent; otherwise a ClassCastException is thrown.
            injected3 = true;                                     ((PhoneLoginComponent)((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PhoneLoginActivity) UnsafeCasts.unsafeCast(this));
        }
    }
    // Context 可用时执行依赖注入
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
