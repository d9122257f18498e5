/*
 * Makes one shared Proxy object per remote API type available to the application's Hilt graph.
 * Each provider method receives an instance of an API type, which Dagger must be able to resolve
 * from some other binding, and passes it to that type's nested Proxy constructor. The binding key
 * is the inferred return type, the Proxy class, so consumers inject the Proxy while the wrapped
 * API stays a separate dependency. The providers do not depend on one another, and Dagger calls
 * each one on demand, so their order of declaration here has no effect.
 */
package com.welvodor.inohome.base.bridge.di.java

import com.welvodor.inohome.base.bridge.data.remote.api.DownloadApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaAccountApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaAddServerCustomerOrderApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaCommunityApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaConfigApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaDocumentApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaFavoriteApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaInterestCollectedApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaMedalApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaMessageApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaNoticeApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaOrderApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaOssApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaPkApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaPostPublishApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaRechargeApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaReportPublishApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaSelectionApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaServeApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaServeHomeApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaServerClassifyApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaServerCustomerOrderApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaServerEngineerOrderApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaServerReviewApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaShareApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaSharedPartsApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaShopCartApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaUserApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaUserLevelApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaWarehouseApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class JaApiModule {
    /**
     * Dagger keys bindings on the return type, not the method name, so this provider supplies
     * JaAccountApi.Proxy whatever the method is called; renaming it changes nothing for injection
     * sites.
     */
    @Provides
    @Singleton
    fun provideLoginApi(api: JaAccountApi) = JaAccountApi.Proxy(api)

    /**
     * DownloadApi comes from a different package than the other API types but is wrapped the same
     * way; a second provider returning DownloadApi.Proxy in any module installed in this component
     * would be a duplicate-binding error.
     */
    @Provides
    @Singleton
    fun provideDownloadApi(api: DownloadApi) = DownloadApi.Proxy(api)

    /**
     * The return type is inferred from the constructor call, so if Proxy's declared type changes,
     * the binding key changes with it and injection sites still asking for the old type stop
     * resolving.
     */
    @Provides
    @Singleton
    fun provideJaAddServerCustomerOrderApi(api: JaAddServerCustomerOrderApi) =
        JaAddServerCustomerOrderApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaCommunityApi(api: JaCommunityApi) =
        JaCommunityApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaConfigApi(api: JaConfigApi) =
        JaConfigApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaDocumentApi(api: JaDocumentApi) =
        JaDocumentApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaFavoriteApi(api: JaFavoriteApi) =
        JaFavoriteApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaInterestCollectedApi(api: JaInterestCollectedApi) =
        JaInterestCollectedApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaMedalApi(api: JaMedalApi) =
        JaMedalApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaMessageApi(api: JaMessageApi) =
        JaMessageApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaNoticeApi(api: JaNoticeApi) =
        JaNoticeApi.Proxy(api)

    /**
     * The JaOrderApi parameter must come from another binding Dagger can see; if none exists in
     * the graph, building the component fails at compile time instead of passing null here.
     */
    @Provides
    @Singleton
    fun provideJaOrderApi(api: JaOrderApi) =
        JaOrderApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaOssApi(api: JaOssApi) =
        JaOssApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaPkApi(api: JaPkApi) =
        JaPkApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaPostPublishApi(api: JaPostPublishApi) =
        JaPostPublishApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaRechargeApi(api: JaRechargeApi) =
        JaRechargeApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaReportPublishApi(api: JaReportPublishApi) =
        JaReportPublishApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaSelectionApi(api: JaSelectionApi) =
        JaSelectionApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaServeApi(api: JaServeApi) =
        JaServeApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaServeHomeApi(api: JaServeHomeApi) =
        JaServeHomeApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaServerClassifyApi(api: JaServerClassifyApi) =
        JaServerClassifyApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaServerCustomerOrderApi(api: JaServerCustomerOrderApi) =
        JaServerCustomerOrderApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaServerEngineerOrderOrderApi(api: JaServerEngineerOrderApi) =
        JaServerEngineerOrderApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaServerReviewApi(api: JaServerReviewApi) =
        JaServerReviewApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaShareApi(api: JaShareApi) =
        JaShareApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaSharedPartsApi(api: JaSharedPartsApi) =
        JaSharedPartsApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaShopCartApi(api: JaShopCartApi) =
        JaShopCartApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaUserApi(api: JaUserApi) =
        JaUserApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaUserLevelApi(api: JaUserLevelApi) =
        JaUserLevelApi.Proxy(api)

    @Provides
    @Singleton
    fun provideJaWarehouseApi(api: JaWarehouseApi) =
        JaWarehouseApi.Proxy(api)

}
