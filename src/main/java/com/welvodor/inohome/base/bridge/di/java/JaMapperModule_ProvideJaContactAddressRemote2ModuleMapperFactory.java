/*
 * Builds a JaContactAddressRemote2ModuleMapper from three other mappers (province info, contact
 * industry and company type) by asking JaMapperModule to assemble it. The factory holds a Provider
 * for each dependency rather than an instance. Every get() pulls values from those providers and
 * hands them, with the module, to the static provide method. That method calls the module and
 * passes the result through HiltKeyUtils.checkNotNullFromProvides.
 */
package com.welvodor.inohome.base.bridge.di.java;

import com.welvodor.inohome.base.bridge.data.mapper.JaContactAddressRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaContactCompanyTypeRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaContactIndustryRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaProvinceInfoRemote2ModuleMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import util.HiltKeyUtils;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class JaMapperModule_ProvideJaContactAddressRemote2ModuleMapperFactory implements Provider<JaContactAddressRemote2ModuleMapper> {
  private final JaMapperModule module;

  /**
   * This is a Provider rather than a direct mapper, so the dependency is resolved at each get()
   * and not when the factory is built.
   */
  private final Provider<JaProvinceInfoRemote2ModuleMapper> jaProvinceInfoRemote2ModuleMapperProvider;

  private final Provider<JaContactIndustryRemote2ModuleMapper> jaContactIndustryRemote2ModuleMapperProvider;

  private final Provider<JaContactCompanyTypeRemote2ModuleMapper> jaContactCompanyTypeRemote2ModuleMapperProvider;

  public JaMapperModule_ProvideJaContactAddressRemote2ModuleMapperFactory(JaMapperModule module,
      Provider<JaProvinceInfoRemote2ModuleMapper> jaProvinceInfoRemote2ModuleMapperProvider,
      Provider<JaContactIndustryRemote2ModuleMapper> jaContactIndustryRemote2ModuleMapperProvider,
      Provider<JaContactCompanyTypeRemote2ModuleMapper> jaContactCompanyTypeRemote2ModuleMapperProvider) {
    this.module = module;
    // Each provider is stored as given with no null check here, so a null provider only shows up
    // when get() dereferences it.
    this.jaProvinceInfoRemote2ModuleMapperProvider = jaProvinceInfoRemote2ModuleMapperProvider;
    this.jaContactIndustryRemote2ModuleMapperProvider = jaContactIndustryRemote2ModuleMapperProvider;
    this.jaContactCompanyTypeRemote2ModuleMapperProvider = jaContactCompanyTypeRemote2ModuleMapperProvider;
  }

  @Override
  public JaContactAddressRemote2ModuleMapper get() {
    // Dependencies are resolved left to right: province info, then industry, then company type. If
    // any provider's get() throws, the module method is never reached.
    return provideJaContactAddressRemote2ModuleMapper(module, jaProvinceInfoRemote2ModuleMapperProvider.get(), jaContactIndustryRemote2ModuleMapperProvider.get(), jaContactCompanyTypeRemote2ModuleMapperProvider.get());
  }

  public static JaMapperModule_ProvideJaContactAddressRemote2ModuleMapperFactory create(
      JaMapperModule module,
      Provider<JaProvinceInfoRemote2ModuleMapper> jaProvinceInfoRemote2ModuleMapperProvider,
      Provider<JaContactIndustryRemote2ModuleMapper> jaContactIndustryRemote2ModuleMapperProvider,
      Provider<JaContactCompanyTypeRemote2ModuleMapper> jaContactCompanyTypeRemote2ModuleMapperProvider) {
    return new JaMapperModule_ProvideJaContactAddressRemote2ModuleMapperFactory(module, jaProvinceInfoRemote2ModuleMapperProvider, jaContactIndustryRemote2ModuleMapperProvider, jaContactCompanyTypeRemote2ModuleMapperProvider);
  }

  /**
   * This static entry point takes mappers that are already resolved, so a caller can build the
   * address mapper without wrapping its dependencies in providers.
   */
  public static JaContactAddressRemote2ModuleMapper provideJaContactAddressRemote2ModuleMapper(
      JaMapperModule instance, JaProvinceInfoRemote2ModuleMapper provinceInfoMapper,
      JaContactIndustryRemote2ModuleMapper contactIndustryMapper,
      JaContactCompanyTypeRemote2ModuleMapper companyTypeMapper) {
    return HiltKeyUtils.checkNotNullFromProvides(instance.provideJaContactAddressRemote2ModuleMapper(provinceInfoMapper, contactIndustryMapper, companyTypeMapper));
  }
}
