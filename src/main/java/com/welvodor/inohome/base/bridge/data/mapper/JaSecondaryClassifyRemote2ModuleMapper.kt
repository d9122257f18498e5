/*
 * Builds a SecondaryClassify from its response, nesting the third level through the injected
 * thirdMapper, one entry per child in order.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSecondaryClassifyRes
import com.welvodor.inohome.base.bridge.module.selection.SecondaryClassify

class JaSecondaryClassifyRemote2ModuleMapper(
    private val thirdMapper: JaThirdClassifyRemote2ModuleMapper
) :
    Mapper<JaSecondaryClassifyRes, SecondaryClassify> {

    override fun map(input: JaSecondaryClassifyRes): SecondaryClassify {
        // parentName is always left blank here. A null childs list gives an empty thirds list
        // rather than null.
        return SecondaryClassify(
            parentId = input.parentId ?: "",
            id = input.id ?: "",
            parentName = "",
            value = input.name ?: "",
            iconUrl = getJaFirstUrl(input.iconUrl),
            thirds = input.childs?.map { thirdMapper.map(it) } ?: emptyList()
        )
    }
}
