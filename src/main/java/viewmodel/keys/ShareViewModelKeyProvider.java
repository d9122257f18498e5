/*
 * Supplies the ShareViewModel key through Provider.get. It delegates to a static method that calls
 * the module's provides method and throws if that returns null.
 */
package viewmodel.keys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShareViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return shareViewModelKey();
  }

  public static String shareViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ShareViewModelKeyModule.provideShareViewModelKey());
  }
}
