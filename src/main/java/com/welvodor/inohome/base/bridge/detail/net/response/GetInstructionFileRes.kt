package com.welvodor.inohome.base.bridge.detail.net.response

/**
 * An instructions file of a classification.
 */
data class GetInstructionFileRes(
    var id: String? = null,
    var typeId: String? = null,
    var fileName: String? = null,
    var fileUrl: String? = null,
    var fileSuffix: String? = null,
    var fileVersion: String? = null
)
