/*
 * Builds and hands out, through Hilt, every remote-to-module and remote-to-local mapper that the
 * bridge data layer injects, so no consumer constructs a mapper itself. Each provider is scoped
 * @Singleton inside SingletonComponent, so each mapper type is built at most once per application
 * component, on its first request, and that one object goes to every injection site. Leaf mappers
 * are built with no arguments. Composite mappers declare other mapper types as parameters, and
 * Dagger satisfies those by calling the matching providers in this class first, so asking for a
 * top-level mapper builds its whole subtree from the bottom up. Leaves such as the province, tag
 * list, author, failure time and server video mappers therefore end up as single objects
 * referenced by many composites. The order of methods in the class has no effect, because Dagger
 * builds the graph from types at compile time.
 */
package com.welvodor.inohome.base.bridge.di.java

import com.welvodor.inohome.base.bridge.data.mapper.JaAppUpdateRemote2LocalMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaArriveTimeRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaAuthorRemote2LocalMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaCommunityUserRemote2LocalMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaContactAddressRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaContactCompanyTypeRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaContactIndustryRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaCustomerEngineerInfoRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaCustomerExpectInfoRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaCustomerInfoRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaCustomerOrderCountRemote2LocalMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaCustomerOrderDetailRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaCustomerOrderInfoRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaCustomerReviewDetailRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaCustomerServerInfoRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaCustomerStatusInfoRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaDepartureSuggestRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaDialogGoodsRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaDocumentDetailRemote2LocalMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaDraftDetailRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaEngineerInfoRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaEngineerOrderDetailRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaEngineerOrderGoodsRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaEngineerOrderRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaEngineerOrderStatusRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaEngineerReviewDetailRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaFailureTimeRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaFavoriteContentRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaFavoriteRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaGrowthTaskRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaHighRiskServerRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaHistorySerialRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaInstallationTimeRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaLoginRemote2LocalMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaMedalClassifyRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaMedalDetailRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaMedalHomeInfoRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaMedalRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaMedalUserRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaMentionMessageRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaMentionUserRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaMessageRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaMoreProduct2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaNewFansMessageRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaOrderDetailRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaOrderRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaOrderTrackTimeRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaPackRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaPartsCartProductRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaPkProductRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaPostDetailRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaPostDraftListRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaPostStatisticsRemote2LocalMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaPrimaryClassifyRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaProductRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaProvinceInfoRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaReplyMessageRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaReportDetailRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaReportOrderInfoRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaRequirementRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaReviewCustomerDetailRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaReviewCustomerInfoRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaReviewServerDetailRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaReviewTagRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaRootClassifyRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaSearchProductRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaSearchServerProductRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaSearchServerSeriesRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaSecondaryClassifyRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaSecondaryFilterRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaSerialRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaServerCartDetailRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaServerCartSerialRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaServerCartUpdateRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaServerCustomerOrderRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaServerNoticeRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaServerOrderGoodsRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaServerOrderInfoRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaServerOrderItemRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaServerOrderSerialRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaServerPreOrderRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaServerPriClassifyRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaServerRoleInfoRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaServerSecClassifyRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaServerVideoRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaSharedApplyRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaSharedProductRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaSharedWarehouseRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaShopRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaSupplementServerRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaSystemMessageRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaTagListRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaTemplateRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaThirdClassifyRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaTopicRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaUserLevelHomeRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaUserLevelRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaUserLevelRightsRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaUserRemote2LocalMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaWXOrderRemote2LocalMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaWarehouseRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaZangMessageRemote2ModuleMap

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Installing into SingletonComponent ties each scoped binding below to the application-wide
 * component, so the cached mappers live as long as that component does. Dagger binds each provider
 * by its return type, not its method name. Two providers returning the same type in one component
 * would fail the build, and so would a cycle among the mapper parameters. The providers are
 * instance methods with no state, so Dagger creates the module object itself through its
 * no-argument constructor.
 */
@Module
@InstallIn(SingletonComponent::class)
class JaMapperModule {

    @Provides
    @Singleton
    fun provideJaAppUpdateRemote2LocalMapper(): JaAppUpdateRemote2LocalMapper {
        return JaAppUpdateRemote2LocalMapper()
    }

    /**
     * Within this module, only the provider for JaServerPreOrderRemote2ModuleMapper takes this
     * mapper as a parameter, so that pre-order mapper and direct injection sites share the one
     * instance.
     */
    @Provides
    @Singleton
    fun provideJaArriveTimeRemote2ModuleMapper(): JaArriveTimeRemote2ModuleMapper {
        return JaArriveTimeRemote2ModuleMapper()
    }

    /**
     * Five composite providers in this class take this mapper as a parameter: mention, post
     * detail, reply, system and zang message. All five receive the same instance.
     */
    @Provides
    @Singleton
    fun provideJaAuthorRemote2LocalMapper(): JaAuthorRemote2LocalMapper {
        return JaAuthorRemote2LocalMapper()
    }

    /**
     * No provider in this module takes this type as a parameter, so it is only created when some
     * class injects it directly.
     */
    @Provides
    @Singleton
    fun provideJaCommunityUserRemote2LocalMapper(): JaCommunityUserRemote2LocalMapper {
        return JaCommunityUserRemote2LocalMapper()
    }

    /**
     * Dagger resolves these three parameters by type before this body runs. The parameter names
     * play no part in matching, so renaming them changes nothing, but changing a parameter's type
     * rebinds it. On a cold graph this provider causes four objects to exist: this mapper plus its
     * three leaf mappers.
     */
    @Provides
    @Singleton
    fun provideJaContactAddressRemote2ModuleMapper(
        jaProvinceInfoRemote2ModuleMapper: JaProvinceInfoRemote2ModuleMapper,
        jaContactIndustryRemote2ModuleMapper: JaContactIndustryRemote2ModuleMapper,
        jaContactCompanyTypeRemote2ModuleMapper: JaContactCompanyTypeRemote2ModuleMapper
    ): JaContactAddressRemote2ModuleMapper {
        // The arguments are positional and must follow the constructor's parameter order. All
        // three types differ, so a reordered constructor shows up as a compile error here rather
        // than a wrong mapper at runtime.
        return JaContactAddressRemote2ModuleMapper(
            jaProvinceInfoRemote2ModuleMapper,
            jaContactIndustryRemote2ModuleMapper,
            jaContactCompanyTypeRemote2ModuleMapper
        )
    }

