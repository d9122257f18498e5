/*
 * Hilt module in the activity-retained component that adds one ViewModel class name, as a string,
 * to the set qualified as Hilt's ViewModel key set.
 */
package app.di.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class WarehouseViewModelKeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideWarehouseViewModelKey() {
        return "com.welvodor.inohome.base.widget.dialog.warehouse.WarehouseViewModel";
    }
}
