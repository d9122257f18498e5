package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaThirdClassifyRes
import com.welvodor.inohome.base.bridge.module.selection.Serial

class JaThirdClassifyRemote2ModuleMapper : Mapper<JaThirdClassifyRes, Serial> {

    /**
     * desc is always empty, and iconUrl comes from Mapper.getJaFirstUrl applied to iconUrl.
     */
    override fun map(input: JaThirdClassifyRes): Serial {
        return Serial(
            id = input.id ?: "",
            value = input.name ?: "",
            iconUrl = Mapper.getJaFirstUrl(input.iconUrl),
            desc = ""
        )
    }
}
