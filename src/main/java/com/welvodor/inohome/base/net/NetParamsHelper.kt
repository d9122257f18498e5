/*
 * Builds an AES-encrypted parameter code from device and app details plus a caller-supplied time,
 * and returns whatever q_2.o produces from the ciphertext.
 */
package com.welvodor.inohome.base.net

import com.welvodor.inohome.base.utils.AppExit
import com.welvodor.inohome.base.utils.DeviceInfoUtils
import com.welvodor.inohome.base.utils.AesCipherUtils

import java.nio.charset.StandardCharsets

import kotlin.jvm.JvmStatic

import wd.q_2

object NetParamsHelper {

    private val aesKey = "YOUR_AES_KEY_16B"

    @JvmStatic
    fun generatePcode(pTime: String): String {
        // The fields are joined in query-string form in this fixed order, and pTime is inserted as
        // given with no escaping.
        val str =
            "platform=2&pDevId=" + DeviceInfoUtils.getDeviceId() + "&pVer=" + AppExit.getAppVersionName() + "&pTime=" + pTime + "&pSysVer=" + DeviceInfoUtils.getSystemVersion()
        return str.toByteArray(StandardCharsets.UTF_8).let {
            val encrypt =
                AesCipherUtils.encrypt(it, aesKey.toByteArray(StandardCharsets.UTF_8), "AES/ECB/PKCS5Padding", ByteArray(0))
            q_2.o(encrypt)
        }
    }

}
