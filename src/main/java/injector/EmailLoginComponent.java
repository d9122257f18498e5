package injector;

import com.welvodor.inohome.user.ui.activity.login.EmailLoginActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * BaseEmailLoginActivity casts its activity component to this interface, so the activity component
 * must implement it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = EmailLoginActivity.class
)
public interface EmailLoginComponent {
  void inject(EmailLoginActivity activity);
}
