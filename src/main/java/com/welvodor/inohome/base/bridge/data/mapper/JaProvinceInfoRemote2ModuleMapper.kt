package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaProvinceRes
import com.welvodor.inohome.base.bridge.module.service.address.ProvinceInfo

/**
 * The province, city and district of an address; a missing one gives empty names.
 */
class JaProvinceInfoRemote2ModuleMapper : Mapper<JaProvinceRes?, ProvinceInfo> {
    override fun map(input: JaProvinceRes?): ProvinceInfo {
        return ProvinceInfo(
            input?.provinceId.orEmpty(),
            input?.province.orEmpty(),
            input?.cityId.orEmpty(),
            input?.city.orEmpty(),
            input?.districtId.orEmpty(),
            input?.district.orEmpty()
        )
    }
}
