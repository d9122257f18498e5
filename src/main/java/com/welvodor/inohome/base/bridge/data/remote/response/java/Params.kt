package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * The parameters of a page configuration entry; url is the page a web entry opens.
 */
data class Params(
    val url: String? = null
)
