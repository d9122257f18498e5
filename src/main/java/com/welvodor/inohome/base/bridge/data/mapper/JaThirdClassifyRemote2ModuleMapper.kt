package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaThirdClassifyRes
import com.welvodor.inohome.base.bridge.module.selection.Serial

class JaThirdClassifyRemote2ModuleMapper : Mapper<JaThirdClassifyRes, Serial> {

    /**
     * des is always empty, and imageUrl comes from Mapper.getJaFirstUrl applied to iconUrl.
     */
    override fun map(input: JaThirdClassifyRes): Serial {
        return Serial(
            id = input.id ?: "",
            name = input.name ?: "",
            imageUrl = Mapper.getJaFirstUrl(input.iconUrl),
            des = ""
        )
    }
}
