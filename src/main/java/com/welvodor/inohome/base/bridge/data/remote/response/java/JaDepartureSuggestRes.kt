/*
 * Holds a departure suggestion's title, text and address; every field defaults to null.
 */
package com.welvodor.inohome.base.bridge.data.remote.response.java

data class JaDepartureSuggestRes(
    val title: String? = null,
    val suggestStr: String? = null,
    val addr: String? = null,
    val addressProvince: JaProvinceRes? = null
)
