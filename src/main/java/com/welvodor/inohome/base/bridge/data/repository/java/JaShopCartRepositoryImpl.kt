/*
 * Fetches the goods group for the add-to-cart dialog and adds to the cart through
 * JaShopCartApi.Proxy, each as a flow of ApiResult; only the goods group passes through a mapper.
 */
package com.welvodor.inohome.base.bridge.data.repository.java

import com.welvodor.inohome.base.bridge.data.FlowHelper
import com.welvodor.inohome.base.bridge.data.asApiResultFlow
import com.welvodor.inohome.base.bridge.data.catchNetworkError
import com.welvodor.inohome.base.bridge.data.mapper.JaDialogGoodsRemote2ModuleMap
import com.welvodor.inohome.base.bridge.data.remote.ApiResult
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaShopCartApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaCartAddReq
import com.welvodor.inohome.base.bridge.module.cart.DialogGoodsGroup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class JaShopCartRepositoryImpl(
    val javaApi: JaShopCartApi.Proxy,
    val jaDialogGoodsRemote2ModuleMap: JaDialogGoodsRemote2ModuleMap,
) : JaShopCartRepository {

    override suspend fun getGoodsGroup(productId: String, isAdd: Boolean): Flow<ApiResult<DialogGoodsGroup>> {
        // productId and isAdd go to the API unchanged, and the remote group is mapped as a whole
        // by jaDialogGoodsRemote2ModuleMap.
        return FlowHelper
            .asFlow { javaApi.getGoodsGroup(productId, isAdd) }
            .map { jaDialogGoodsRemote2ModuleMap.map(it) }
            .asApiResultFlow()
            .catchNetworkError(null)
    }

    /**
     * There is no mapping here; the API's value is used directly as the String result.
     */
    override suspend fun addToCart(req: JaCartAddReq): Flow<ApiResult<String>> =
        FlowHelper.asFlow { javaApi.addToCart(req) }.asApiResultFlow().catchNetworkError(null)
}