    /**
     * This leaf is consumed within the module only by the contact address mapper above.
     */
    @Provides
    @Singleton
    fun provideJaContactCompanyTypeRemote2ModuleMapper(): JaContactCompanyTypeRemote2ModuleMapper {
        return JaContactCompanyTypeRemote2ModuleMapper()
    }

    /**
     * Like the company type leaf, this one is only a parameter of the contact address provider in
     * this module.
     */
    @Provides
    @Singleton
    fun provideJaContactIndustryRemote2ModuleMapper(): JaContactIndustryRemote2ModuleMapper {
        return JaContactIndustryRemote2ModuleMapper()
    }

    /**
     * The customer order detail provider is the only one here that takes this mapper as a
     * parameter.
     */
    @Provides
    @Singleton
    fun provideJaCustomerEngineerInfoRemote2ModuleMapper(): JaCustomerEngineerInfoRemote2ModuleMapper {
        return JaCustomerEngineerInfoRemote2ModuleMapper()
    }

    /**
     * Among this module's providers, only the customer server info provider asks for this type.
     */
    @Provides
    @Singleton
    fun provideJaCustomerExpectInfoRemote2ModuleMapper(): JaCustomerExpectInfoRemote2ModuleMapper {
        return JaCustomerExpectInfoRemote2ModuleMapper()
    }

    /**
     * The province mapper passed in is the same singleton given to the contact address, customer
     * server info and departure suggest providers, four consumers in all. Because the engineer
     * order detail provider takes this customer info mapper, the province mapper also reaches that
     * chain.
     */
    @Provides
    @Singleton
    fun provideJaCustomerInfoRemote2ModuleMapper(
        jaProvinceInfoRemote2ModuleMapper: JaProvinceInfoRemote2ModuleMapper
    ): JaCustomerInfoRemote2ModuleMapper {
        // Passing the injected instance rather than constructing a new province mapper is what
        // keeps one shared province mapper across the graph.
        return JaCustomerInfoRemote2ModuleMapper(jaProvinceInfoRemote2ModuleMapper)
    }

    /**
     * This mapper stands alone: it takes no mapper and no provider here depends on it.
     */
    @Provides
    @Singleton
    fun provideJaCustomerOrderCountRemote2LocalMapper(): JaCustomerOrderCountRemote2LocalMapper {
        return JaCustomerOrderCountRemote2LocalMapper()
    }

    /**
     * This is one of the deepest graphs in the module. On a cold component, the first request
     * creates at most 14 objects: this mapper; its five direct inputs; the seven leaves under
     * customer server info (installation time, failure time, server order goods, high risk server,
     * requirement, province and customer expect info); and server video, which sits under both
     * server order goods and requirement. The supplement server mapper's five inputs add nothing
     * new, because they are the same singletons.
     */
    @Provides
    @Singleton
    fun provideJaCustomerOrderDetailRemote2ModuleMapper(
        jaCustomerServerInfoRemote2ModuleMapper: JaCustomerServerInfoRemote2ModuleMapper,
        jaSupplementServerRemote2ModuleMap: JaSupplementServerRemote2ModuleMap,
        jaCustomerStatusInfoRemote2ModuleMapper: JaCustomerStatusInfoRemote2ModuleMapper,
        jaCustomerOrderInfoRemote2ModuleMapper: JaCustomerOrderInfoRemote2ModuleMapper,
        jaCustomerEngineerInfoRemote2ModuleMapper: JaCustomerEngineerInfoRemote2ModuleMapper
    ): JaCustomerOrderDetailRemote2ModuleMapper {
        // All five argument types differ, so a constructor reordering is caught at compile time.
        // Each argument is a singleton shared with other composites, for example the supplement
        // server mapper is also passed to the engineer order detail mapper.
        return JaCustomerOrderDetailRemote2ModuleMapper(
            jaCustomerServerInfoRemote2ModuleMapper,
            jaSupplementServerRemote2ModuleMap,
            jaCustomerStatusInfoRemote2ModuleMapper,
            jaCustomerOrderInfoRemote2ModuleMapper,
            jaCustomerEngineerInfoRemote2ModuleMapper
        )
    }

    /**
     * Only the customer order detail provider consumes this leaf within this module.
     */
    @Provides
    @Singleton
    fun provideJaCustomerOrderInfoRemote2ModuleMapper(): JaCustomerOrderInfoRemote2ModuleMapper {
        return JaCustomerOrderInfoRemote2ModuleMapper()
    }

    /**
     * The server role info mapper injected here is the same instance passed to three other review
     * mappers: engineer review detail, review customer detail and the
     * JaReviewServerDetailRemote2ModuleMapper binding.
     */
    @Provides
    @Singleton
    fun provideJaCustomerReviewDetailRemote2ModuleMapper(
        jaServerRoleInfoRemote2ModuleMapper: JaServerRoleInfoRemote2ModuleMapper
    ): JaCustomerReviewDetailRemote2ModuleMapper {
        return JaCustomerReviewDetailRemote2ModuleMapper(jaServerRoleInfoRemote2ModuleMapper)
    }

    /**
     * Seven inputs, resolved before the body runs. Both server order goods and requirement take
     * the server video mapper, and Dagger builds that video mapper once and hands the same object
     * to both. If this provider is the first to need them, it also creates the failure time,
     * installation time and high risk singletons that the order item, pre-order and supplement
     * providers later reuse.
     */
    @Provides
    @Singleton
    fun provideJaCustomerServerInfoRemote2ModuleMapper(
        jaInstallationTimeRemote2ModuleMapper: JaInstallationTimeRemote2ModuleMapper,
        jaFailureTimeRemote2ModuleMapper: JaFailureTimeRemote2ModuleMapper,
        jaServerOrderGoodsRemote2ModuleMapper: JaServerOrderGoodsRemote2ModuleMapper,
        jaHighRiskServerRemote2ModuleMapper: JaHighRiskServerRemote2ModuleMapper,
        jaRequirementRemote2ModuleMapper: JaRequirementRemote2ModuleMapper,
        jaProvinceInfoRemote2ModuleMapper: JaProvinceInfoRemote2ModuleMapper,
        jaCustomerExpectInfoRemote2ModuleMapper: JaCustomerExpectInfoRemote2ModuleMapper
    ): JaCustomerServerInfoRemote2ModuleMapper {
        // The argument order follows the constructor's parameter list. Every type is distinct, so
        // a mismatch cannot compile silently.
        return JaCustomerServerInfoRemote2ModuleMapper(
            jaInstallationTimeRemote2ModuleMapper,
            jaFailureTimeRemote2ModuleMapper,
            jaServerOrderGoodsRemote2ModuleMapper,
            jaHighRiskServerRemote2ModuleMapper,
            jaRequirementRemote2ModuleMapper,
            jaProvinceInfoRemote2ModuleMapper,
            jaCustomerExpectInfoRemote2ModuleMapper
        )
    }

