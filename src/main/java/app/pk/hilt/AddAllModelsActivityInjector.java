package app.pk.hilt;

import com.welvodor.inohome.pk.ui.activity.AddAllModelsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * HiltAddAllModelsActivity casts its component to this interface, so the component installed for
 * ActivityComponent must implement it.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AddAllModelsActivity.class
)
public interface AddAllModelsActivityInjector {
  void inject(AddAllModelsActivity addAllModelsActivity);
}
