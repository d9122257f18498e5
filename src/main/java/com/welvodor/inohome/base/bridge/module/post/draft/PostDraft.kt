/*
 * A saved post draft; the parent constructor call fixes itemType at 1, marking a draft row.
 */
package com.welvodor.inohome.base.bridge.module.post.draft

import android.os.Parcelable

import com.welvodor.inohome.base.bridge.module.post.RichTextContent

import kotlinx.parcelize.Parcelize

@Parcelize
data class PostDraft(
    val id: String,
    val title: String,
    val richContent: RichTextContent,
    val coverUrl: String,
) : BaseDraftGroupItem(1), Parcelable