    /**
     * The customer order detail provider is this leaf's only consumer among the providers here.
     */
    @Provides
    @Singleton
    fun provideJaCustomerStatusInfoRemote2ModuleMapper(): JaCustomerStatusInfoRemote2ModuleMapper {
        return JaCustomerStatusInfoRemote2ModuleMapper()
    }

    /**
     * This provider shares the one province mapper; it adds no other dependency.
     */
    @Provides
    @Singleton
    fun provideJaDepartureSuggestRemote2ModuleMapper(
        jaProvinceInfoRemote2ModuleMapper: JaProvinceInfoRemote2ModuleMapper
    ): JaDepartureSuggestRemote2ModuleMapper {
        return JaDepartureSuggestRemote2ModuleMapper(jaProvinceInfoRemote2ModuleMapper)
    }

    /**
     * This is a stand-alone leaf with no consumers among the other providers.
     */
    @Provides
    @Singleton
    fun provideJaDialogGoodsRemote2ModuleMap(): JaDialogGoodsRemote2ModuleMap {
        return JaDialogGoodsRemote2ModuleMap()
    }

    /**
     * This is a stand-alone leaf; it is reached only through direct injection.
     */
    @Provides
    @Singleton
    fun provideJaDocumentDetailRemote2LocalMapper(): JaDocumentDetailRemote2LocalMapper {
        return JaDocumentDetailRemote2LocalMapper()
    }

    /**
     * The tag list mapper is a parameter of eight providers in this class: draft detail, favorite
     * content, more product, pack, post detail, report detail, search product and serial. All
     * eight hold the same instance.
     */
    @Provides
    @Singleton
    fun provideJaDraftDetailRemote2ModuleMap(
        jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
    ): JaDraftDetailRemote2ModuleMap {
        return JaDraftDetailRemote2ModuleMap(jaTagListRemote2ModuleMap)
    }

    /**
     * Among these providers, only the server customer order mapper takes this engineer info
     * mapper.
     */
    @Provides
    @Singleton
    fun provideJaEngineerInfoRemote2ModuleMapper(): JaEngineerInfoRemote2ModuleMapper {
        return JaEngineerInfoRemote2ModuleMapper()
    }

    /**
     * On a cold graph, a first request creates at most 14 objects: this mapper; engineer order
     * status; customer info and province; order item; the order item's four leaves (failure time,
     * installation time, high risk, requirement), plus server order goods and its server video;
     * supplement server; server order info; and order track time. If the customer order detail
     * mapper was built earlier, the shared leaves already exist and are reused, so fewer new
     * objects appear.
     */
    @Provides
    @Singleton
    fun provideJaEngineerOrderDetailRemote2ModuleMapper(
        jaEngineerOrderStatusRemote2ModuleMapper: JaEngineerOrderStatusRemote2ModuleMapper,
        jaCustomerInfoRemote2ModuleMapper: JaCustomerInfoRemote2ModuleMapper,
        jaServerOrderItemRemote2ModuleMapper: JaServerOrderItemRemote2ModuleMapper,
        jaSupplementServerRemote2ModuleMap: JaSupplementServerRemote2ModuleMap,
        jaServerOrderInfoRemote2ModuleMapper: JaServerOrderInfoRemote2ModuleMapper
    ): JaEngineerOrderDetailRemote2ModuleMapper {
        // The argument order must match the constructor's parameter order. The five types are
        // distinct, so the compiler rejects any mismatch.
        return JaEngineerOrderDetailRemote2ModuleMapper(
            jaEngineerOrderStatusRemote2ModuleMapper,
            jaCustomerInfoRemote2ModuleMapper,
            jaServerOrderItemRemote2ModuleMapper,
            jaSupplementServerRemote2ModuleMap,
            jaServerOrderInfoRemote2ModuleMapper
        )
    }

    /**
     * Only the engineer order detail provider consumes this leaf.
     */
    @Provides
    @Singleton
    fun provideJaEngineerOrderStatusRemote2ModuleMapper(): JaEngineerOrderStatusRemote2ModuleMapper {
        return JaEngineerOrderStatusRemote2ModuleMapper()
    }

    /**
     * This provider receives the same server role info singleton as the other three review
     * mappers.
     */
    @Provides
    @Singleton
    fun provideJaEngineerReviewDetailRemote2ModuleMapper(
        jaServerRoleInfoRemote2ModuleMapper: JaServerRoleInfoRemote2ModuleMapper
    ): JaEngineerReviewDetailRemote2ModuleMapper {
        return JaEngineerReviewDetailRemote2ModuleMapper(jaServerRoleInfoRemote2ModuleMapper)
    }

    /**
     * The failure time mapper is taken by four composites here: customer server info, server order
     * item, server pre-order and supplement server.
     */
    @Provides
    @Singleton
    fun provideJaFailureTimeRemote2ModuleMapper(): JaFailureTimeRemote2ModuleMapper {
        return JaFailureTimeRemote2ModuleMapper()
    }

    /**
     * This provider reuses the shared tag list singleton.
     */
    @Provides
    @Singleton
    fun provideJaFavoriteContentRemote2ModuleMap(
        jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
    ): JaFavoriteContentRemote2ModuleMap {
        return JaFavoriteContentRemote2ModuleMap(jaTagListRemote2ModuleMap)
    }

    /**
     * This is a plain leaf; no other provider here depends on it.
     */
    @Provides
    @Singleton
    fun provideJaFavoriteRemote2ModuleMap(): JaFavoriteRemote2ModuleMap {
        return JaFavoriteRemote2ModuleMap()
    }

