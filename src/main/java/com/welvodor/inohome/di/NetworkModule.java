/*
 * Builds the network stack once for the app graph. The OkHttpClient comes from the
 * RetrofitCreateHelper singleton, JaRetrofit is built on that client, and each API provider asks
 * JaRetrofit's Retrofit for an implementation of its interface. Every provider is @Singleton, so
 * AppComponent holds one client, one JaRetrofit and one implementation per interface. The
 * parameters fix the order of construction: client, then JaRetrofit, then the APIs, which Dagger
 * resolves with no call order needed in code.
 */
package com.welvodor.inohome.di;

import com.welvodor.inohome.base.bridge.data.remote.api.DownloadApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaAccountApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaAddServerCustomerOrderApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaCommunityApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaConfigApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaDocumentApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaFavoriteApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaInterestCollectedApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaMedalApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaMessageApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaNoticeApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaOrderApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaOssApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaPkApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaPostPublishApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaRechargeApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaReportPublishApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaSelectionApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaServeApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaServeHomeApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaServerClassifyApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaServerCustomerOrderApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaServerEngineerOrderApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaServerReviewApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaShareApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaSharedPartsApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaShopCartApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaUserApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaUserLevelApi;
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaWarehouseApi;
import com.welvodor.inohome.base.constant.BaseConstant;
import com.welvodor.inohome.base.net.JaRetrofit;
import com.welvodor.inohome.base.net.RetrofitCreateHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;

/**
 * The network layer as the graph hands it out: the app's OkHttpClient (common parameters and login
 * token), JaRetrofit on the configured server address (BaseConstant.Config.URL_JA_PALMHOUSE), and
 * each raw Ja*Api interface that JaApiModule wraps in its Proxy.
 */
@Module
public final class NetworkModule {
    /**
     * Dagger calls only the static providers, so the module is never instantiated.
     */
    private NetworkModule() {
    }

    /**
     * Reuses the client held by RetrofitCreateHelper instead of building a new one; since the
     * binding is scoped, the graph keeps whichever client it got on the first request.
     */
    @Provides
    @Singleton
    static OkHttpClient provideOkHttpClient() {
        return RetrofitCreateHelper.getInstance().getOkHttpClient();
    }

