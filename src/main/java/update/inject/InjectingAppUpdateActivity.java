/*
 * Gives an update activity its Hilt dependencies as soon as its context is available. It does this
 * by asking the activity's generated component for the UpdateActivityInjector entry point and
 * calling inject on it. The casts require the concrete instance to be both a
 * GeneratedComponentManager and a BaseAppUpdateActivity.
 */
package update.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.inohome.update.ui.BaseAppUpdateActivity;

import base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectingAppUpdateActivity extends BaseActivity {
  public boolean injected = false;

  public InjectingAppUpdateActivity() {

    super();

    // Registered in the constructor so injection runs when the context becomes available, before
    // onCreate.
    registerContextListener();
  }

  /**
   * Injects the activity's dependencies, only the first time it is called.
   */
  @Override
  public void inject() {
    // The flag makes any later call, from the listener or elsewhere, do nothing.
    if (!injected) {
      injected = true;
      ((UpdateActivityInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BaseAppUpdateActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
