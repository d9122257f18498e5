/*
 * Dagger provider that returns the view model key string by calling the key module's static
 * provider and requiring the result to be non-null.
 */
package app.update;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import util.HiltKeyUtils;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class UpdateViewModelKeyFactory implements Provider<String> {
    /**
     * Static, so the key can be fetched without an instance; get() delegates here, so both paths
     * return the same string.
     */
    public static String getKey() {
        return HiltKeyUtils.requireNonNull(UpdateViewModelKeyModule.provideKey());
    }

    @Override
    public String get() {
        return getKey();
    }
}
