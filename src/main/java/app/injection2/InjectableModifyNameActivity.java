/*
 * Builds a CommonModifyActivity that injects itself as a ModifyNameActivity at most once. The
 * constructor hands title and hint to the parent, then registers a context-available listener that
 * calls inject(). inject() asks the activity's component, through ModifyNameEntryPoint, to inject
 * this instance.
 */
package app.injection2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.inohome.common.ui.activity.CommonModifyActivity;
import com.welvodor.inohome.user.ui.activity.userinfo.ModifyNameActivity;

import manager.ComponentManager;
import manager.ComponentHelper;

public abstract class InjectableModifyNameActivity extends CommonModifyActivity {
  /**
   * Marked true before injecting, so every later call returns early, including one after a
   * failure.
   */
  public boolean injected = false;

  public InjectableModifyNameActivity(String title, String hintContent) {
    // The parent receives the title and hint before the listener is added, because the super call
    // must come first.
    super(title,hintContent);
    // Register for onContextAvailable() callback immediately always.
    registerContextListener();
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((ModifyNameEntryPoint)
              ((ComponentManager) ComponentHelper.unsafeCast(
                      this)).generatedComponent()).injectModifyNameActivity((ModifyNameActivity) ComponentHelper.unsafeCast(this));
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
