/*
 * Base activity that runs Hilt member injection for DetailActivity at most once, triggered when a
 * context becomes available. The constructor registers a context listener, the listener calls
 * injectOnce, and injectOnce takes the generated component from this activity and injects the
 * activity into it.
 */
package app.detail.entry;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvodor.inohome.detail.ui.activity.DetailActivity;

import viewmodel.BaseViewModel;
import base.BaseActivity2;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DetailBaseActivity<VM extends BaseViewModel, T extends ViewDataBinding>
        extends BaseActivity2<VM, T> {

    /**
     * Guards injection, so later context callbacks or direct calls to injectOnce do nothing.
     */
    public boolean injected = false;

    @Override
    public void injectOnce() {
    	if (!injected) {
            injected = true;
            // Both casts assume this instance implements GeneratedComponentManager and is a
            // DetailActivity; otherwise a ClassCastException is thrown.
            DetailActivityEntryPoint hiltEntryPoint =
                    (DetailActivityEntryPoint) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent();
            hiltEntryPoint.inject((DetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                injectOnce();
            }
        });
    }

    public DetailBaseActivity() {
        super();
        registerContextListener();
    }
}
