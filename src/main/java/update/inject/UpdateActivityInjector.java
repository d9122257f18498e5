/*
 * A Hilt entry point installed in the activity component; InjectingAppUpdateActivity calls its
 * inject method to fill a BaseAppUpdateActivity's dependencies.
 */
package update.inject;

import com.welvodor.inohome.update.ui.BaseAppUpdateActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseAppUpdateActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface UpdateActivityInjector {
  void inject(BaseAppUpdateActivity activity);
}
