package com.welvodor.inohome.base.bridge.detail.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Whether a product has one of the instructions, parameters or documents sections.
 */
@Parcelize
data class DetailInsParDatEntity(
    @get:JvmName("isShow") var show: Boolean = false
) : Parcelable
