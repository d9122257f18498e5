/*
 * Maps a search product response into a Product. Labels are converted by the injected tag mapper,
 * and only the first icon URL is used. Null strings become "", and fields the response lacks, such
 * as serialId and imageUrls, are filled with empty values.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.common.net.response.CommonIconUrlRes
import com.welvodor.inohome.base.bridge.common.net.response.SearchProductRes
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaLabelRes
import com.welvodor.inohome.base.bridge.module.selection.Product
import com.welvodor.inohome.base.utils.StringUtil

class JaSearchProductRemote2ModuleMap constructor(
    private val jaTagListRemote2ModuleMap: JaTagListRemote2ModuleMap
) : Mapper<SearchProductRes, Product> {

    override fun map(input: SearchProductRes) = Product(
        id = input.id ?: "",
        serialId = "",
        name = input.name ?: "",
        iconUrl = getCommonFirstUrl(input.iconUrl),
        imageUrls = emptyList(),
        description = input.description ?: "",
        tagList = jaTagListRemote2ModuleMap.map(input.labels?.map {
            // Each label is rebuilt as a JaLabelRes with the same id and name, which is the type
            // the tag mapper takes. A null labels list passes null to it.
            JaLabelRes(id = it.id, it.name)
        }),
        _hotPress = StringUtil.isTrue(input.isCommend),
        firstClass = input.firstClass ?: "",
        firstClassName = input.firstClassName ?: "",
        secondClass = input.secondClass ?: ""
    )

    private fun getCommonFirstUrl(iconUrl: List<CommonIconUrlRes>?): String {
        // A null or empty list gives "". For [a, b], the result is a.url, or "" if a.url is null.
        // Entry b is never consulted, even when a has no URL.
        return if (iconUrl.isNullOrEmpty()) "" else iconUrl.first().url ?: ""
    }

}