    /**
     * This is a plain leaf and has no dependents in this module.
     */
    @Provides
    @Singleton
    fun provideJaGrowthTaskRemote2ModuleMap(): JaGrowthTaskRemote2ModuleMap {
        return JaGrowthTaskRemote2ModuleMap()
    }

    /**
     * Four composites receive this same high risk instance: customer server info, server order
     * item, server pre-order and supplement server.
     */
    @Provides
    @Singleton
    fun provideJaHighRiskServerRemote2ModuleMapper(): JaHighRiskServerRemote2ModuleMapper {
        return JaHighRiskServerRemote2ModuleMapper()
    }

    /**
     * This is a stand-alone leaf that no provider here takes as a parameter.
     */
    @Provides
    @Singleton
    fun provideJaHistorySerialRemote2ModuleMapper(): JaHistorySerialRemote2ModuleMapper {
        return JaHistorySerialRemote2ModuleMapper()
    }

    /**
     * Five composites share this installation time mapper: customer server info, server customer
     * order, server order item, server pre-order and supplement server.
     */
    @Provides
    @Singleton
    fun provideJaInstallationTimeRemote2ModuleMapper(): JaInstallationTimeRemote2ModuleMapper {
        return JaInstallationTimeRemote2ModuleMapper()
    }

    /**
     * The medal home info provider below is the only consumer of this leaf in this module.
     */
    @Provides
    @Singleton
    fun provideJaMedalClassifyRemote2ModuleMap(): JaMedalClassifyRemote2ModuleMap {
        return JaMedalClassifyRemote2ModuleMap()
    }

    @Provides
    @Singleton
    fun provideJaMedalDetailRemote2ModuleMap(): JaMedalDetailRemote2ModuleMap {
        return JaMedalDetailRemote2ModuleMap()
    }

    /**
     * The first request builds the medal user and medal classify leaves, then this mapper, which
     * makes three objects on a cold graph.
     */
    @Provides
    @Singleton
    fun provideJaMedalHomeInfoRemote2ModuleMap(
        jaMedalUserRemote2ModuleMap: JaMedalUserRemote2ModuleMap,
        jaMedalClassifyRemote2ModuleMap: JaMedalClassifyRemote2ModuleMap
    ): JaMedalHomeInfoRemote2ModuleMap {
        return JaMedalHomeInfoRemote2ModuleMap(
            jaMedalUserRemote2ModuleMap,
            jaMedalClassifyRemote2ModuleMap
        )
    }

    /**
     * This is a stand-alone leaf, not among the medal home info inputs.
     */
    @Provides
    @Singleton
    fun provideJaMedalRemote2ModuleMap(): JaMedalRemote2ModuleMap {
        return JaMedalRemote2ModuleMap()
    }

    /**
     * This leaf is consumed here only by the medal home info provider.
     */
    @Provides
    @Singleton
    fun provideJaMedalUserRemote2ModuleMap(): JaMedalUserRemote2ModuleMap {
        return JaMedalUserRemote2ModuleMap()
    }

    /**
     * This provider receives the one author mapper shared with the other message and post detail
     * mappers.
     */
    @Provides
    @Singleton
    fun provideJaMentionMessageRemote2ModuleMap(
        jaAuthorRemote2LocalMapper: JaAuthorRemote2LocalMapper
    ): JaMentionMessageRemote2ModuleMap {
        return JaMentionMessageRemote2ModuleMap(jaAuthorRemote2LocalMapper)
    }

    /**
     * This is a stand-alone leaf with no dependents here.
     */
    @Provides
    @Singleton
    fun provideJaMentionUserRemote2ModuleMapper(): JaMentionUserRemote2ModuleMapper {
        return JaMentionUserRemote2ModuleMapper()
    }

    /**
     * This is a stand-alone leaf; no provider takes it as a parameter.
     */
    @Provides
    @Singleton
    fun provideJaMessageRemote2ModuleMap(): JaMessageRemote2ModuleMap {
        return JaMessageRemote2ModuleMap()
    }

    /**
     * This provider takes the shared tag list singleton. The provider's name and its return type
     * agree, so injection sites ask for JaMoreProduct2ModuleMapper.
     */
    @Provides
    @Singleton
    fun provideJaMoreProduct2ModuleMapper(
        jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
    ): JaMoreProduct2ModuleMapper {
        return JaMoreProduct2ModuleMapper(jaTagListRemote2ModuleMap)
    }

    /**
     * This is a plain leaf with no dependents in this module.
     */
    @Provides
    @Singleton
    fun provideJaNewFansMessageRemote2ModuleMap(): JaNewFansMessageRemote2ModuleMap {
        return JaNewFansMessageRemote2ModuleMap()
    }

    /**
     * This is a plain leaf; the other providers do not reference it.
     */
    @Provides
    @Singleton
    fun provideJaOrderDetailRemote2ModuleMap(): JaOrderDetailRemote2ModuleMap {
        return JaOrderDetailRemote2ModuleMap()
    }

    /**
     * This is a plain leaf; nothing else here depends on it.
     */
    @Provides
    @Singleton
    fun provideJaOrderRemote2ModuleMap(): JaOrderRemote2ModuleMap {
        return JaOrderRemote2ModuleMap()
    }

    /**
     * This leaf is consumed within this module only by the server order info provider.
     */
    @Provides
    @Singleton
    fun provideJaOrderTrackTimeRemote2ModuleMapper(): JaOrderTrackTimeRemote2ModuleMapper {
        return JaOrderTrackTimeRemote2ModuleMapper()
    }

    /**
     * This provider uses the shared tag list singleton.
     */
    @Provides
    @Singleton
    fun provideJaPackRemote2ModuleMap(
        jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
    ): JaPackRemote2ModuleMap {
        return JaPackRemote2ModuleMap(jaTagListRemote2ModuleMap)
    }

    /**
     * The server cart detail provider is this leaf's only consumer here.
     */
    @Provides
    @Singleton
    fun provideJaPartsCartProductRemote2ModuleMap(): JaPartsCartProductRemote2ModuleMap {
        return JaPartsCartProductRemote2ModuleMap()
    }

    /**
     * This is a stand-alone leaf with no dependents among these providers.
     */
    @Provides
    @Singleton
    fun provideJaPkProductRemote2ModuleMap(): JaPkProductRemote2ModuleMap {
        return JaPkProductRemote2ModuleMap()
    }

