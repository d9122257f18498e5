/*
 * Installed in the activity-retained component, its one static provider method feeds a single
 * string into the Set<String> that Hilt builds under the HiltViewModelMap.KeySet qualifier.
 */
package app.hilt.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Adds the class name of MedalDialogViewModel to Hilt's ViewModel key set.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class MedalDialogViewModelKeyModule {

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideMedalDialogViewModelKey() {
    // Hilt matches this text against the requested ViewModel class's getName(), so it must change
    // if that class is renamed or moved.
    return "com.welvodor.inohome.base.widget.dialog.medal.MedalDialogViewModel";
  }
}
