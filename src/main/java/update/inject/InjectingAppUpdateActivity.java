package update.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.welvodor.inohome.update.ui.BaseAppUpdateActivity;

import base.BaseActivity;
import xc.e_2;

public abstract class InjectingAppUpdateActivity extends BaseActivity {
  public boolean injected = false;

  public InjectingAppUpdateActivity() {

    super();

    // Registered in the constructor so injection runs as soon as a context is available, before
    // code in onCreate can use injected members.
    registerContextListener();
  }

  /**
   * Injects the activity's dependencies, only the first time it is called.
   */
  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call does nothing.
      injected = true;
      ((UpdateActivityInjector) ((xc.c) e_2.a(this)).a()).inject((BaseAppUpdateActivity) e_2.a(this));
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