    /**
     * Four inputs. Author and tag list are shared with many other mappers, while topic and post
     * statistics are consumed here only by this provider. A cold request creates five objects.
     */
    @Provides
    @Singleton
    fun provideJaPostDetailRemote2ModuleMap(
        jaAuthorRemote2LocalMapper: JaAuthorRemote2LocalMapper,
        jaTopicRemote2ModuleMapper: JaTopicRemote2ModuleMapper,
        jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap,
        jaPostStatisticsRemote2LocalMapper: JaPostStatisticsRemote2LocalMapper
    ): JaPostDetailRemote2ModuleMap {
        return JaPostDetailRemote2ModuleMap(
            jaAuthorRemote2LocalMapper,
            jaTopicRemote2ModuleMapper,
            jaTagListRemote2ModuleMap,
            jaPostStatisticsRemote2LocalMapper
        )
    }

    /**
     * Dagger binds this provider by its return type, JaPostDraftListRemote2ModuleMap, so injection
     * sites must request that type regardless of the method name.
     */
    @Provides
    @Singleton
    fun provideJaPostDraftRemote2ModuleMap(): JaPostDraftListRemote2ModuleMap {
        return JaPostDraftListRemote2ModuleMap()
    }

    /**
     * Only the post detail provider takes this mapper as a parameter.
     */
    @Provides
    @Singleton
    fun provideJaPostStatisticsRemote2LocalMapper(): JaPostStatisticsRemote2LocalMapper {
        return JaPostStatisticsRemote2LocalMapper()
    }

    /**
     * These form a three-level chain: this mapper takes the secondary classify mapper, which takes
     * the third classify mapper. A first request creates third, then secondary, then this one.
     */
    @Provides
    @Singleton
    fun provideJaPrimaryClassifyRemote2ModuleMapper(
        jaSecondaryClassifyRemote2ModuleMapper: JaSecondaryClassifyRemote2ModuleMapper
    ): JaPrimaryClassifyRemote2ModuleMapper {
        return JaPrimaryClassifyRemote2ModuleMapper(jaSecondaryClassifyRemote2ModuleMapper)
    }

    /**
     * This is a plain leaf; no provider here depends on it.
     */
    @Provides
    @Singleton
    fun provideJaProductRemote2ModuleMap(): JaProductRemote2ModuleMap {
        return JaProductRemote2ModuleMap()
    }

    /**
     * This leaf is one shared instance for the contact address, customer info, customer server
     * info and departure suggest mappers.
     */
    @Provides
    @Singleton
    fun provideJaProvinceInfoRemote2ModuleMapper(): JaProvinceInfoRemote2ModuleMapper {
        return JaProvinceInfoRemote2ModuleMapper()
    }

    /**
     * This provider receives the same author singleton as the mention, system and zang message
     * mappers.
     */
    @Provides
    @Singleton
    fun provideJaReplyMessageRemote2ModuleMap(
        jaAuthorRemote2LocalMapper: JaAuthorRemote2LocalMapper
    ): JaReplyMessageRemote2ModuleMap {
        return JaReplyMessageRemote2ModuleMap(jaAuthorRemote2LocalMapper)
    }

    /**
     * Two inputs: the report order info leaf, used only here, and the shared tag list.
     */
    @Provides
    @Singleton
    fun provideJaReportDetailRemote2ModuleMap(
        jaReportOrderInfoRemote2ModuleMap: JaReportOrderInfoRemote2ModuleMap,
        jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
    ): JaReportDetailRemote2ModuleMap {
        return JaReportDetailRemote2ModuleMap(
            jaReportOrderInfoRemote2ModuleMap,
            jaTagListRemote2ModuleMap
        )
    }

    /**
     * The report detail provider is the only consumer of this leaf in this module.
     */
    @Provides
    @Singleton
    fun provideJaReportOrderInfoRemote2ModuleMap(): JaReportOrderInfoRemote2ModuleMap {
        return JaReportOrderInfoRemote2ModuleMap()
    }

    /**
     * The requirement mapper wraps the shared server video mapper. Four composites then take this
     * requirement mapper: customer server info, server customer order, server order item and
     * supplement server.
     */
    @Provides
    @Singleton
    fun provideJaRequirementRemote2ModuleMapper(
        jaServerVideoRemote2ModuleMapper: JaServerVideoRemote2ModuleMapper
    ): JaRequirementRemote2ModuleMapper {
        return JaRequirementRemote2ModuleMapper(jaServerVideoRemote2ModuleMapper)
    }

    /**
     * This provider gets the shared server role info singleton.
     */
    @Provides
    @Singleton
    fun provideJaReviewCustomerDetailRemote2ModuleMapper(
        jaServerRoleInfoRemote2ModuleMapper: JaServerRoleInfoRemote2ModuleMapper
    ): JaReviewCustomerDetailRemote2ModuleMapper {
        return JaReviewCustomerDetailRemote2ModuleMapper(jaServerRoleInfoRemote2ModuleMapper)
    }

    /**
     * This is a stand-alone leaf with no dependents here.
     */
    @Provides
    @Singleton
    fun provideJaReviewCustomerInfoRemote2ModuleMapper(): JaReviewCustomerInfoRemote2ModuleMapper {
        return JaReviewCustomerInfoRemote2ModuleMapper()
    }

    /**
     * The return type, JaReviewServerDetailRemote2ModuleMapper, is what gets bound, so consumers
     * request that type. Its input is the shared server role info mapper.
     */
    @Provides
    @Singleton
    fun provideJaReviewEngineerDetailRemote2ModuleMapper(
        jaServerRoleInfoRemote2ModuleMapper: JaServerRoleInfoRemote2ModuleMapper
    ): JaReviewServerDetailRemote2ModuleMapper {
        return JaReviewServerDetailRemote2ModuleMapper(jaServerRoleInfoRemote2ModuleMapper)
    }

    /**
     * This is a plain leaf; no provider in this module consumes it.
     */
    @Provides
    @Singleton
    fun provideJaReviewTagRemote2ModuleMapper(): JaReviewTagRemote2ModuleMapper {
        return JaReviewTagRemote2ModuleMapper()
    }

