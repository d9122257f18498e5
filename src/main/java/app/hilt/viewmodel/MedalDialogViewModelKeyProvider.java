/*
 * Wraps MedalDialogViewModelKeyModule's key method as a raw javax.inject Provider; get() and the
 * static getter both return that string after a null check.
 */
package app.hilt.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class MedalDialogViewModelKeyProvider implements Provider {
  @Override
  public Object get() {
    return getMedalDialogViewModelKey();
  }

  public static String getMedalDialogViewModelKey() {
    // checkNotNullFromProvides throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(MedalDialogViewModelKeyModule.provideMedalDialogViewModelKey());
  }
}
