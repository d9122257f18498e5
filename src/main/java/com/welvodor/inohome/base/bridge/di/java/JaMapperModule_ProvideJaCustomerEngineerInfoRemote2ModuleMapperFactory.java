/*
 * Supplies JaCustomerEngineerInfoRemote2ModuleMapper instances through the Provider interface by
 * calling JaMapperModule.provideJaCustomerEngineerInfoRemote2ModuleMapper. The same mapper type is
 * the last of the five inputs the order detail factory resolves before building its mapper.
 */
package com.welvodor.inohome.base.bridge.di.java;

import com.welvodor.inohome.base.bridge.data.mapper.JaCustomerEngineerInfoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import util.HiltKeyUtils;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaCustomerEngineerInfoRemote2ModuleMapperFactory implements Provider<JaCustomerEngineerInfoRemote2ModuleMapper> {
  /**
   * The module whose provide method get() calls; it is set once in the constructor.
   */
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaCustomerEngineerInfoRemote2ModuleMapperFactory(
      JaMapperModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached: every call returns whatever the module produces at that moment, despite the
   * Singleton scope metadata on the class.
   */
  @Override
  public JaCustomerEngineerInfoRemote2ModuleMapper get() {
    return provideJaCustomerEngineerInfoRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaCustomerEngineerInfoRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaCustomerEngineerInfoRemote2ModuleMapperFactory(module);
  }

  /**
   * The static form lets code that already holds a module skip creating a factory, and the result
   * still passes through the same HiltKeyUtils check.
   */
  public static JaCustomerEngineerInfoRemote2ModuleMapper provideJaCustomerEngineerInfoRemote2ModuleMapper(
      JaMapperModule instance) {
    return HiltKeyUtils.checkNotNullFromProvides(instance.provideJaCustomerEngineerInfoRemote2ModuleMapper());
  }
}
