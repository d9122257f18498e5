/*
 * Converts a remote pk entry into a selection Product, defaulting absent strings to empty and the
 * selected flag to false.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaMyPkRes
import com.welvodor.inohome.base.bridge.module.selection.Product

class JaPkProductRemote2ModuleMap : Mapper<JaMyPkRes, Product> {
    override fun map(input: JaMyPkRes): Product {
        // The title fills both name and serialName, and tags always start empty. The remote first
        // and second class ids move into the second and third category slots, and the third name
        // comes from pkClassName.
        return Product(
            resourceId = input.resourceId ?: "",
            serialId = input.serialId ?: "",
            name = input.title ?: "",
            serialName = input.title ?: "",
            iconUrl = Mapper.getJaFirstUrl(input.iconUrl),
            tagList = emptyList(),
            description = input.productDescribe ?: "",
            secondCategoryId = input.firstClassId ?: "",
            secondCategoryName = input.firstClassName ?: "",
            thirdCategoryId = input.secondClassId ?: "",
            thirdCategoryName = input.pkClassName ?: "",
            id = input.id ?: "",
            isSelected = input.checkFlag ?: false
        )
    }
}
