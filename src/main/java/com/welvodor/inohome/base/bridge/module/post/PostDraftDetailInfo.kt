/*
 * Read-only draft fields; video and circle are nullable but have no defaults, so callers must
 * always pass them.
 */
package com.welvodor.inohome.base.bridge.module.post

data class PostDraftDetailInfo(
    val id: String,
    val templateId: String,
    val templateType: String,
    val title:String,
    val video: PostVideo?,
    val circle: PostCircle?,
    val content: List<BasePostGroupItem>,
)
