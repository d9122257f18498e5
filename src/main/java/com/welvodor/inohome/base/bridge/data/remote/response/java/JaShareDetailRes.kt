package com.welvodor.inohome.base.bridge.data.remote.response.java

import com.google.gson.annotations.SerializedName

/**
 * The reply to a share-id lookup: the parameters the shared page was opened with (reqData).
 */
class JaShareDetailRes<T>(
    @SerializedName("reqData")
    val req: T? = null
)
