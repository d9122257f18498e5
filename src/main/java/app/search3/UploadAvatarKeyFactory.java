/*
 * Dagger provider that supplies the view model key string from UploadAvatarKeyModule and
 * null-checks the provided value.
 */
package app.search3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * @see UploadAvatarKeyModule#provideUploadAvatarKey()
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UploadAvatarKeyFactory implements Provider {
  @Override
  public String get() {
    // Delegates to the static provideKey, so the value can be obtained with or without a factory
    // instance.
    return provideKey();
  }

  /**
   * Returns the key from UploadAvatarKeyModule after passing it through
   * Preconditions.checkNotNullFromProvides.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(UploadAvatarKeyModule.provideUploadAvatarKey());
  }
}
