/*
 * Supplies JaCommunityUserRemote2LocalMapper instances through the Provider interface, delegating
 * construction to JaMapperModule.provideJaCommunityUserRemote2LocalMapper. The module is captured
 * once at construction and reused by every get() call.
 */
package com.welvodor.inohome.base.bridge.di.java;

import com.welvodor.inohome.base.bridge.data.mapper.JaCommunityUserRemote2LocalMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import util.HiltKeyUtils;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaCommunityUserRemote2LocalMapperFactory implements Provider<JaCommunityUserRemote2LocalMapper> {
  /**
   * The module whose provide method is invoked; it is final, so it stays fixed for the factory's
   * lifetime.
   */
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaCommunityUserRemote2LocalMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaCommunityUserRemote2LocalMapper get() {
    return provideJaCommunityUserRemote2LocalMapper(module);
  }

  public static JaMapperModule_ProvideJaCommunityUserRemote2LocalMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaCommunityUserRemote2LocalMapperFactory(module);
  }

  /**
   * This is static, so a caller that already holds a module can get the mapper without a factory.
   * The module's return value passes through HiltKeyUtils.checkNotNullFromProvides before it is
   * returned.
   */
  public static JaCommunityUserRemote2LocalMapper provideJaCommunityUserRemote2LocalMapper(
      JaMapperModule instance) {
    return HiltKeyUtils.checkNotNullFromProvides(instance.provideJaCommunityUserRemote2LocalMapper());
  }
}
