package app.pk.hilt;

import com.welvodor.inohome.pk.ui.activity.PkActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * HiltPkActivity casts its component to this interface, so the component installed for
 * ActivityComponent must implement it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PkActivity.class
)
public interface PkActivityInjector {
  void inject(PkActivity pkActivity);
}
