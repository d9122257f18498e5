/*
 * Supplies the ProductViewModel key string from ProductViewModelKeyModule, carrying the same
 * KeySet qualifier. get and the static method return the same value.
 */
package app.product.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProductViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return provideProductViewModelKey();
  }

  public static String provideProductViewModelKey() {
    // Throws a NullPointerException if the module method returns null, so the key set never gains
    // a null entry.
    return Preconditions.checkNotNullFromProvides(ProductViewModelKeyModule.productViewModelKey());
  }
}
