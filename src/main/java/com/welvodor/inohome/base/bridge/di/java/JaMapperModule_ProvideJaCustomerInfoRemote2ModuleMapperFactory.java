/*
 * Builds a JaCustomerInfoRemote2ModuleMapper by handing a province info mapper to
 * JaMapperModule.provideJaCustomerInfoRemote2ModuleMapper. The province mapper arrives as a
 * Provider and is resolved on each get(), so the factory can exist before that dependency is
 * needed. Control flows from get() to the dependency provider, then to the static provide method,
 * then to the module.
 */
package com.welvodor.inohome.base.bridge.di.java;

import com.welvodor.inohome.base.bridge.data.mapper.JaCustomerInfoRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaProvinceInfoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import util.HiltKeyUtils;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaCustomerInfoRemote2ModuleMapperFactory implements Provider<JaCustomerInfoRemote2ModuleMapper> {
  private final JaMapperModule module;

  /**
   * This is the same Provider type the contact address factory depends on, so one province info
   * source can serve both.
   */
  private final Provider<JaProvinceInfoRemote2ModuleMapper> jaProvinceInfoRemote2ModuleMapperProvider;

  public JaMapperModule_ProvideJaCustomerInfoRemote2ModuleMapperFactory(JaMapperModule module,
      Provider<JaProvinceInfoRemote2ModuleMapper> jaProvinceInfoRemote2ModuleMapperProvider) {
    this.module = module;
    this.jaProvinceInfoRemote2ModuleMapperProvider = jaProvinceInfoRemote2ModuleMapperProvider;
  }

  @Override
  public JaCustomerInfoRemote2ModuleMapper get() {
    // The province provider is called on every invocation, before the module method runs. An
    // exception from it stops the call before the module is reached.
    return provideJaCustomerInfoRemote2ModuleMapper(module, jaProvinceInfoRemote2ModuleMapperProvider.get());
  }

  public static JaMapperModule_ProvideJaCustomerInfoRemote2ModuleMapperFactory create(
      JaMapperModule module,
      Provider<JaProvinceInfoRemote2ModuleMapper> jaProvinceInfoRemote2ModuleMapperProvider) {
    return new JaMapperModule_ProvideJaCustomerInfoRemote2ModuleMapperFactory(module, jaProvinceInfoRemote2ModuleMapperProvider);
  }

  /**
   * The static entry takes a province mapper that is already resolved, for callers that hold the
   * instance rather than a Provider. The result is checked through HiltKeyUtils before it is
   * returned.
   */
  public static JaCustomerInfoRemote2ModuleMapper provideJaCustomerInfoRemote2ModuleMapper(
      JaMapperModule instance, JaProvinceInfoRemote2ModuleMapper provinceInfoMapper) {
    return HiltKeyUtils.checkNotNullFromProvides(instance.provideJaCustomerInfoRemote2ModuleMapper(provinceInfoMapper));
  }
}