    /**
     * It takes no mapper, so this module does not link it to the primary, secondary and third
     * classify chain.
     */
    @Provides
    @Singleton
    fun provideJaRootClassifyRemote2ModuleMapper(): JaRootClassifyRemote2ModuleMapper {
        return JaRootClassifyRemote2ModuleMapper()
    }

    /**
     * This provider uses the shared tag list singleton.
     */
    @Provides
    @Singleton
    fun provideJaSearchProductRemote2ModuleMap(
        jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
    ): JaSearchProductRemote2ModuleMap {
        return JaSearchProductRemote2ModuleMap(jaTagListRemote2ModuleMap)
    }

    /**
     * This is a stand-alone leaf with no dependents here.
     */
    @Provides
    @Singleton
    fun provideJaSearchServerProductRemote2ModuleMap(): JaSearchServerProductRemote2ModuleMap {
        return JaSearchServerProductRemote2ModuleMap()
    }

    /**
     * This is a stand-alone leaf; nothing here takes it as a parameter.
     */
    @Provides
    @Singleton
    fun provideJaSearchServerSeriesRemote2ModuleMap(): JaSearchServerSeriesRemote2ModuleMap {
        return JaSearchServerSeriesRemote2ModuleMap()
    }

    /**
     * This is the middle link of the classify chain. It is built after the third classify mapper
     * and before the primary one.
     */
    @Provides
    @Singleton
    fun provideJaSecondaryClassifyRemote2ModuleMapper(
        jaThirdClassifyRemote2ModuleMapper: JaThirdClassifyRemote2ModuleMapper
    ): JaSecondaryClassifyRemote2ModuleMapper {
        return JaSecondaryClassifyRemote2ModuleMapper(jaThirdClassifyRemote2ModuleMapper)
    }

    /**
     * This is a plain leaf with no dependents in this module.
     */
    @Provides
    @Singleton
    fun provideJaSecondaryFilterRemote2ModuleMapper(): JaSecondaryFilterRemote2ModuleMapper {
        return JaSecondaryFilterRemote2ModuleMapper()
    }

    /**
     * This provider reuses the shared tag list singleton.
     */
    @Provides
    @Singleton
    fun provideJaSerialRemote2ModuleMapper(
        jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
    ): JaSerialRemote2ModuleMapper {
        return JaSerialRemote2ModuleMapper(jaTagListRemote2ModuleMap)
    }

    /**
     * This binds JaEngineerOrderGoodsRemote2ModuleMapper, which is a different type from
     * JaServerOrderGoodsRemote2ModuleMapper below. The two never substitute for each other during
     * resolution.
     */
    @Provides
    @Singleton
    fun provideJaServeOrderGoodsRemote2ModuleMapper(): JaEngineerOrderGoodsRemote2ModuleMapper {
        return JaEngineerOrderGoodsRemote2ModuleMapper()
    }

    /**
     * This provider binds JaEngineerOrderRemote2ModuleMapper, built on the engineer order goods
     * singleton above. A cold request creates two objects.
     */
    @Provides
    @Singleton
    fun provideJaServeOrderRemote2ModuleMapper(
        jaEngineerOrderGoodsRemote2ModuleMapper: JaEngineerOrderGoodsRemote2ModuleMapper
    ): JaEngineerOrderRemote2ModuleMapper {
        return JaEngineerOrderRemote2ModuleMapper(jaEngineerOrderGoodsRemote2ModuleMapper)
    }

    /**
     * Two inputs, the server cart serial and parts cart product leaves. Each is consumed within
     * this module only by this provider.
     */
    @Provides
    @Singleton
    fun provideJaServerCartDetailRemote2ModuleMapper(
        jaServerCartSerialRemote2ModuleMap: JaServerCartSerialRemote2ModuleMap,
        jaPartsCartProductRemote2ModuleMap: JaPartsCartProductRemote2ModuleMap
    ): JaServerCartDetailRemote2ModuleMapper {
        return JaServerCartDetailRemote2ModuleMapper(
            jaServerCartSerialRemote2ModuleMap,
            jaPartsCartProductRemote2ModuleMap
        )
    }

    /**
     * The bound type is JaServerCartSerialRemote2ModuleMap, which is what the server cart detail
     * provider asks for.
     */
    @Provides
    @Singleton
    fun provideJaServerCartSeriesRemote2ModuleMap(): JaServerCartSerialRemote2ModuleMap {
        return JaServerCartSerialRemote2ModuleMap()
    }

    /**
     * This is a stand-alone leaf with no dependents here.
     */
    @Provides
    @Singleton
    fun provideJaServerCartUpdateRemote2ModuleMapper(): JaServerCartUpdateRemote2ModuleMapper {
        return JaServerCartUpdateRemote2ModuleMapper()
    }

    /**
     * Four inputs. Server order goods and requirement both sit on the shared server video mapper,
     * so a cold request creates at most six objects: this mapper, engineer info, installation
     * time, server order goods, requirement and server video.
     */
    @Provides
    @Singleton
    fun provideJaServerCustomerOrderRemote2ModuleMapper(
        jaEngineerInfoRemote2ModuleMapper: JaEngineerInfoRemote2ModuleMapper,
        jaInstallationTimeRemote2ModuleMapper: JaInstallationTimeRemote2ModuleMapper,
        jaServerOrderGoodsRemote2ModuleMapper: JaServerOrderGoodsRemote2ModuleMapper,
        jaRequirementRemote2ModuleMapper: JaRequirementRemote2ModuleMapper
    ): JaServerCustomerOrderRemote2ModuleMapper {
        // The arguments are positional in constructor order. All four types differ, so any
        // mismatch stops compilation.
        return JaServerCustomerOrderRemote2ModuleMapper(
            jaEngineerInfoRemote2ModuleMapper,
            jaInstallationTimeRemote2ModuleMapper,
            jaServerOrderGoodsRemote2ModuleMapper,
            jaRequirementRemote2ModuleMapper
        )
    }

    /**
     * This is a plain leaf that no provider here depends on.
     */
    @Provides
    @Singleton
    fun provideJaServerNoticeRemote2ModuleMapper(): JaServerNoticeRemote2ModuleMapper {
        return JaServerNoticeRemote2ModuleMapper()
    }

