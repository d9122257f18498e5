/*
 * Converts a series response into a Serial with its products inline. Labels go through the
 * injected tag mapper, while each product is built here from the series' product list. Null
 * strings become "", and a null product list becomes an empty list.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSerialRes
import com.welvodor.inohome.base.bridge.module.selection.Product
import com.welvodor.inohome.base.bridge.module.selection.Serial

class JaSerialRemote2ModuleMapper(
    private val jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap,
) : Mapper<JaSerialRes, Serial> {

    override fun map(input: JaSerialRes): Serial {
        // hotPress is true only when isCommend is exactly "1". A null value or any other string
        // gives false.
        return Serial(
            id = input.id ?: "",
            iconUrl = getJaFirstUrl(input.iconUrl),
            hotPress = input.isCommend == "1",
            value = input.name ?: "",
            desc = input.description ?: "",
            tagList = jaTagListRemote2ModuleMap.map(input.labels),
            productList = input.productList?.let { list ->
                list.map {
                    val imageUrl = getJaFirstUrl(it.iconUrl)

                    // serialId comes from the enclosing series id, not from the product itself,
                    // and imageUrls starts empty. productTotal is copied from total, not from the
                    // list size, so the two can differ.
                    Product(
                        id = it.id ?: "",
                        serialId = input.id ?: "",
                        name = it.name ?: "",
                        iconUrl = imageUrl,
                        imageUrls = emptyList(),
                        description = it.description ?: "",
                        paramList = convertParamsList(it.params),
                    )
                }
            } ?: emptyList(),
            productTotal = input.total
        )
    }
}
