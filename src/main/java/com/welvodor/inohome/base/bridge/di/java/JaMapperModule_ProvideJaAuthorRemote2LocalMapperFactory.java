/*
 * Supplies JaAuthorRemote2LocalMapper instances through the javax.inject Provider interface by
 * delegating to JaMapperModule.provideJaAuthorRemote2LocalMapper. The constructor and create()
 * only store the module. get() then routes through the static provide method, which wraps the
 * module's result in HiltKeyUtils.checkNotNullFromProvides.
 */
package com.welvodor.inohome.base.bridge.di.java;

import com.welvodor.inohome.base.bridge.data.mapper.JaAuthorRemote2LocalMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import util.HiltKeyUtils;

/**
 * The Singleton scope is recorded here as metadata only. get() keeps no cached instance and calls
 * the module on every invocation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaAuthorRemote2LocalMapperFactory implements Provider<JaAuthorRemote2LocalMapper> {
  private final JaMapperModule module;

  public JaMapperModule_ProvideJaAuthorRemote2LocalMapperFactory(JaMapperModule module) {
    this.module = module;
  }

  @Override
  public JaAuthorRemote2LocalMapper get() {
    return provideJaAuthorRemote2LocalMapper(module);
  }

  public static JaMapperModule_ProvideJaAuthorRemote2LocalMapperFactory create(
      JaMapperModule module) {
    return new JaMapperModule_ProvideJaAuthorRemote2LocalMapperFactory(module);
  }

  public static JaAuthorRemote2LocalMapper provideJaAuthorRemote2LocalMapper(JaMapperModule instance) {
    return HiltKeyUtils.checkNotNullFromProvides(instance.provideJaAuthorRemote2LocalMapper());
  }
}
