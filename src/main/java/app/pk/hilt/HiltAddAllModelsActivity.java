package app.pk.hilt;

import base.BaseActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.inohome.pk.ui.activity.AddAllModelsActivity;

import xc.c;
import xc.e_2;

/**
 * Base for AddAllModelsActivity. It injects once, when the context first becomes available.
 */
public abstract class HiltAddAllModelsActivity extends BaseActivity {

    public boolean injected = false;

    public HiltAddAllModelsActivity() {
        // Registered in the constructor so the listener exists before the context is ready.
        registerInjectionListener();
    }

    @Override
    public void inject() {
        // The flag is set first, so later calls do nothing, even if the first run threw.
        if (!injected) {
            injected = true;
            ((AddAllModelsActivityInjector) ((c) e_2.a(this)).a())
                    .inject((AddAllModelsActivity) e_2.a(this));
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
