/*
 * Contributes one fully qualified class-name string into Hilt's view model key set in
 * KeyComponent, which marks that view model as injectable.
 */
package app.update;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

import components.KeyComponent;

@dagger.Module
@InstallIn(KeyComponent.class)
public final class UpdateViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
        return "com.welvodor.inohome.update.UpdateViewModel";
    }
}
