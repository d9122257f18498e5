package injector;

import com.welvodor.inohome.user.ui.activity.login.PhoneLoginActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * BasePhoneLoginActivity casts its activity component to this interface, so the activity component
 * must implement it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PhoneLoginActivity.class
)
public interface PhoneLoginComponent {
  void inject(PhoneLoginActivity activity);
}
