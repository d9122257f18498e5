/*
 * Holds an engineer's identity, contact and profile details as a Parcelable value.
 */
package com.welvodor.inohome.base.bridge.module.service.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EngineerInfo(
    val userId: String,
    val avatar: String,
    val nickName: String,
    val jobNumber: String,
    val mobile: String,
    val intro: String,
    val labelList: List<String>? = null
) : Parcelable
