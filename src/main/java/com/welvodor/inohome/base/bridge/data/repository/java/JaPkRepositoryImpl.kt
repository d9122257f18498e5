/*
 * Implements the PK calls over JaPkApi. Each method wraps one API call in FlowHelper.asFlow, maps
 * product replies to Product models with jaPkProductRemote2ModuleMap, and ends with
 * asApiResultFlow and catchNetworkError(null). The writes return the API's String reply unmapped
 * through asResult.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.FlowHelper
import com.welvodor.inohome.base.bridge.data.asApiResultFlow
import com.welvodor.inohome.base.bridge.data.catchNetworkError
import com.welvodor.inohome.base.bridge.data.mapper.JaPageInfoMapper
import com.welvodor.inohome.base.bridge.data.mapper.JaPkProductRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaPkApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaMyPkListReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPackPkAddReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkAddReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkProductListReq
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.pk.PkGroup
import com.welvodor.inohome.base.bridge.module.selection.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class JaPkRepositoryImpl(
    val javaApi: JaPkApi.Proxy,
    val jaPkProductRemote2ModuleMap: JaPkProductRemote2ModuleMap,
) : JaPkRepository {

    /**
     * Only for calls whose reply is a String; it applies the same asApiResultFlow and
     * catchNetworkError(null) chain that the mapped reads use.
     */
    private fun Flow<String>.asResult(): Flow<ApiResult<String>> = asApiResultFlow().catchNetworkError(null)

    override suspend fun getAllPkList(pkClassId: String, userId: String): Flow<ApiResult<PkGroup>> {
        // Each of the three lists is mapped on its own, and a null list becomes an empty one, so
        // the PkGroup never holds a null list. For example, a reply with only myPkList gives empty
        // history and recommend lists.
        return FlowHelper
            .asFlow { javaApi.getAllPkList(pkClassId, userId) }
            .map { res ->
                PkGroup(
                    myPkList = res.myPkList.orEmpty().map { jaPkProductRemote2ModuleMap.map(it) },
                    historyPkList = res.historyPkList.orEmpty().map { jaPkProductRemote2ModuleMap.map(it) },
                    recommendPkList = res.recommendPkList.orEmpty().map { jaPkProductRemote2ModuleMap.map(it) }
                )
            }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    override suspend fun selectPk(pkIds: List<String>) = FlowHelper.asFlow { javaApi.selectPk(pkIds) }.asResult()

    override suspend fun unSelectPk(pkIds: List<String>) = FlowHelper.asFlow { javaApi.unSelectPk(pkIds) }.asResult()

    /**
     * Paged in the same way as getPkProductList: convertPageInfo receives req with the reply and
     * maps each item through the PK product mapper.
     */
    override suspend fun getMyPkList(req: JaMyPkListReq): Flow<ApiResult<PageInfo<Product>>> {
        return FlowHelper
            .asFlow { javaApi.getMyPkList(req) }
            .map { JaPageInfoMapper.convertPageInfo(req, it) { pk -> jaPkProductRemote2ModuleMap.map(pk) } }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * Calls the API's getProductListSameSerial, the same call that
     * JaSelectionRepositoryImpl.getProductListSameSerial makes through its pkApi.
     */
    override suspend fun getPkProductList(req: JaPkProductListReq): Flow<ApiResult<PageInfo<Product>>> {
        return FlowHelper
            .asFlow { javaApi.getProductListSameSerial(req) }
            .map { JaPageInfoMapper.convertPageInfo(req, it) { pk -> jaPkProductRemote2ModuleMap.map(pk) } }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * The API method is named deletePk; the ids are sent as given.
     */
    override suspend fun deleteMyPkList(pkIds: List<String>) = FlowHelper.asFlow { javaApi.deletePk(pkIds) }.asResult()

    override suspend fun addMyPk(req: JaPkAddReq) = FlowHelper.asFlow { javaApi.addPk(req) }.asResult()

    override suspend fun batchAddPk(req: JaPkAddReq) = FlowHelper.asFlow { javaApi.batchAddPk(req) }.asResult()

    override suspend fun addPkToPack(req: JaPackPkAddReq) = FlowHelper.asFlow { javaApi.addPkToPack(req) }.asResult()

    /**
     * The ids go to the API's sortPkList in the order of the list.
     */
    override suspend fun sortMyPkList(pkIds: List<String>) = FlowHelper.asFlow { javaApi.sortPkList(pkIds) }.asResult()
}
