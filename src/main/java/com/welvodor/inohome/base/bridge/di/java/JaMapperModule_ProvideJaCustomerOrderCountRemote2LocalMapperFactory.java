/*
 * Supplies JaCustomerOrderCountRemote2LocalMapper instances through the Provider interface by
 * calling JaMapperModule.provideJaCustomerOrderCountRemote2LocalMapper, with no other inputs. Like
 * the author and community user factories, it produces a remote-to-local mapper rather than a
 * remote-to-module one.
 */
package com.welvodor.inohome.base.bridge.di.java;

import com.welvodor.inohome.base.bridge.data.mapper.JaCustomerOrderCountRemote2LocalMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import util.HiltKeyUtils;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaCustomerOrderCountRemote2LocalMapperFactory implements Provider<JaCustomerOrderCountRemote2LocalMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaCustomerOrderCountRemote2LocalMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  /**
   * This delegates to the static method, so get() and direct static callers share the same
   * HiltKeyUtils check.
   */
  @Override
  public JaCustomerOrderCountRemote2LocalMapper get() {
    return provideJaCustomerOrderCountRemote2LocalMapper(module);
  }

  public static JaMapperModule_ProvideJaCustomerOrderCountRemote2LocalMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaCustomerOrderCountRemote2LocalMapperFactory(module);
  }

  /**
   * A new module call happens on each invocation; no instance is held here between calls.
   */
  public static JaCustomerOrderCountRemote2LocalMapper provideJaCustomerOrderCountRemote2LocalMapper(
      JaMapperModule instance) {
    return HiltKeyUtils.checkNotNullFromProvides(instance.provideJaCustomerOrderCountRemote2LocalMapper());
  }
}
