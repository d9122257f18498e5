/*
 * Assembles the singleton repositories. Each provider takes API proxies, the shared AppDatabase
 * and mappers as parameters, passes them straight to an implementation's constructor and returns
 * the result as the repository interface. Dagger resolves every parameter from AppComponent's
 * other modules, so a new constructor argument has to be added here as well and provided by some
 * module. The two providers at the end supply mappers used by the account and user repositories.
 * Every binding is @Singleton, so each repository exists once per AppComponent.
 */
package com.welvodor.inohome.di;

import com.welvodor.inohome.base.bridge.data.local.AppDatabase;
import com.welvodor.inohome.base.bridge.data.mapper.JaAppUpdateRemote2LocalMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaContactAddressRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaCustomerOrderCountRemote2LocalMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaDialogGoodsRemote2ModuleMap;
import com.welvodor.inohome.base.bridge.data.mapper.JaFansRemote2LocalMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaHistorySerialRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaLoginRemote2LocalMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaMedalRemote2ModuleMap;
import com.welvodor.inohome.base.bridge.data.mapper.JaMentionUserRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaMoreProduct2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaPkProductRemote2ModuleMap;
import com.welvodor.inohome.base.bridge.data.mapper.JaPostDetailRemote2ModuleMap;
import com.welvodor.inohome.base.bridge.data.mapper.JaPrimaryClassifyRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaReviewTagRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaSecondaryClassifyRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaSearchServerProductRemote2ModuleMap;
import com.welvodor.inohome.base.bridge.data.mapper.JaSearchServerSeriesRemote2ModuleMap;
import com.welvodor.inohome.base.bridge.data.mapper.JaSecondaryFilterRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaSerialRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaServerPriClassifyRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.JaSharedProductRemote2ModuleMapper;
import com.welvodor.inohome.base.bridge.data.mapper.UserLocal2ModuleMap;
import com.welvodor.inohome.base.bridge.data.mapper.JaPackRemote2ModuleMap;
import com.welvodor.inohome.base.bridge.data.mapper.JaWarehouseRemote2ModuleMap;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaWarehouseApi;
import com.welvodor.inohome.base.bridge.data.repository.java.JaWarehouseRepository;
import com.welvodor.inohome.base.bridge.data.repository.java.JaWarehouseRepositoryImpl;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaAccountApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaAddServerCustomerOrderApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaShareApi;
import com.welvodor.inohome.base.bridge.data.repository.java.JaShareRepository;
import com.welvodor.inohome.base.bridge.data.repository.java.JaShareRepositoryImpl;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaCommunityApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaConfigApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaMessageApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaPkApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaPostPublishApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaSelectionApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaServeApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaServeHomeApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaServerClassifyApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaShopCartApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaUserApi;
import com.welvodor.inohome.base.bridge.data.repository.java.JaAccountRepository;
import com.welvodor.inohome.base.bridge.data.repository.java.JaAccountRepositoryImpl;
import com.welvodor.inohome.base.bridge.data.repository.java.JaAddServerOrderRepository;
import com.welvodor.inohome.base.bridge.data.repository.java.JaAddServerOrderRepositoryImpl;
import com.welvodor.inohome.base.bridge.data.repository.java.JaCommunityRepository;
import com.welvodor.inohome.base.bridge.data.repository.java.JaCommunityRepositoryImpl;
import com.welvodor.inohome.base.bridge.data.repository.java.JaGlobalConfigRepository;
import com.welvodor.inohome.base.bridge.data.repository.java.JaGlobalConfigRepositoryImpl;
import com.welvodor.inohome.base.bridge.data.repository.java.JaMessageRepository;
import com.welvodor.inohome.base.bridge.data.repository.java.JaMessageRepositoryImpl;
import com.welvodor.inohome.base.bridge.data.repository.java.JaPartsClassifyRepository;
import com.welvodor.inohome.base.bridge.data.repository.java.JaPartsClassifyRepositoryImpl;
import com.welvodor.inohome.base.bridge.data.repository.java.JaPkRepository;
import com.welvodor.inohome.base.bridge.data.repository.java.JaPkRepositoryImpl;
import com.welvodor.inohome.base.bridge.data.repository.java.JaPostPublishRepository;
import com.welvodor.inohome.base.bridge.data.repository.java.JaPostPublishRepositoryImpl;
import com.welvodor.inohome.base.bridge.data.repository.java.JaSelectionRepository;
import com.welvodor.inohome.base.bridge.data.repository.java.JaSelectionRepositoryImpl;
import com.welvodor.inohome.base.bridge.data.repository.java.JaServeHomeRepository;
import com.welvodor.inohome.base.bridge.data.repository.java.JaServeHomeRepositoryImpl;
import com.welvodor.inohome.base.bridge.data.repository.java.JaServeRepository;
import com.welvodor.inohome.base.bridge.data.repository.java.JaServeRepositoryImpl;
import com.welvodor.inohome.base.bridge.data.repository.java.JaShopCartRepository;
import com.welvodor.inohome.base.bridge.data.repository.java.JaShopCartRepositoryImpl;
import com.welvodor.inohome.base.bridge.data.repository.java.JaUserRepository;
import com.welvodor.inohome.base.bridge.data.repository.java.JaUserRepositoryImpl;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Each repository interface to its implementation in the build, built from the API proxies
 * (JaApiModule), the database and the mappers (JaMapperModule). The implementations take their
 * collaborators in the constructor without @Inject, so they are built here, with the two mappers
 * that JaMapperModule does not provide.
 */
