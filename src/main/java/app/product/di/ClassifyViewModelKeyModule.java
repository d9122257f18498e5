/*
 * Adds one ViewModel class name to the Hilt ViewModel key set in the activity-retained component.
 * Listing a class there marks that ViewModel as one Hilt is allowed to build.
 */
package app.product.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ClassifyViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String classifyViewModelKey() {
    // The string is compared as a fully qualified class name, so it must match that ViewModel's
    // package and class exactly.
    return "com.welvodor.inohome.product.viewmodel.ClassifyViewModel";
  }
}
