/*
 * Supplies DocViewModelKeyModule's key string to Dagger's key-set wiring. No module instance is
 * needed because the module method is static.
 */
package app.search3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DocViewModelKeyProvider implements Provider {
  /**
   * Delegates to the static method so both entry points share one null check, which throws instead
   * of handing out null.
   */
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * Both get() and this static method return the module's key passed through
   * Preconditions.checkNotNullFromProvides.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(DocViewModelKeyModule.provideDocViewModelKey());
  }
}
