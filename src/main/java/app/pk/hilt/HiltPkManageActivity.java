/*
 * Injects a PkManageActivity subclass through its Hilt activity component. The constructor
 * registers a listener, and once the activity's context is available, inject() asks this activity
 * for its component and passes this instance to PkManageActivityInjector.
 */
package app.pk.hilt;

import base.BaseActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.inohome.pk.ui.activity.PkManageActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPkManageActivity extends BaseActivity {

    public boolean injected = false;

    public HiltPkManageActivity() {
        registerInjectionListener();
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set first, so later calls do nothing. Both casts fail at run time unless
            // this is a PkManageActivity that also implements GeneratedComponentManager.
            injected = true;
            ((PkManageActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((PkManageActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }
}
