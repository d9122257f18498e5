package com.welvodor.inohome.base.bridge.module.medal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A medal of a user: lit once acquired, worn when shown on the profile, isPop while its award has not been
 * shown yet. A detail reply adds its description and levels. Handed to the medal detail page as a parcel.
 */
@Parcelize
data class Medal(
    val medalId: String,
    val icon: String,
    val name: String,
    val acquireTime: String,
    val isLight: Boolean,
    val num: Long,
    val isWear: Boolean,
    val isPop: Boolean,
    val desc: String,
    val level: MedalLevel? = null
) : Parcelable
