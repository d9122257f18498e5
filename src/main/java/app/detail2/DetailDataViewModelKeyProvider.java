/*
 * Supplies the same key string through javax.inject.Provider by delegating to the module's static
 * method. Preconditions.checkNotNullFromProvides throws if that method returns null.
 */
package app.detail2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DetailDataViewModelKeyProvider implements Provider<String> {
    @Override
    public String get() {
        return getDetailDataViewModelKey();
    }

    public static String getDetailDataViewModelKey() {
        return Preconditions.checkNotNullFromProvides(DetailDataViewModelKeyModule.provideDetailDataViewModelKey());
    }
}
