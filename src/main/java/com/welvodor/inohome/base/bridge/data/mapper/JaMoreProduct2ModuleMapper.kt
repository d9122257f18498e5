package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaProductRes
import com.welvodor.inohome.base.bridge.module.selection.Product

/**
 * A product of the more-products list of a serial: with its labels, first image and parameter lines.
 */
class JaMoreProduct2ModuleMapper(
    private val jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
) : Mapper<JaProductRes, Product> {
    override fun map(input: JaProductRes): Product {
        return Product(
            id = input.id.orEmpty(),
            name = input.name.orEmpty(),
            iconUrl = getJaFirstUrl(input.iconUrl),
            description = input.description.orEmpty(),
            paramList = convertParamsList(input.params),
            tagList = jaTagListRemote2ModuleMap.map(input.labels)
        )
    }
}
