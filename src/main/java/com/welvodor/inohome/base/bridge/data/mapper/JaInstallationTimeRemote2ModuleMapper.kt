/*
 * Converts a nullable installation-time response into an InstallationTime model: a null response
 * or null text fields become empty strings, and a missing num becomes 0.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaInstallationTimeRes
import com.welvodor.inohome.base.bridge.module.service.order.InstallationTime

class JaInstallationTimeRemote2ModuleMapper : Mapper<JaInstallationTimeRes?, InstallationTime> {

    override fun map(input: JaInstallationTimeRes?): InstallationTime {
        return InstallationTime(
            id = input?.id.orEmpty(),
            image = input?.image.orEmpty(),
            content = input?.content.orEmpty(),
            actualPrice = input?.actualPrice.orEmpty(),
            num = input?.num ?: 0
        )
    }

}
