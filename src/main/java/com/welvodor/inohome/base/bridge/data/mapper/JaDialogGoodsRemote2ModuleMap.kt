/*
 * Turns a cart dialog response into a DialogGoodsGroup: the series text plus one Product for each
 * series product. Each Product carries its parts, converted here, and its params, converted by
 * convertParamsList.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaCartDialogRes
import com.welvodor.inohome.base.bridge.module.cart.DialogGoodsGroup
import com.welvodor.inohome.base.bridge.module.cart.Parts
import com.welvodor.inohome.base.bridge.module.selection.Product

class JaDialogGoodsRemote2ModuleMap : Mapper<JaCartDialogRes, DialogGoodsGroup> {

    /**
     * A null list gives an empty list. Null id, name, description and icon become empty strings,
     * while num is passed through unchanged.
     */
    private fun convertPartList(inputList: List<JaCartDialogRes.SeriesProduct.PartsId>?): List<Parts> {
        val partList = if (inputList != null) {
            inputList.map { parts ->
                Parts(
                    parts.id ?: "",
                    parts.name ?: "",
                    parts.num,
                    parts.partsDescribe ?: "",
                    parts.iconUrl ?: ""
                )
            }
        } else {
            emptyList()
        }
        return partList
    }

    override fun map(input: JaCartDialogRes): DialogGoodsGroup {
        // A null seriesProducts gives a group with no products. Each product's id fills both its
        // first field and productId, and firstClassName is always empty.
        return DialogGoodsGroup(
            input.seriesInfo ?: "",
            input.seriesContent ?: "",
            input.seriesProducts?.map { jaProduct ->
                Product(
                    jaProduct.id ?: "",
                    jaProduct.parentId ?: "",
                    jaProduct.title ?: "",
                    Mapper.getJaFirstUrl(jaProduct.iconUrl),
                    emptyList(),
                    jaProduct.productDescribe ?: "",
                    convertParamsList(jaProduct.params),
                    jaProduct.num,
                    convertPartList(jaProduct.partsIds),
                    productId = jaProduct.id ?: "",
                    firstClass = jaProduct.firstClass ?: "",
                    firstClassName = "",
                    secondClass = jaProduct.secondClass ?: "",
                )
            } ?: emptyList()
        )
    }
}