    /**
     * The value of URL_JA_PALMHOUSE when this provider first runs is fixed into the single
     * JaRetrofit, and every API below inherits that base URL and client.
     */
    @Provides
    @Singleton
    static JaRetrofit provideJaRetrofit(OkHttpClient okHttpClient) {
        return new JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, okHttpClient);
    }

    /**
     * DownloadApi sits outside the java API package but comes from the same Retrofit, so it shares
     * the base URL and client.
     */
    @Provides
    @Singleton
    static DownloadApi provideDownloadApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(DownloadApi.class);
    }

    /**
     * Retrofit.create returns a dynamic proxy that implements the interface's annotated methods,
     * and no request is made until one of them is called. Each provider below follows this
     * pattern. This one's Proxy form reaches JaAccountRepositoryImpl in RepositoryModule.
     */
    @Provides
    @Singleton
    static JaAccountApi provideJaAccountApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaAccountApi.class);
    }

    /**
     * Its Proxy reaches JaAddServerOrderRepositoryImpl, which also takes AppDatabase.
     */
    @Provides
    @Singleton
    static JaAddServerCustomerOrderApi provideJaAddServerCustomerOrderApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaAddServerCustomerOrderApi.class);
    }

    /**
     * The Proxy of this interface is the only collaborator of JaCommunityRepositoryImpl.
     */
    @Provides
    @Singleton
    static JaCommunityApi provideJaCommunityApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaCommunityApi.class);
    }

    /**
     * The Proxy of this interface goes to JaGlobalConfigRepositoryImpl together with the database.
     */
    @Provides
    @Singleton
    static JaConfigApi provideJaConfigApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaConfigApi.class);
    }

    @Provides
    @Singleton
    static JaDocumentApi provideJaDocumentApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaDocumentApi.class);
    }

    @Provides
    @Singleton
    static JaFavoriteApi provideJaFavoriteApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaFavoriteApi.class);
    }

    @Provides
    @Singleton
    static JaInterestCollectedApi provideJaInterestCollectedApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaInterestCollectedApi.class);
    }

    @Provides
    @Singleton
    static JaMedalApi provideJaMedalApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaMedalApi.class);
    }

    /**
     * JaMessageRepositoryImpl receives the Proxy built over this interface.
     */
    @Provides
    @Singleton
    static JaMessageApi provideJaMessageApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaMessageApi.class);
    }

    @Provides
    @Singleton
    static JaNoticeApi provideJaNoticeApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaNoticeApi.class);
    }

    @Provides
    @Singleton
    static JaOrderApi provideJaOrderApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaOrderApi.class);
    }

    @Provides
    @Singleton
    static JaOssApi provideJaOssApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaOssApi.class);
    }

    /**
     * Its Proxy goes into two repositories in RepositoryModule, the PK one and the selection one,
     * so both share this one implementation.
     */
    @Provides
    @Singleton
    static JaPkApi provideJaPkApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaPkApi.class);
    }

    /**
     * JaPostPublishRepositoryImpl takes this interface's Proxy together with two mappers.
     */
    @Provides
    @Singleton
    static JaPostPublishApi provideJaPostPublishApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaPostPublishApi.class);
    }

    @Provides
    @Singleton
    static JaRechargeApi provideJaRechargeApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaRechargeApi.class);
    }

    @Provides
    @Singleton
    static JaReportPublishApi provideJaReportPublishApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaReportPublishApi.class);
    }

    /**
     * The Proxy over this interface reaches JaSelectionRepositoryImpl and is also injected
     * directly into DetailDataViewModel, whose loadDataTabs calls it.
     */
    @Provides
    @Singleton
    static JaSelectionApi provideJaSelectionApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaSelectionApi.class);
    }

    /**
     * Its Proxy goes to JaServeRepositoryImpl, alongside the address and review-tag mappers.
     */
    @Provides
    @Singleton
    static JaServeApi provideJaServeApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaServeApi.class);
    }

    /**
     * JaServeHomeRepositoryImpl takes only this interface's Proxy.
     */
    @Provides
    @Singleton
    static JaServeHomeApi provideJaServeHomeApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaServeHomeApi.class);
    }

    /**
     * Its Proxy feeds JaPartsClassifyRepositoryImpl, together with the database and four mappers.
     */
    @Provides
    @Singleton
    static JaServerClassifyApi provideJaServerClassifyApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaServerClassifyApi.class);
    }

    @Provides
    @Singleton
    static JaServerCustomerOrderApi provideJaServerCustomerOrderApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaServerCustomerOrderApi.class);
    }

    @Provides
    @Singleton
    static JaServerEngineerOrderApi provideJaServerEngineerOrderApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaServerEngineerOrderApi.class);
    }

    @Provides
    @Singleton
    static JaServerReviewApi provideJaServerReviewApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaServerReviewApi.class);
    }

    /**
     * JaShareRepositoryImpl takes only this interface's Proxy.
     */
    @Provides
    @Singleton
    static JaShareApi provideJaShareApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaShareApi.class);
    }

    @Provides
    @Singleton
    static JaSharedPartsApi provideJaSharedPartsApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaSharedPartsApi.class);
    }

    /**
     * JaShopCartRepositoryImpl receives this interface's Proxy with one mapper.
     */
    @Provides
    @Singleton
    static JaShopCartApi provideJaShopCartApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaShopCartApi.class);
    }

    /**
     * Both JaAccountRepositoryImpl and JaUserRepositoryImpl receive this interface's Proxy, so
     * they call the same implementation.
     */
    @Provides
    @Singleton
    static JaUserApi provideJaUserApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaUserApi.class);
    }

    @Provides
    @Singleton
    static JaUserLevelApi provideJaUserLevelApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaUserLevelApi.class);
    }

    /**
     * Its Proxy goes to JaWarehouseRepositoryImpl, paired with the pack and warehouse mappers.
     */
    @Provides
    @Singleton
    static JaWarehouseApi provideJaWarehouseApi(JaRetrofit jaRetrofit) {
        return jaRetrofit.getRetrofit().create(JaWarehouseApi.class);
    }
}
