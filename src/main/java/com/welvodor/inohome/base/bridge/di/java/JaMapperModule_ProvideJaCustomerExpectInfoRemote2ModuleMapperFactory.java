/*
 * Supplies JaCustomerExpectInfoRemote2ModuleMapper instances as a Provider, delegating to
 * JaMapperModule.provideJaCustomerExpectInfoRemote2ModuleMapper, which takes no arguments. The
 * module is stored once, and the static provide method makes the actual call.
 */
package com.welvodor.inohome.base.bridge.di.java;

import com.welvodor.inohome.base.bridge.data.mapper.JaCustomerExpectInfoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import util.HiltKeyUtils;

/**
 * The scope and qualifier annotations are metadata only. No qualifier value is set, and nothing in
 * this class enforces the singleton scope.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaCustomerExpectInfoRemote2ModuleMapperFactory implements Provider<JaCustomerExpectInfoRemote2ModuleMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaCustomerExpectInfoRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaCustomerExpectInfoRemote2ModuleMapper get() {
    return provideJaCustomerExpectInfoRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaCustomerExpectInfoRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaCustomerExpectInfoRemote2ModuleMapperFactory(module);
  }

  /**
   * The output of the module call goes through HiltKeyUtils.checkNotNullFromProvides before it is
   * returned, whether the caller is get() or direct static use.
   */
  public static JaCustomerExpectInfoRemote2ModuleMapper provideJaCustomerExpectInfoRemote2ModuleMapper(
      JaMapperModule instance) {
    return HiltKeyUtils.checkNotNullFromProvides(instance.provideJaCustomerExpectInfoRemote2ModuleMapper());
  }
}
