/*
 * Holds one step as a Parcelable value with text, an icon resource id, a flow number and two
 * flags.
 */
package com.welvodor.inohome.base.bridge.module.serve

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StepModule(
    val id: String,
    val name: String,
    val title: String,
    val des: String,
    val iconResId: Int,
    val isChecked: Boolean,
    val flowNumber: String,
    val isShowCopy: Boolean,
) : Parcelable
