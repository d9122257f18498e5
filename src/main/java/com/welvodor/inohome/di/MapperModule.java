package com.welvodor.inohome.di;

import com.welvodor.inohome.base.bridge.data.mapper.JaAppUpdateRemote2LocalMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaContactAddressRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaContactCompanyTypeRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaContactIndustryRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaCustomerOrderCountRemote2LocalMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaFansRemote2LocalMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaHistorySerialRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaLoginRemote2LocalMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaMedalRemote2ModuleMap;
import com.welvodor.inohome.base.bridge.data.mapper.JaMentionUserRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaMoreProduct2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaPkProductRemote2ModuleMap;
import com.welvodor.inohome.base.bridge.data.mapper.JaPrimaryClassifyRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaProvinceInfoRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaReviewTagRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaSearchServerProductRemote2ModuleMap;
import com.welvodor.inohome.base.bridge.data.mapper.JaSearchServerSeriesRemote2ModuleMap;
import com.welvodor.inohome.base.bridge.data.mapper.JaSecondaryClassifyRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaSecondaryFilterRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaSerialRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaServerPriClassifyRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaServerSecClassifyRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaSharedProductRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaTagListRemote2ModuleMap;
import com.welvodor.inohome.base.bridge.data.mapper.JaThirdClassifyRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.UserLocal2ModuleMap;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * The mappers that the repositories of the build take. JaMapperModule provides the same mappers (and
 * all the others) but stays out of the build while 2 of its mapper classes (the post detail and draft
 * maps) do not compile; when it comes in, it replaces the first part of this module in AppComponent.
 * UserLocal2ModuleMap and JaFansRemote2LocalMapper, which JaMapperModule does not provide, stay here.
 */
@Module
public final class MapperModule {
    private MapperModule() {
    }

    @Provides
    @Singleton
    static JaPkProductRemote2ModuleMap provideJaPkProductRemote2ModuleMap() {
        return new JaPkProductRemote2ModuleMap();
    }

    @Provides
    @Singleton
    static JaMentionUserRemote2ModuleMapper provideJaMentionUserRemote2ModuleMapper() {
        return new JaMentionUserRemote2ModuleMapper();
    }

    @Provides
    @Singleton
    static JaProvinceInfoRemote2ModuleMapper provideJaProvinceInfoRemote2ModuleMapper() {
        return new JaProvinceInfoRemote2ModuleMapper();
    }

    @Provides
    @Singleton
    static JaContactIndustryRemote2ModuleMapper provideJaContactIndustryRemote2ModuleMapper() {
        return new JaContactIndustryRemote2ModuleMapper();
    }

    @Provides
    @Singleton
    static JaContactCompanyTypeRemote2ModuleMapper provideJaContactCompanyTypeRemote2ModuleMapper() {
        return new JaContactCompanyTypeRemote2ModuleMapper();
    }

    @Provides
    @Singleton
    static JaReviewTagRemote2ModuleMapper provideJaReviewTagRemote2ModuleMapper() {
        return new JaReviewTagRemote2ModuleMapper();
    }

    @Provides
    @Singleton
    static JaLoginRemote2LocalMapper provideJaLoginRemote2LocalMapper() {
        return new JaLoginRemote2LocalMapper();
    }

    @Provides
    @Singleton
    static JaMedalRemote2ModuleMap provideJaMedalRemote2ModuleMap() {
        return new JaMedalRemote2ModuleMap();
    }

    @Provides
    @Singleton
    static JaAppUpdateRemote2LocalMapper provideJaAppUpdateRemote2LocalMapper() {
        return new JaAppUpdateRemote2LocalMapper();
    }

    @Provides
    @Singleton
    static JaCustomerOrderCountRemote2LocalMapper provideJaCustomerOrderCountRemote2LocalMapper() {
        return new JaCustomerOrderCountRemote2LocalMapper();
    }

    @Provides
    @Singleton
    static JaThirdClassifyRemote2ModuleMapper provideJaThirdClassifyRemote2ModuleMapper() {
        return new JaThirdClassifyRemote2ModuleMapper();
    }

    @Provides
    @Singleton
    static JaHistorySerialRemote2ModuleMapper provideJaHistorySerialRemote2ModuleMapper() {
        return new JaHistorySerialRemote2ModuleMapper();
    }

