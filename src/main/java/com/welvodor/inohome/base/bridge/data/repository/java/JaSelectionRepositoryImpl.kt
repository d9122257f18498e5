/*
 * Uses two API proxies: javaApi for classifies, filters, serials and products, and pkApi for the
 * same-serial, switch and recommend PK calls. Most methods make one call and map its reply inside
 * the flow. getSelectionProduct alone chains up to three calls, and getProductListBySecondaryId
 * and getProductListBySerialId flatten serial or page replies into a plain list of Product.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.FlowHelper
import com.welvodor.inohome.base.bridge.data.asApiResultFlow
import com.welvodor.inohome.base.bridge.data.catchNetworkError
import com.welvodor.inohome.base.bridge.data.mapper.JaHistorySerialRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaMoreProduct2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaPkProductRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.mapper.JaPrimaryClassifyRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaSecondaryClassifyRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaSecondaryFilterRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaSerialRemote2ModuleMapper
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaPkApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaSelectionApi
import com.welvodor.inohome.base.bridge.data.remote.request.SerialProductReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaMoreProductReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPageReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkProductListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkUpdateReq
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSerialRes
import com.welvodor.inohome.base.bridge.home.entity.BannerEntity
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.selection.HistorySerial
import com.welvodor.inohome.base.bridge.module.selection.PrimaryClassify
import com.welvodor.inohome.base.bridge.module.selection.Product
import com.welvodor.inohome.base.bridge.module.selection.SecondaryClassify
import com.welvodor.inohome.base.bridge.module.selection.SecondaryClassifyCombineData
import com.welvodor.inohome.base.bridge.module.selection.Serial
import com.welvodor.inohome.base.bridge.module.selection.SelectionFilterGroup
import com.welvodor.inohome.base.bridge.module.selection.SerialProductGroup
import com.welvodor.inohome.base.bridge.module.selection.ThirdFilter
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Selection calls as flows of ApiResult, each reply mapped to the app's selection models.
 */
