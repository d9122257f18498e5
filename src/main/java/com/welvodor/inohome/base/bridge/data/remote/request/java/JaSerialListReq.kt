/*
 * Request body for a second class and its filter conditions, which Gson writes under the key
 * selectConds.
 */
package com.welvodor.inohome.base.bridge.data.remote.request.java

import com.google.gson.annotations.SerializedName

data class JaSerialListReq(
    val secondClass: String,
    @SerializedName("selectConds")
    val selectionFilters: List<JaSerialFilterReq>
)
