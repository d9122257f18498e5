/*
 * Injects a ChangeProductActivity subclass through its Hilt activity component. The constructor
 * registers a listener, and once the activity's context is available, inject() asks this activity
 * for its component and passes this instance to ChangeProductActivityInjector.
 */
package app.pk.hilt;

import base.BaseActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.inohome.pk.ui.activity.ChangeProductActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltChangeProductActivity extends BaseActivity {

    public boolean injected = false;

    public HiltChangeProductActivity() {
        registerInjectionListener();
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set first, so later calls do nothing. Both casts fail at run time unless
            // this is a ChangeProductActivity that also implements GeneratedComponentManager.
            injected = true;
            ((ChangeProductActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((ChangeProductActivity) UnsafeCasts.unsafeCast(this));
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
