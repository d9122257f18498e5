/*
 * Element of a childList: an id paired with its parameter value string.
 */
package com.welvodor.inohome.base.bridge.detail.net.response

data class BatchPkThirdParamsRes(var id: String? = null, var paramValue: String? = null)