@Module
public final class RepositoryModule {
    /**
     * Never instantiated; every provider is static.
     */
    private RepositoryModule() {
    }

    /**
     * userRemote2LocalMap and jaLoginRemote2LocalMapper have the same type, so Dagger fills both
     * from the one JaLoginRemote2LocalMapper binding. The user API proxy is also passed to the
     * user repository below.
     */
    @Provides
    @Singleton
    static JaAccountRepository provideJaAccountRepository(
            JaAccountApi.Proxy javaApi,
            AppDatabase db,
            JaLoginRemote2LocalMapper userRemote2LocalMap,
            UserLocal2ModuleMap userLocal2ModuleMap,
            JaLoginRemote2LocalMapper jaLoginRemote2LocalMapper,
            JaUserApi.Proxy userApi) {
        // Arguments follow the constructor's order; the two login-mapper slots share a type, so
        // swapping them would still compile, and the constructor's own order decides which role
        // each one fills.
        return new JaAccountRepositoryImpl(
                javaApi,
                db,
                userRemote2LocalMap,
                userLocal2ModuleMap,
                jaLoginRemote2LocalMapper,
                userApi);
    }

    /**
     * Pairs the order API proxy with the singleton database from DatabaseModule, so writes through
     * this repository and reads elsewhere see the same Room instance.
     */
    @Provides
    @Singleton
    static JaAddServerOrderRepository provideJaAddServerOrderRepository(
            JaAddServerCustomerOrderApi.Proxy javaApi,
            AppDatabase db) {
        return new JaAddServerOrderRepositoryImpl(javaApi, db);
    }

    /**
     * Needs only its API proxy; the share repository below follows the same shape.
     */
    @Provides
    @Singleton
    static JaCommunityRepository provideJaCommunityRepository(JaCommunityApi.Proxy javaApi) {
        return new JaCommunityRepositoryImpl(javaApi);
    }

    @Provides
    @Singleton
    static JaShareRepository provideJaShareRepository(JaShareApi.Proxy javaApi) {
        return new JaShareRepositoryImpl(javaApi);
    }

    /**
     * Pairs the config API proxy with the database; the parameter is named api, but only its type
     * matters to Dagger.
     */
    @Provides
    @Singleton
    static JaGlobalConfigRepository provideJaGlobalConfigRepository(JaConfigApi.Proxy api, AppDatabase db) {
        return new JaGlobalConfigRepositoryImpl(api, db);
    }

    /**
     * Wraps only the message API proxy.
     */
    @Provides
    @Singleton
    static JaMessageRepository provideJaMessageRepository(JaMessageApi.Proxy javaApi) {
        return new JaMessageRepositoryImpl(javaApi);
    }

    /**
     * JaPkProductRemote2ModuleMap is injected into the selection repository below as well, and
     * both resolve it from the same binding.
     */
    @Provides
    @Singleton
    static JaPkRepository provideJaPkRepository(
            JaPkApi.Proxy javaApi,
            JaPkProductRemote2ModuleMap jaPkProductRemote2ModuleMap) {
        return new JaPkRepositoryImpl(javaApi, jaPkProductRemote2ModuleMap);
    }

    /**
     * Takes two mappers, one for mentioned users and one for post details, passed in the order the
     * constructor declares.
     */
    @Provides
    @Singleton
    static JaPostPublishRepository provideJaPostPublishRepository(
            JaPostPublishApi.Proxy javaApi,
            JaMentionUserRemote2ModuleMapper jaMentionUserRemote2ModuleMapper,
            JaPostDetailRemote2ModuleMap jaPostDetailRemote2ModuleMap) {
        return new JaPostPublishRepositoryImpl(
                javaApi, jaMentionUserRemote2ModuleMapper, jaPostDetailRemote2ModuleMap);
    }

