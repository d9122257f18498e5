package app.di.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * The key of the warehouse pack dialogs' view model, beside the warehouse view model's key
 * (WarehouseViewModelKeyModule); ViewModelKeyProviderFactory reads it.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ViewModelKeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
        return "com.welvodor.inohome.base.widget.dialog.warehouse.WarehousePackViewModel";
    }
}
