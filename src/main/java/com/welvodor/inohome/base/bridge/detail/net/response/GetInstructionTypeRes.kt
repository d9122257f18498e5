package com.welvodor.inohome.base.bridge.detail.net.response

/**
 * A classification of a product's instructions.
 */
data class GetInstructionTypeRes(
    var id: String? = null,
    var name: String? = null
)
