package com.welvodor.inohome.base.bridge.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A tag shown on a product or a search entry.
 */
@Parcelize
data class TagEntity(
    var title: String = "",
    var id: String? = null
) : Parcelable