    /**
     * The server video mapper passed in is the same object the requirement mapper receives. Four
     * composites take this goods mapper: customer server info, server customer order, server order
     * item and supplement server.
     */
    @Provides
    @Singleton
    fun provideJaServerOrderGoodsRemote2ModuleMapper(
        jaServerVideoRemote2ModuleMapper: JaServerVideoRemote2ModuleMapper
    ): JaServerOrderGoodsRemote2ModuleMapper {
        return JaServerOrderGoodsRemote2ModuleMapper(jaServerVideoRemote2ModuleMapper)
    }

    /**
     * This provider wraps the order track time leaf. The engineer order detail mapper is its only
     * consumer here.
     */
    @Provides
    @Singleton
    fun provideJaServerOrderInfoRemote2ModuleMapper(
        jaOrderTrackTimeRemote2ModuleMapper: JaOrderTrackTimeRemote2ModuleMapper
    ): JaServerOrderInfoRemote2ModuleMapper {
        return JaServerOrderInfoRemote2ModuleMapper(jaOrderTrackTimeRemote2ModuleMapper)
    }

    /**
     * It takes the same five types as the supplement server provider, but its constructor lists
     * them in a different order. Each call must follow its own constructor's order.
     */
    @Provides
    @Singleton
    fun provideJaServerOrderItemRemote2ModuleMapper(
        jaFailureTimeRemote2ModuleMapper: JaFailureTimeRemote2ModuleMapper,
        jaInstallationTimeRemote2ModuleMapper: JaInstallationTimeRemote2ModuleMapper,
        jaServerOrderGoodsRemote2ModuleMapper: JaServerOrderGoodsRemote2ModuleMapper,
        jaHighRiskServerRemote2ModuleMapper: JaHighRiskServerRemote2ModuleMapper,
        jaRequirementRemote2ModuleMapper: JaRequirementRemote2ModuleMapper
    ): JaServerOrderItemRemote2ModuleMapper {
        // Because the five types are distinct, a wrong order fails to compile rather than swapping
        // mappers.
        return JaServerOrderItemRemote2ModuleMapper(
            jaFailureTimeRemote2ModuleMapper,
            jaInstallationTimeRemote2ModuleMapper,
            jaServerOrderGoodsRemote2ModuleMapper,
            jaHighRiskServerRemote2ModuleMapper,
            jaRequirementRemote2ModuleMapper
        )
    }

    /**
     * Only the server pre-order provider consumes this leaf.
     */
    @Provides
    @Singleton
    fun provideJaServerOrderSerialRemote2ModuleMap(): JaServerOrderSerialRemote2ModuleMap {
        return JaServerOrderSerialRemote2ModuleMap()
    }

    /**
     * Six inputs. Contact address brings its own three leaves (province, industry, company type),
     * so a cold request can create up to ten objects. Failure time, installation time and high
     * risk come from the same singletons the customer, engineer and supplement mappers use.
     */
    @Provides
    @Singleton
    fun provideJaServerPreOrderRemote2ModuleMapper(
        jaContactAddressRemote2ModuleMapper: JaContactAddressRemote2ModuleMapper,
        jaFailureTimeRemote2ModuleMapper: JaFailureTimeRemote2ModuleMapper,
        jaInstallationTimeRemote2ModuleMapper: JaInstallationTimeRemote2ModuleMapper,
        jaServerOrderSerialRemote2ModuleMap: JaServerOrderSerialRemote2ModuleMap,
        jaArriveTimeRemote2ModuleMapper: JaArriveTimeRemote2ModuleMapper,
        jaHighRiskServerRemote2ModuleMapper: JaHighRiskServerRemote2ModuleMapper
    ): JaServerPreOrderRemote2ModuleMapper {
        // The argument order follows the constructor's parameter list. The six types are distinct,
        // so the compiler checks that order.
        return JaServerPreOrderRemote2ModuleMapper(
            jaContactAddressRemote2ModuleMapper,
            jaFailureTimeRemote2ModuleMapper,
            jaInstallationTimeRemote2ModuleMapper,
            jaServerOrderSerialRemote2ModuleMap,
            jaArriveTimeRemote2ModuleMapper,
            jaHighRiskServerRemote2ModuleMapper
        )
    }

    /**
     * This is a two-level chain: the secondary server classify leaf is built first, then this
     * mapper.
     */
    @Provides
    @Singleton
    fun provideJaServerPriClassifyRemote2ModuleMapper(
        jaServerSecClassifyRemote2ModuleMapper: JaServerSecClassifyRemote2ModuleMapper
    ): JaServerPriClassifyRemote2ModuleMapper {
        return JaServerPriClassifyRemote2ModuleMapper(jaServerSecClassifyRemote2ModuleMapper)
    }

    /**
     * This leaf is shared by four review mappers in this module.
     */
    @Provides
    @Singleton
    fun provideJaServerRoleInfoRemote2ModuleMapper(): JaServerRoleInfoRemote2ModuleMapper {
        return JaServerRoleInfoRemote2ModuleMapper()
    }

    /**
     * This leaf is consumed here only by the primary server classify provider.
     */
    @Provides
    @Singleton
    fun provideJaServerSecClassifyRemote2ModuleMapper(): JaServerSecClassifyRemote2ModuleMapper {
        return JaServerSecClassifyRemote2ModuleMapper()
    }

    /**
     * This leaf sits at the bottom of the requirement and server order goods mappers. Through
     * them, it ends up inside the customer, engineer, order item, pre-order-independent supplement
     * and server customer order graphs.
     */
    @Provides
    @Singleton
    fun provideJaServerVideoRemote2ModuleMapper(): JaServerVideoRemote2ModuleMapper {
        return JaServerVideoRemote2ModuleMapper()
    }

    /**
     * This is a stand-alone leaf with no dependents in this module.
     */
    @Provides
    @Singleton
    fun provideJaSharedApplyRemote2ModuleMapper(): JaSharedApplyRemote2ModuleMapper {
        return JaSharedApplyRemote2ModuleMapper()
    }

    /**
     * This is a stand-alone leaf; no provider here takes it as a parameter.
     */
    @Provides
    @Singleton
    fun provideJaSharedProductRemote2ModuleMapper(): JaSharedProductRemote2ModuleMapper {
        return JaSharedProductRemote2ModuleMapper()
    }

