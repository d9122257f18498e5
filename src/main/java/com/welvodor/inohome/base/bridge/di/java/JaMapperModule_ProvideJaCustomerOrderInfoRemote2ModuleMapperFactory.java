/*
 * Supplies JaCustomerOrderInfoRemote2ModuleMapper instances through the Provider interface,
 * calling JaMapperModule.provideJaCustomerOrderInfoRemote2ModuleMapper with no other inputs. This
 * mapper type is the fourth input the order detail factory resolves on each of its get() calls.
 */
package com.welvodor.inohome.base.bridge.di.java;

import com.welvodor.inohome.base.bridge.data.mapper.JaCustomerOrderInfoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import util.HiltKeyUtils;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaCustomerOrderInfoRemote2ModuleMapperFactory implements Provider<JaCustomerOrderInfoRemote2ModuleMapper> {
  /**
   * Stored once in the constructor; get() passes it to the static provide method on each call.
   */
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaCustomerOrderInfoRemote2ModuleMapperFactory(
      JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaCustomerOrderInfoRemote2ModuleMapper get() {
    return provideJaCustomerOrderInfoRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaCustomerOrderInfoRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaCustomerOrderInfoRemote2ModuleMapperFactory(module);
  }

  /**
   * The result goes through HiltKeyUtils.checkNotNullFromProvides before it is returned, and each
   * invocation makes a new call to the module.
   */
  public static JaCustomerOrderInfoRemote2ModuleMapper provideJaCustomerOrderInfoRemote2ModuleMapper(
      JaMapperModule instance) {
    return HiltKeyUtils.checkNotNullFromProvides(instance.provideJaCustomerOrderInfoRemote2ModuleMapper());
  }
}
