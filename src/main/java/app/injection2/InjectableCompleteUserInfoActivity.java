/*
 * Gives a CompleteUserInfoActivity its dependencies at most once. The constructor registers a
 * context-available listener, and that listener calls inject(). inject() takes the activity's
 * component and calls the CompleteUserInfoEntryPoint method on it with this activity.
 */
package app.injection2;

import base.BaseActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.inohome.user.ui.activity.userinfo.CompleteUserInfoActivity;

import manager.ComponentManager;
import manager.ComponentHelper;

public abstract class InjectableCompleteUserInfoActivity extends BaseActivity {
  /**
   * Set to true before injection starts, so later calls do nothing, even after a first attempt
   * that threw.
   */
  public boolean injected = false;

  public InjectableCompleteUserInfoActivity() {
    super();
    // Register for onContextAvailable() callback immediately always.
    registerContextListener();
  }

  @Override
  public void inject() {
    if (!injected) {
      // Both casts need generatedComponent() to return an object that implements
      // CompleteUserInfoEntryPoint; otherwise this statement throws ClassCastException.
      injected = true;
      ((CompleteUserInfoEntryPoint)
              ((ComponentManager) ComponentHelper.unsafeCast(
                      this)).generatedComponent()).injectCompleteUserInfoActivity((CompleteUserInfoActivity) ComponentHelper.unsafeCast(this));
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