    /**
     * This is a stand-alone leaf with no consumers among these providers.
     */
    @Provides
    @Singleton
    fun provideJaSharedWarehouseRemote2ModuleMapper(): JaSharedWarehouseRemote2ModuleMapper {
        return JaSharedWarehouseRemote2ModuleMapper()
    }

    /**
     * This is a plain leaf; nothing in this module depends on it.
     */
    @Provides
    @Singleton
    fun provideJaShopRemote2ModuleMap(): JaShopRemote2ModuleMap {
        return JaShopRemote2ModuleMap()
    }

    /**
     * This mapper is passed to both the customer order detail and engineer order detail providers,
     * so both hold the same instance. Its five inputs are the same leaf singletons the server
     * order item mapper uses.
     */
    @Provides
    @Singleton
    fun provideJaSupplementServerRemote2ModuleMap(
        jaFailureTimeRemote2ModuleMapper: JaFailureTimeRemote2ModuleMapper,
        jaInstallationTimeRemote2ModuleMapper: JaInstallationTimeRemote2ModuleMapper,
        jaServerOrderGoodsRemote2ModuleMapper: JaServerOrderGoodsRemote2ModuleMapper,
        jaRequirementRemote2ModuleMapper: JaRequirementRemote2ModuleMapper,
        jaHighRiskServerRemote2ModuleMapper: JaHighRiskServerRemote2ModuleMapper
    ): JaSupplementServerRemote2ModuleMap {
        // The argument order follows this constructor, which lists requirement before high risk,
        // unlike the server order item call. All five types are distinct, so a mismatch does not
        // compile.
        return JaSupplementServerRemote2ModuleMap(
            jaFailureTimeRemote2ModuleMapper,
            jaInstallationTimeRemote2ModuleMapper,
            jaServerOrderGoodsRemote2ModuleMapper,
            jaRequirementRemote2ModuleMapper,
            jaHighRiskServerRemote2ModuleMapper
        )
    }

    /**
     * This provider receives the shared author singleton, as the other message mappers do.
     */
    @Provides
    @Singleton
    fun provideJaSystemMessageRemote2ModuleMap(
        jaAuthorRemote2LocalMapper: JaAuthorRemote2LocalMapper
    ): JaSystemMessageRemote2ModuleMap {
        return JaSystemMessageRemote2ModuleMap(jaAuthorRemote2LocalMapper)
    }

    /**
     * This leaf has eight dependents in this module, so it is typically one of the first mappers
     * created.
     */
    @Provides
    @Singleton
    fun provideJaTagListRemote2ModuleMap(): JaTagListRemote2ModuleMap {
        return JaTagListRemote2ModuleMap()
    }

    /**
     * This is a stand-alone leaf with no dependents here.
     */
    @Provides
    @Singleton
    fun provideJaTemplateRemote2ModuleMap(): JaTemplateRemote2ModuleMap {
        return JaTemplateRemote2ModuleMap()
    }

    /**
     * This is the bottom of the classify chain. It is built before the secondary and primary
     * classify mappers.
     */
    @Provides
    @Singleton
    fun provideJaThirdClassifyRemote2ModuleMapper(): JaThirdClassifyRemote2ModuleMapper {
        return JaThirdClassifyRemote2ModuleMapper()
    }

    /**
     * Only the post detail provider takes this mapper as a parameter.
     */
    @Provides
    @Singleton
    fun provideJaTopicRemote2ModuleMapper(): JaTopicRemote2ModuleMapper {
        return JaTopicRemote2ModuleMapper()
    }

    /**
     * Two inputs, the user level and user level rights leaves. Each is consumed within this module
     * only by this provider, so a cold request creates three objects.
     */
    @Provides
    @Singleton
    fun provideJaUserLevelHomeRemote2ModuleMap(
        jaUserLevelRemote2ModuleMap: JaUserLevelRemote2ModuleMap,
        jaUserLevelRightsRemote2ModuleMap: JaUserLevelRightsRemote2ModuleMap
    ): JaUserLevelHomeRemote2ModuleMap {
        return JaUserLevelHomeRemote2ModuleMap(
            jaUserLevelRemote2ModuleMap,
            jaUserLevelRightsRemote2ModuleMap
        )
    }

    /**
     * This leaf is used here only by the user level home provider.
     */
    @Provides
    @Singleton
    fun provideJaUserLevelRemote2ModuleMap(): JaUserLevelRemote2ModuleMap {
        return JaUserLevelRemote2ModuleMap()
    }

    /**
     * This leaf is used here only by the user level home provider.
     */
    @Provides
    @Singleton
    fun provideJaUserLevelRightsRemote2ModuleMap(): JaUserLevelRightsRemote2ModuleMap {
        return JaUserLevelRightsRemote2ModuleMap()
    }

    /**
     * Dagger binds this provider by its return type, so it supplies JaLoginRemote2LocalMapper. It
     * does not supply JaUserRemote2LocalMapper, which the next provider binds.
     */
    @Provides
    @Singleton
    fun provideJaUserRemote2LocalMap(): JaLoginRemote2LocalMapper {
        return JaLoginRemote2LocalMapper()
    }

    /**
     * This binding is separate from the one above; the two types are resolved independently.
     */
    @Provides
    @Singleton
    fun provideJaUserRemote2LocalMapper(): JaUserRemote2LocalMapper {
        return JaUserRemote2LocalMapper()
    }

    /**
     * This is a stand-alone leaf with no dependents in this module.
     */
    @Provides
    @Singleton
    fun provideJaWXOrderRemote2LocalMapper(): JaWXOrderRemote2LocalMapper {
        return JaWXOrderRemote2LocalMapper()
    }

    /**
     * This is a stand-alone leaf; no provider here consumes it.
     */
    @Provides
    @Singleton
    fun provideJaWarehouseRemote2ModuleMap(): JaWarehouseRemote2ModuleMap {
        return JaWarehouseRemote2ModuleMap()
    }

    /**
     * This provider gets the same author singleton as the mention, reply, system message and post
     * detail mappers.
     */
    @Provides
    @Singleton
    fun provideJaZangMessageRemote2ModuleMap(
        jaAuthorRemote2LocalMapper: JaAuthorRemote2LocalMapper
    ): JaZangMessageRemote2ModuleMap {
        return JaZangMessageRemote2ModuleMap(jaAuthorRemote2LocalMapper)
    }
}
