package com.welvodor.inohome.base.bridge.detail.net.response

import com.welvodor.inohome.base.bridge.common.net.response.CommonTagRes

/**
 * The instructions of a product: its tags (instructionLabels), or the classifications and files of
 * one tag (instructionList).
 */
class GetInstructionRes(
    var labels: List<CommonTagRes>? = null,
    var types: List<GetInstructionTypeRes>? = null,
    var files: List<GetInstructionFileRes>? = null
)
