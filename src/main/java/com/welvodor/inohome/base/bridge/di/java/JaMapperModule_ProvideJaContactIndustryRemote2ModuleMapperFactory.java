/*
 * Supplies JaContactIndustryRemote2ModuleMapper instances through the Provider interface,
 * delegating to JaMapperModule.provideJaContactIndustryRemote2ModuleMapper with no further inputs.
 * This mapper type is the second of the three inputs the contact address factory resolves on each
 * of its get() calls.
 */
package com.welvodor.inohome.base.bridge.di.java;

import com.welvodor.inohome.base.bridge.data.mapper.JaContactIndustryRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import util.HiltKeyUtils;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaContactIndustryRemote2ModuleMapperFactory implements Provider<JaContactIndustryRemote2ModuleMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaContactIndustryRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaContactIndustryRemote2ModuleMapper get() {
    return provideJaContactIndustryRemote2ModuleMapper(module);
  }

  /**
   * create() and the public constructor are equivalent; both only store the module.
   */
  public static JaMapperModule_ProvideJaContactIndustryRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaContactIndustryRemote2ModuleMapperFactory(module);
  }

  /**
   * The result of the module call is passed through HiltKeyUtils.checkNotNullFromProvides before
   * it is returned to get() or to any direct caller.
   */
  public static JaContactIndustryRemote2ModuleMapper provideJaContactIndustryRemote2ModuleMapper(
      JaMapperModule instance) {
    return HiltKeyUtils.checkNotNullFromProvides(instance.provideJaContactIndustryRemote2ModuleMapper());
  }
}
