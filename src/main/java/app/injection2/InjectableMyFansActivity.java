/*
 * Gives a MyFansActivity its dependencies at most once. The constructor registers a listener for
 * when a context becomes available, and the listener calls inject(). inject() gets the activity's
 * component and calls MyFansEntryPoint on it with this activity.
 */
package app.injection2;

import base.BaseActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.inohome.user.ui.activity.userinfo.MyFansActivity;

import manager.ComponentManager;
import manager.ComponentHelper;

public abstract class InjectableMyFansActivity extends BaseActivity {
  /**
   * Turned on before injection, so a second inject() call does nothing, even if the first one
   * threw.
   */
  public boolean injected = false;

  public InjectableMyFansActivity() {
    super();
    // Register for onContextAvailable() callback immediately always.
    registerContextListener();
  }

  @Override
  public void inject() {
    if (!injected) {
      // generatedComponent() must return an object implementing MyFansEntryPoint, or the cast
      // throws ClassCastException.
      injected = true;
      ((MyFansEntryPoint)
              ((ComponentManager) ComponentHelper.unsafeCast(
                      this)).generatedComponent()).injectMyFansActivity((MyFansActivity) ComponentHelper.unsafeCast(this));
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