    /**
     * The widest provider here: besides its own API proxy it takes the PK API proxy and seven
     * mappers, none of which this module provides. DetailDataViewModel uses the same
     * JaSelectionApi.Proxy type directly, without going through this repository.
     */
    @Provides
    @Singleton
    static JaSelectionRepository provideJaSelectionRepository(
            JaSelectionApi.Proxy javaApi,
            JaPkApi.Proxy pkApi,
            JaPrimaryClassifyRemote2ModuleMapper primaryClassify,
            JaSecondaryClassifyRemote2ModuleMapper secondaryClassify,
            JaHistorySerialRemote2ModuleMapper historySerial,
            JaSecondaryFilterRemote2ModuleMapper secondaryFilter,
            JaSerialRemote2ModuleMapper serial,
            JaMoreProduct2ModuleMapper moreProduct,
            JaPkProductRemote2ModuleMap pkProduct) {
        return new JaSelectionRepositoryImpl(
                javaApi,
                pkApi,
                primaryClassify,
                secondaryClassify,
                historySerial,
                secondaryFilter,
                serial,
                moreProduct,
                pkProduct);
    }

    /**
     * Wraps only the serve-home API proxy.
     */
    @Provides
    @Singleton
    static JaServeHomeRepository provideJaServeHomeRepository(JaServeHomeApi.Proxy api) {
        return new JaServeHomeRepositoryImpl(api);
    }

    /**
     * Takes the serve API proxy with the contact-address and review-tag mappers.
     */
    @Provides
    @Singleton
    static JaServeRepository provideJaServeRepository(
            JaServeApi.Proxy api,
            JaContactAddressRemote2ModuleMapper contactAddress,
            JaReviewTagRemote2ModuleMapper reviewTag) {
        return new JaServeRepositoryImpl(api, contactAddress, reviewTag);
    }

    /**
     * Uses the database plus UserLocal2ModuleMap and JaFansRemote2LocalMapper from the end of this
     * module, and three more mappers that this module does not provide.
     */
    @Provides
    @Singleton
    static JaUserRepository provideJaUserRepository(
            JaUserApi.Proxy api,
            AppDatabase db,
            UserLocal2ModuleMap userLocal2ModuleMap,
            JaFansRemote2LocalMapper fans,
            JaMedalRemote2ModuleMap medal,
            JaAppUpdateRemote2LocalMapper appUpdate,
            JaCustomerOrderCountRemote2LocalMapper orderCount) {
        return new JaUserRepositoryImpl(api, db, userLocal2ModuleMap, fans, medal, appUpdate, orderCount);
    }

    /**
     * Combines the classify API proxy, the database and four mappers; each mapper has its own
     * type, so Dagger cannot mix them up.
     */
    @Provides
    @Singleton
    static JaPartsClassifyRepository provideJaPartsClassifyRepository(
            JaServerClassifyApi.Proxy javaApi,
            AppDatabase db,
            JaServerPriClassifyRemote2ModuleMapper priClassify,
            JaSearchServerSeriesRemote2ModuleMap searchServerSeries,
            JaSearchServerProductRemote2ModuleMap searchServerProduct,
            JaSharedProductRemote2ModuleMapper sharedProduct) {
        return new JaPartsClassifyRepositoryImpl(
                javaApi, db, priClassify, searchServerSeries, searchServerProduct, sharedProduct);
    }

    /**
     * Takes the warehouse API proxy with the pack and warehouse mappers, in the constructor's
     * order.
     */
    @Provides
    @Singleton
    static JaWarehouseRepository provideJaWarehouseRepository(
            JaWarehouseApi.Proxy javaApi,
            JaPackRemote2ModuleMap pack,
            JaWarehouseRemote2ModuleMap warehouse) {
        return new JaWarehouseRepositoryImpl(javaApi, pack, warehouse);
    }

    /**
     * Takes the shop-cart API proxy with one mapper.
     */
    @Provides
    @Singleton
    static JaShopCartRepository provideJaShopCartRepository(
            JaShopCartApi.Proxy javaApi,
            JaDialogGoodsRemote2ModuleMap jaDialogGoodsRemote2ModuleMap) {
        return new JaShopCartRepositoryImpl(javaApi, jaDialogGoodsRemote2ModuleMap);
    }

    // not in JaMapperModule

    @Provides
    @Singleton
    static UserLocal2ModuleMap provideUserLocal2ModuleMap() {
        // Takes no arguments; as a singleton, the account and user repositories share this one
        // instance.
        return new UserLocal2ModuleMap();
    }

    @Provides
    @Singleton
    static JaFansRemote2LocalMapper provideJaFansRemote2LocalMapper() {
        // Within this module only the user repository takes this mapper.
        return new JaFansRemote2LocalMapper();
    }
}
