/*
 * Maps a product reply through the MapperExt helpers for its image and parameters.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaProductRes
import com.welvodor.inohome.base.bridge.module.selection.Product

/**
 * A product with its first image and its parameter lines.
 */
class JaProductRemote2ModuleMap : Mapper<JaProductRes, Product> {
    override fun map(input: JaProductRes): Product {
        // Example: icons [a, b] give a's url and no icons give ""; params ["x", null] give ["x"].
        // tagList is not passed here, unlike in JaMoreProduct2ModuleMapper.
        return Product(
            id = input.id.orEmpty(),
            name = input.name.orEmpty(),
            iconUrl = getJaFirstUrl(input.iconUrl),
            description = input.description.orEmpty(),
            paramList = convertParamsList(input.params)
        )
    }
}
