package com.welvodor.inohome.base.bridge.module.medal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The levels of a medal and the highest one reached.
 */
@Parcelize
data class MedalLevel(
    val maxLevel: Int,
    val levels: List<LevelDetail>
) : Parcelable