    @Provides
    @Singleton
    static JaSecondaryFilterRemote2ModuleMapper provideJaSecondaryFilterRemote2ModuleMapper() {
        return new JaSecondaryFilterRemote2ModuleMapper();
    }

    @Provides
    @Singleton
    static JaTagListRemote2ModuleMap provideJaTagListRemote2ModuleMap() {
        return new JaTagListRemote2ModuleMap();
    }

    @Provides
    @Singleton
    static JaContactAddressRemote2ModuleMapper provideJaContactAddressRemote2ModuleMapper(
            JaProvinceInfoRemote2ModuleMapper jaProvinceInfoRemote2ModuleMapper,
            JaContactIndustryRemote2ModuleMapper jaContactIndustryRemote2ModuleMapper,
            JaContactCompanyTypeRemote2ModuleMapper jaContactCompanyTypeRemote2ModuleMapper) {
        return new JaContactAddressRemote2ModuleMapper(
                jaProvinceInfoRemote2ModuleMapper,
                jaContactIndustryRemote2ModuleMapper,
                jaContactCompanyTypeRemote2ModuleMapper);
    }

    @Provides
    @Singleton
    static JaSecondaryClassifyRemote2ModuleMapper provideJaSecondaryClassifyRemote2ModuleMapper(
            JaThirdClassifyRemote2ModuleMapper jaThirdClassifyRemote2ModuleMapper) {
        return new JaSecondaryClassifyRemote2ModuleMapper(jaThirdClassifyRemote2ModuleMapper);
    }

    @Provides
    @Singleton
    static JaPrimaryClassifyRemote2ModuleMapper provideJaPrimaryClassifyRemote2ModuleMapper(
            JaSecondaryClassifyRemote2ModuleMapper jaSecondaryClassifyRemote2ModuleMapper) {
        return new JaPrimaryClassifyRemote2ModuleMapper(jaSecondaryClassifyRemote2ModuleMapper);
    }

    @Provides
    @Singleton
    static JaSerialRemote2ModuleMapper provideJaSerialRemote2ModuleMapper(
            JaTagListRemote2ModuleMap jaTagListRemote2ModuleMap) {
        return new JaSerialRemote2ModuleMapper(jaTagListRemote2ModuleMap);
    }

    @Provides
    @Singleton
    static JaMoreProduct2ModuleMapper provideJaMoreProduct2ModuleMapper(
            JaTagListRemote2ModuleMap jaTagListRemote2ModuleMap) {
        return new JaMoreProduct2ModuleMapper(jaTagListRemote2ModuleMap);
    }

    @Provides
    @Singleton
    static JaSearchServerProductRemote2ModuleMap provideJaSearchServerProductRemote2ModuleMap() {
        return new JaSearchServerProductRemote2ModuleMap();
    }

    @Provides
    @Singleton
    static JaSearchServerSeriesRemote2ModuleMap provideJaSearchServerSeriesRemote2ModuleMap() {
        return new JaSearchServerSeriesRemote2ModuleMap();
    }

    @Provides
    @Singleton
    static JaServerPriClassifyRemote2ModuleMapper provideJaServerPriClassifyRemote2ModuleMapper(
            JaServerSecClassifyRemote2ModuleMapper jaServerSecClassifyRemote2ModuleMapper) {
        return new JaServerPriClassifyRemote2ModuleMapper(jaServerSecClassifyRemote2ModuleMapper);
    }

    @Provides
    @Singleton
    static JaServerSecClassifyRemote2ModuleMapper provideJaServerSecClassifyRemote2ModuleMapper() {
        return new JaServerSecClassifyRemote2ModuleMapper();
    }

    @Provides
    @Singleton
    static JaSharedProductRemote2ModuleMapper provideJaSharedProductRemote2ModuleMapper() {
        return new JaSharedProductRemote2ModuleMapper();
    }

    // not in JaMapperModule

    @Provides
    @Singleton
    static UserLocal2ModuleMap provideUserLocal2ModuleMap() {
        return new UserLocal2ModuleMap();
    }

    @Provides
    @Singleton
    static JaFansRemote2LocalMapper provideJaFansRemote2LocalMapper() {
        return new JaFansRemote2LocalMapper();
    }
}
