/*
 * Assembles a JaCustomerOrderDetailRemote2ModuleMapper from five component mappers (server info,
 * supplement server, status info, order info and engineer info) by passing them to
 * JaMapperModule.provideJaCustomerOrderDetailRemote2ModuleMapper. Each component is held as a
 * Provider and is resolved on every get(), in constructor order. The resolved mappers are then
 * handed, with the module, to the static provide method. That method calls the module and passes
 * the result through HiltKeyUtils.checkNotNullFromProvides. Engineer info and order info are
 * mapper types that other factories here build from the module alone.
 */
package com.welvodor.inohome.base.bridge.di.java;

import com.welvodor.inohome.base.bridge.data.mapper.JaCustomerEngineerInfoRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaCustomerOrderDetailRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaCustomerOrderInfoRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaCustomerServerInfoRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaCustomerStatusInfoRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaSupplementServerRemote2ModuleMap;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import util.HiltKeyUtils;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaCustomerOrderDetailRemote2ModuleMapperFactory implements Provider<JaCustomerOrderDetailRemote2ModuleMapper> {
  private final JaMapperModule module;

  /**
   * The five provider fields mirror the five constructor parameters one to one. Adding a
   * dependency means changing the fields, the constructor, create(), get() and the static method
   * together.
   */
  private final Provider<JaCustomerServerInfoRemote2ModuleMapper> jaCustomerServerInfoRemote2ModuleMapperProvider;

  /**
   * The supplement server provider, resolved second in get().
   */
  private final Provider<JaSupplementServerRemote2ModuleMap> jaSupplementServerRemote2ModuleMapProvider;

  private final Provider<JaCustomerStatusInfoRemote2ModuleMapper> jaCustomerStatusInfoRemote2ModuleMapperProvider;

  private final Provider<JaCustomerOrderInfoRemote2ModuleMapper> jaCustomerOrderInfoRemote2ModuleMapperProvider;

  private final Provider<JaCustomerEngineerInfoRemote2ModuleMapper> jaCustomerEngineerInfoRemote2ModuleMapperProvider;

  public JaMapperModule_ProvideJaCustomerOrderDetailRemote2ModuleMapperFactory(
      JaMapperModule module,
      Provider<JaCustomerServerInfoRemote2ModuleMapper> jaCustomerServerInfoRemote2ModuleMapperProvider,
      Provider<JaSupplementServerRemote2ModuleMap> jaSupplementServerRemote2ModuleMapProvider,
      Provider<JaCustomerStatusInfoRemote2ModuleMapper> jaCustomerStatusInfoRemote2ModuleMapperProvider,
      Provider<JaCustomerOrderInfoRemote2ModuleMapper> jaCustomerOrderInfoRemote2ModuleMapperProvider,
      Provider<JaCustomerEngineerInfoRemote2ModuleMapper> jaCustomerEngineerInfoRemote2ModuleMapperProvider) {
    // Providers are stored without null checks, so a null one fails only at the first get().
    this.module = module;
    this.jaCustomerServerInfoRemote2ModuleMapperProvider = jaCustomerServerInfoRemote2ModuleMapperProvider;
    this.jaSupplementServerRemote2ModuleMapProvider = jaSupplementServerRemote2ModuleMapProvider;
    this.jaCustomerStatusInfoRemote2ModuleMapperProvider = jaCustomerStatusInfoRemote2ModuleMapperProvider;
    this.jaCustomerOrderInfoRemote2ModuleMapperProvider = jaCustomerOrderInfoRemote2ModuleMapperProvider;
    this.jaCustomerEngineerInfoRemote2ModuleMapperProvider = jaCustomerEngineerInfoRemote2ModuleMapperProvider;
  }

  @Override
  public JaCustomerOrderDetailRemote2ModuleMapper get() {
    // Resolution order is server info, supplement server, status info, order info, then engineer
    // info. If the third provider throws, the last two are never called and the module method
    // never runs.
    return provideJaCustomerOrderDetailRemote2ModuleMapper(module, jaCustomerServerInfoRemote2ModuleMapperProvider.get(), jaSupplementServerRemote2ModuleMapProvider.get(), jaCustomerStatusInfoRemote2ModuleMapperProvider.get(), jaCustomerOrderInfoRemote2ModuleMapperProvider.get(), jaCustomerEngineerInfoRemote2ModuleMapperProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor, and does nothing beyond calling
   * it.
   */
  public static JaMapperModule_ProvideJaCustomerOrderDetailRemote2ModuleMapperFactory create(
      JaMapperModule module,
      Provider<JaCustomerServerInfoRemote2ModuleMapper> jaCustomerServerInfoRemote2ModuleMapperProvider,
      Provider<JaSupplementServerRemote2ModuleMap> jaSupplementServerRemote2ModuleMapProvider,
      Provider<JaCustomerStatusInfoRemote2ModuleMapper> jaCustomerStatusInfoRemote2ModuleMapperProvider,
      Provider<JaCustomerOrderInfoRemote2ModuleMapper> jaCustomerOrderInfoRemote2ModuleMapperProvider,
      Provider<JaCustomerEngineerInfoRemote2ModuleMapper> jaCustomerEngineerInfoRemote2ModuleMapperProvider) {
    return new JaMapperModule_ProvideJaCustomerOrderDetailRemote2ModuleMapperFactory(module, jaCustomerServerInfoRemote2ModuleMapperProvider, jaSupplementServerRemote2ModuleMapProvider, jaCustomerStatusInfoRemote2ModuleMapperProvider, jaCustomerOrderInfoRemote2ModuleMapperProvider, jaCustomerEngineerInfoRemote2ModuleMapperProvider);
  }

  /**
   * Takes resolved mappers instead of providers, so a caller holding instances can pass them
   * directly; the argument order matches get().
   */
  public static JaCustomerOrderDetailRemote2ModuleMapper provideJaCustomerOrderDetailRemote2ModuleMapper(
      JaMapperModule instance, JaCustomerServerInfoRemote2ModuleMapper serverInfoMapper,
      JaSupplementServerRemote2ModuleMap supplementServerMapper,
      JaCustomerStatusInfoRemote2ModuleMapper statusInfoMapper,
      JaCustomerOrderInfoRemote2ModuleMapper orderInfoMapper,
      JaCustomerEngineerInfoRemote2ModuleMapper engineerInfoMapper) {
    // The module receives the five mappers in the same order they were resolved, and its result
    // goes through HiltKeyUtils before it is returned.
    return HiltKeyUtils.checkNotNullFromProvides(instance.provideJaCustomerOrderDetailRemote2ModuleMapper(serverInfoMapper, supplementServerMapper, statusInfoMapper, orderInfoMapper, engineerInfoMapper));
  }
}
