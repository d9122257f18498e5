/*
 * Dagger provider that supplies the key from WarehouseViewModelKeyModule for the Hilt ViewModel
 * key set; get delegates to the static provideWarehouse, which throws a NullPointerException if
 * the key is null.
 */
package app.di.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WarehouseViewModelKeyFactory implements Provider<String> {
    @Override
    public String get() {
        return provideWarehouse();
    }

    public static String provideWarehouse() {
        return Preconditions.checkNotNullFromProvides(WarehouseViewModelKeyModule.provideWarehouseViewModelKey());
    }
}
