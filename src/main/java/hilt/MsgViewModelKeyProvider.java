/*
 * Supplies the MsgViewModel key by passing the class name from MsgViewModelModule through
 * HiltKeyUtils.toKey. The instance get() and the static provide() return the same string, so
 * either one can be called.
 */
package hilt;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import util.HiltKeyUtils;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MsgViewModelKeyProvider implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return HiltKeyUtils.toKey(MsgViewModelModule.provideMsgViewModelKey());
  }
}
