/*
 * Contributes a view model class-name string to Hilt's multibound HiltViewModelMap.KeySet in the
 * activity-retained component.
 */
package app.detail2;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class DetailDataViewModelKeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideDetailDataViewModelKey() {
        return "com.welvodor.inohome.detail.viewmodel.DetailDataViewModel";
    }
}
