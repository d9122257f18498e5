/*
 * Gives a MyStarsActivity its dependencies at most once. A listener added in the constructor calls
 * inject() when a context becomes available, and inject() fetches the activity's component and
 * passes this activity to MyStarsEntryPoint.
 */
package app.injection2;

import base.BaseActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.inohome.user.ui.activity.userinfo.MyStarsActivity;

import manager.ComponentManager;
import manager.ComponentHelper;

public abstract class InjectableMyStarsActivity extends BaseActivity {
  /**
   * Set before the component call, so repeated calls are skipped, even after an attempt that
   * failed.
   */
  public boolean injected = false;

  public InjectableMyStarsActivity() {
    super();
    // Register for onContextAvailable() callback immediately always.
    registerContextListener();
  }

  @Override
  public void inject() {
    if (!injected) {
      // Throws ClassCastException unless the returned component implements MyStarsEntryPoint.
      injected = true;
      ((MyStarsEntryPoint)
              ((ComponentManager) ComponentHelper.unsafeCast(
                      this)).generatedComponent()).injectMyStarsActivity((MyStarsActivity) ComponentHelper.unsafeCast(this));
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
