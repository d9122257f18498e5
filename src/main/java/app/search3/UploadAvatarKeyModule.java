/*
 * Adds one view model class name to Hilt's view model key set, within the activity-retained
 * component.
 */
package app.search3;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class UploadAvatarKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideUploadAvatarKey() {
    return "com.welvodor.inohome.common.viewmodel.UploadAvatarViewModel";
  }
}
