package com.welvodor.inohome.base.bridge.module.selection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One selectable condition of a filter group (parentId is the group's id, parentValue its name;
 * isDefaultFilter marks the group of default conditions, of which one at most is chosen). The
 * selection views keep its checked state and its place in the filter lists on it.
 */
@Parcelize
data class ThirdFilter(
    val parentId: String,
    val id: String,
    val parentValue: String,
    val name: String,
    val value: String,
    val isDefaultFilter: Boolean = false,
    var isChecked: Boolean = false,
    var primaryIndex: Int = 0,
    var secondaryIndex: Int = 0,
    var index: Int = 0
) : Parcelable
