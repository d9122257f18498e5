/*
 * Date header row in the draft list; itemType is fixed at 0.
 */
package com.welvodor.inohome.base.bridge.module.post.draft

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PostDraftDate(
    val createDate: String,
) : BaseDraftGroupItem(0), Parcelable
