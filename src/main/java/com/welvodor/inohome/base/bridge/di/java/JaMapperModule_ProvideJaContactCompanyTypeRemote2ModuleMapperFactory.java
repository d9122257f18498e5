/*
 * Supplies JaContactCompanyTypeRemote2ModuleMapper instances through the Provider interface by
 * calling JaMapperModule's matching provide method, which needs no other dependencies. The same
 * mapper type is one of the inputs of the contact address factory, which takes it through a
 * Provider.
 */
package com.welvodor.inohome.base.bridge.di.java;

import com.welvodor.inohome.base.bridge.data.mapper.JaContactCompanyTypeRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import util.HiltKeyUtils;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaContactCompanyTypeRemote2ModuleMapperFactory implements Provider<JaContactCompanyTypeRemote2ModuleMapper> {
  /**
   * The module that get() hands to the static provide method; it is set once in the constructor.
   */
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaContactCompanyTypeRemote2ModuleMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  /**
   * Each call goes through the module again, because this class keeps no cached result despite the
   * Singleton metadata.
   */
  @Override
  public JaContactCompanyTypeRemote2ModuleMapper get() {
    return provideJaContactCompanyTypeRemote2ModuleMapper(module);
  }

  public static JaMapperModule_ProvideJaContactCompanyTypeRemote2ModuleMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaContactCompanyTypeRemote2ModuleMapperFactory(module);
  }

  /**
   * The module's output is passed through HiltKeyUtils.checkNotNullFromProvides before it is
   * returned to get() or a direct caller.
   */
  public static JaContactCompanyTypeRemote2ModuleMapper provideJaContactCompanyTypeRemote2ModuleMapper(
      JaMapperModule instance) {
    return HiltKeyUtils.checkNotNullFromProvides(instance.provideJaContactCompanyTypeRemote2ModuleMapper());
  }
}
