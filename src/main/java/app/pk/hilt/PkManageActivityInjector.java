package app.pk.hilt;

import com.welvodor.inohome.pk.ui.activity.PkManageActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * HiltPkManageActivity casts its component to this interface, so the component installed for
 * ActivityComponent must implement it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PkManageActivity.class
)
public interface PkManageActivityInjector {
  void inject(PkManageActivity pkManageActivity);
}
