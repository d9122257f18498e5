/*
 * Adds the ShareViewModel class name to Hilt's view model key set in the activity-retained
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
public final class ShareViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideShareViewModelKey() {
    return "com.welvodor.inohome.base.widget.viewmodel.ShareViewModel";
  }
}
