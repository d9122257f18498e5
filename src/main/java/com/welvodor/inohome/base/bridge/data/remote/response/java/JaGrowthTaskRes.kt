package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A growth task of the user level page.
 */
data class JaGrowthTaskRes(
    val name: String? = null,
    val pageType: Int? = null,
    val tips: String? = null,
    val adTxt: String? = null,
    val icon: String? = null,
    val isCompleted: Boolean? = null
)