class JaSelectionRepositoryImpl(
    val javaApi: JaSelectionApi.Proxy,
    val pkApi: JaPkApi.Proxy,
    val jaPrimaryClassifyRemote2ModuleMapper: JaPrimaryClassifyRemote2ModuleMapper,
    val jaSecondaryClassifyRemote2ModuleMapper: JaSecondaryClassifyRemote2ModuleMapper,
    val jaHistorySerialRemote2ModuleMapper: JaHistorySerialRemote2ModuleMapper,
    val jaSecondaryFilterRemote2ModuleMapper: JaSecondaryFilterRemote2ModuleMapper,
    val jaSerialRemote2ModuleMapper: JaSerialRemote2ModuleMapper,
    val jaMoreProduct2ModuleMapper: JaMoreProduct2ModuleMapper,
    val jaPkProductRemote2ModuleMap: JaPkProductRemote2ModuleMap,
) : JaSelectionRepository {

    /**
     * Each banner is copied field by field: img becomes imgUrl and schemaUrl becomes link, while
     * title and id are kept as they are.
     */
    override suspend fun getSelectionBanners(): Flow<ApiResult<List<BannerEntity>>> {
        return FlowHelper
            .asFlow { javaApi.getSelectionBanners() }
            .map { list ->
                list.map { BannerEntity(imgUrl = it.img, link = it.schemaUrl, title = it.title, id = it.id) }
            }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * A null user, or a user with a null userId, sends an empty id rather than failing.
     */
    override suspend fun getMyPrimaryClassify(userInfo: UserInfo?): Flow<ApiResult<List<PrimaryClassify>>> {
        return FlowHelper
            .asFlow { javaApi.getMyPrimaryClassify(userInfo?.userId.orEmpty()) }
            .map { list -> list.map { jaPrimaryClassifyRemote2ModuleMapper.map(it) } }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun getSearchHistory(primaryId: String): Flow<ApiResult<List<HistorySerial>>> {
        return FlowHelper
            .asFlow { javaApi.getHistorySerialsProduct(primaryId) }
            .map { list -> list.map { jaHistorySerialRemote2ModuleMapper.map(it) } }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * This is the same call that getSelectionProduct starts with; here the list is only mapped.
     */
    override suspend fun getSecondaryClassify(primaryId: String): Flow<ApiResult<List<SecondaryClassify>>> {
        return FlowHelper
            .asFlow { javaApi.getSecondaryClassifyByPrimary(primaryId) }
            .map { list -> list.map { jaSecondaryClassifyRemote2ModuleMapper.map(it) } }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * Runs up to three calls in a row inside one map: the secondaries of req.primaryId, then the
     * filter tree if req.needSketch is set, then the serials. For example, secondaryId "" with
     * secondaries whose first id is "12" loads the filters and serials of "12". Each inner call is
     * read with first(), which takes the first value and throws NoSuchElementException if the
     * inner flow emits none; that error is raised inside the outer map.
     */
    override suspend fun getSelectionProduct(req: SerialProductReq): Flow<ApiResult<SecondaryClassifyCombineData>> {
        return FlowHelper
            .asFlow { javaApi.getSecondaryClassifyByPrimary(req.primaryId) }
            .map { list ->
                val secondaries = list.map { jaSecondaryClassifyRemote2ModuleMapper.map(it) }
                // Without a chosen secondary the page opens on the first one; none at all gives an empty page.
                val secondaryId = req.secondaryId.ifEmpty { secondaries.firstOrNull()?.id.orEmpty() }
                // Reached only when no secondary id was given and the primary has no secondaries;
                // no filter or serial call is made.
                if (secondaryId.isEmpty()) return@map SecondaryClassifyCombineData(secondaries, emptyList(), emptyList())
                // The filter groups are the childs of the secondary classify's filter tree.
                val filters = if (req.needSketch) {
                    // Calls getFilterBySecondary, not the getAllFilter call used by getAllFilter
                    // below. A tree without childs gives no filter groups.
                    FlowHelper.asFlow { javaApi.getFilterBySecondary(secondaryId) }.first().childs.orEmpty()
                        .map { jaSecondaryFilterRemote2ModuleMapper.map(it) }
                } else emptyList()
                // req.filter is copied to a mutable list, and a null filter stays null. Each
                // serial is tagged with the resolved secondaryId, which may be the defaulted one,
                // and with req.filter.
                val serials = FlowHelper.asFlow { javaApi.getSerialProductByFilter(secondaryId, req.filter?.toMutableList()) }
                    .first().map { mapSerial(it, secondaryId, req.filter) }
                SecondaryClassifyCombineData(secondaries, filters, serials)
            }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun getSerialProductByFilter(
        primaryId: String,
        secondaryId: String,
        filter: List<ThirdFilter>?
    ): Flow<ApiResult<SerialProductGroup>> {
        // Makes the same serial call as the last step of getSelectionProduct, but secondaryId is
        // used as given with no default. primaryId is never sent; it only labels the
        // SerialProductGroup.
        return FlowHelper
            .asFlow { javaApi.getSerialProductByFilter(secondaryId, filter?.toMutableList()) }
            .map { serials -> SerialProductGroup(primaryId, serials.map { mapSerial(it, secondaryId, filter) }) }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun getAllFilter(primaryId: String, secondaryId: String): Flow<ApiResult<SelectionFilterGroup>> {
        // As in getSerialProductByFilter, primaryId only labels the result. A tree whose childs is
        // null yields an empty filter list.
        return FlowHelper
            .asFlow { javaApi.getAllFilter(secondaryId) }
            .map { tree -> SelectionFilterGroup(primaryId, tree.childs.orEmpty().map { jaSecondaryFilterRemote2ModuleMapper.map(it) }) }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /** A serial found under [secondaryId] with [filter]: its "all models" page repeats that query. */
    private fun mapSerial(res: JaSerialRes, secondaryId: String, filter: List<ThirdFilter>?): Serial =
        jaSerialRemote2ModuleMapper.map(res).copy(secondaryClassId = secondaryId, filter = filter)

    /**
     * Goes through pkApi, making the same API call as JaPkRepositoryImpl.getPkProductList, with
     * the same PK product mapping.
     */
    override suspend fun getProductListSameSerial(req: JaPkProductListReq): Flow<ApiResult<PageInfo<Product>>> {
        return FlowHelper
            .asFlow { pkApi.getProductListSameSerial(req) }
            .map { JaPageInfoMapper.convertPageInfo(req, it) { res -> jaPkProductRemote2ModuleMap.map(res) } }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * The API's String reply is passed on unmapped.
     */
    override suspend fun changePk(req: JaPkUpdateReq): Flow<ApiResult<String>> {
        return FlowHelper
            .asFlow { pkApi.changePk(req) }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /** The products the PK home recommends for the signed-in user in a primary classify. */
    override suspend fun getProductListByPrimaryId(primaryId: String): Flow<ApiResult<List<Product>>> {
        // The user id is read here, outside the asFlow block, when the method is called. If there
        // is no stored user or its userId is null, an empty id is sent.
        val userId = storedUserInfo()?.userId.orEmpty()
        // Only the page's list is kept and its page fields are dropped; a null list gives an empty
        // result.
        return FlowHelper
            .asFlow { pkApi.getRecommendPkList(primaryId, userId) }
            .map { page -> page.list.orEmpty().map { jaPkProductRemote2ModuleMap.map(it) } }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /** All products of the serials of a secondary classify. */
    override suspend fun getProductListBySecondaryId(secondaryId: String): Flow<ApiResult<List<Product>>> {
        // The filter is sent as null. Each serial goes through the serial mapper and its
        // productList is appended, so the products stay grouped in serial order.
        return FlowHelper
            .asFlow { javaApi.getSerialProductByFilter(secondaryId, null) }
            .map { serials -> serials.flatMap { jaSerialRemote2ModuleMapper.map(it).productList } }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /** All products of a serial. */
    override suspend fun getProductListBySerialId(serialId: String): Flow<ApiResult<List<Product>>> {
        // The request carries an empty first field, this serialId, an empty filter list, and
        // JaPageReq.NoPage's page number and size.
        val req = JaMoreProductReq("", serialId, emptyList(), JaPageReq.NoPage.pageNum, JaPageReq.NoPage.pageSize)
        // Shares getMoreProductByFilter and jaMoreProduct2ModuleMapper with getMoreProductList,
        // but keeps only the page's list; a null list gives an empty one.
        return FlowHelper
            .asFlow { javaApi.getMoreProductByFilter(req) }
            .map { page -> page.list.orEmpty().map { jaMoreProduct2ModuleMapper.map(it) } }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * The paged form of the call above: convertPageInfo receives the caller's req together with
     * the reply.
     */
    override suspend fun getMoreProductList(req: JaMoreProductReq): Flow<ApiResult<PageInfo<Product>>> {
        return FlowHelper
            .asFlow { javaApi.getMoreProductByFilter(req) }
            .map { JaPageInfoMapper.convertPageInfo(req, it) { res -> jaMoreProduct2ModuleMapper.map(res) } }
            .asApiResultFlow()
            .catchNetworkError(null)
    }
}
