package injector;

import com.welvodor.inohome.user.ui.activity.login.UmLoginActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * BaseUmLoginActivity casts its activity component to this interface, so the activity component
 * must implement it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = UmLoginActivity.class
)
public interface UmLoginComponent {
  void inject(UmLoginActivity activity);
}
