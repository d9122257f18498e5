package com.welvodor.inohome.base.bridge.module.medal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One level of a medal: its small icon, whether the user reached it, its name and text.
 */
@Parcelize
data class LevelDetail(
    val minIcon: String,
    val isLight: Boolean,
    val levelName: String,
    val desc: String,
    val level: Int
) : Parcelable
