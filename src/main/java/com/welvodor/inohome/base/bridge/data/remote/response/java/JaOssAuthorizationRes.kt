package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A signed upload policy of the object store: a form POST to [host] with the file under
 * "[dir]<name>" (OssViewModel).
 */
data class JaOssAuthorizationRes(
    val accessid: String? = null,
    val policy: String? = null,
    val signature: String? = null,
    val dir: String? = null,
    val host: String? = null,
    val expire: Long? = null
)
