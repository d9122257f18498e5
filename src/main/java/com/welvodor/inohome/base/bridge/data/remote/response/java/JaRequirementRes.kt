package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * The requirements of a service order: the text, its videos and images, the devices concerned and a
 * remark.
 */
data class JaRequirementRes(
    val desc: String? = null,
    val videoList: List<JaServerVideoRes>? = null,
    val imageList: List<String>? = null,
    val devices: List<String>? = null,
    val remark: String? = null
)
