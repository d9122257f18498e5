/*
 * Adds DocViewModel's fully qualified class name to Hilt's view-model key set in the
 * activity-retained component, which marks that view model as one Hilt can supply.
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
public final class DocViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideDocViewModelKey() {
        return "com.welvodor.inohome.common.viewmodel.DocViewModel";
    }
}
