/*
 * Adds the StarViewModel class name to Hilt's view model key set in the activity-retained
 * component, so Hilt recognizes that class as one it can create.
 */
package viewmodel.keys;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class StarViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideStarViewModelKey() {
    return "com.welvodor.inohome.base.widget.viewmodel.StarViewModel";
  }
}
