package com.welvodor.inohome.base.net

import com.welvodor.inohome.base.constant.NetCode

/**
 * Success tests of the Rx stack's replies and the common parameters of every request.
 */
object NetUtil {

    /** A reply came and its code lies in the success range (NetCode.CODE_200..CODE_299). */
    @JvmStatic
    fun isSuccess(response: ApiResponse<*>?): Boolean =
        response != null && response.code >= NetCode.CODE_200 && response.code <= NetCode.CODE_299

    /** A successful reply that carries data. */
    @JvmStatic
    fun isSuccessData(response: ApiResponse<*>?): Boolean = isSuccess(response) && response?.data != null

    /** A successful reply of a list; the list itself may be missing or empty. */
    @JvmStatic
    fun isListSuccess(response: ApiResponse<*>?): Boolean = isSuccess(response)

    /**
     * The parameters sent with every request (as headers): the request time and the pcode that carries the
     * platform, device, app and system versions for that time.
     */
    @JvmStatic
    fun builderCommonParams(): MutableMap<String, String> {
        val pTime = System.currentTimeMillis().toString()
        return mutableMapOf("pTime" to pTime, "pcode" to NetParamsHelper.generatePcode(pTime))
    }
}
