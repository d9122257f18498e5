/*
 * Delays dependency injection for the email login screen until the activity's context is
 * available. The constructor registers a listener, and the listener calls inject. inject gets the
 * EmailLoginComponent from this activity as a GeneratedComponentManager and injects it as an
 * EmailLoginActivity. injected2 makes any later call do nothing.
 */
package com.welvodor.inohome.user.ui.activity.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.inohome.update.ui.BaseAppUpdateActivity;

import injector.EmailLoginComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * 登录
 *
 */
public abstract class BaseEmailLoginActivity extends BaseAppUpdateActivity {


    public boolean injected2 = false;
    public BaseEmailLoginActivity() {
        registerContextListener();
    }
    @Override
    public void inject() {
        if(!injected2) {
            // These casts need the runtime instance to be an EmailLoginActivity whose component is
            // an EmailLoginComponent; otherwise a ClassCastException is thrown.
            injected2 = true;                                     ((EmailLoginComponent)((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((EmailLoginActivity) UnsafeCasts.unsafeCast(this));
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
