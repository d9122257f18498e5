/*
 * Gives a FollowInterestedActivity its dependencies at most once. A context-available listener,
 * added in the constructor, calls inject(), which fetches the activity's component and hands this
 * activity to FollowInterestedEntryPoint.
 */
package app.injection2;

import base.BaseActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.inohome.user.ui.activity.userinfo.FollowInterestedActivity;

import manager.ComponentManager;
import manager.ComponentHelper;

public abstract class InjectableFollowInterestedActivity extends BaseActivity {
  /**
   * Flipped to true before the component is asked to inject. A second call, from the listener or
   * from anywhere else, therefore returns at once, even if the first call failed.
   */
  public boolean injected = false;

  public InjectableFollowInterestedActivity() {
    super();
    // Register for onContextAvailable() callback immediately always.
    registerContextListener();
  }

  @Override
  public void inject() {
    if (!injected) {
      // The explicit casts throw ClassCastException unless generatedComponent() returns something
      // that implements FollowInterestedEntryPoint.
      injected = true;
      ((FollowInterestedEntryPoint)
              ((ComponentManager) ComponentHelper.unsafeCast(
                      this)).generatedComponent()).injectFollowInterestedActivity((FollowInterestedActivity) ComponentHelper.unsafeCast(this));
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
