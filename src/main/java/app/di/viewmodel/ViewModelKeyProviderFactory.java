/*
 * Dagger provider for the Hilt ViewModel key set that returns the string from
 * ViewModelKeyModule.provideViewModelKey; the static provideKey throws a NullPointerException if
 * that method returns null.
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
public final class ViewModelKeyProviderFactory implements Provider<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(ViewModelKeyModule.provideViewModelKey());
  }
}
