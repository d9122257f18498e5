package com.welvodor.inohome.base.bridge.module.selection

/**
 * A root group of primary classifies, as the classify dialog lists them.
 */
data class RootClassify(
    val rootId: String,
    val rootName: String,
    var primaries: List<PrimaryClassify>
)
