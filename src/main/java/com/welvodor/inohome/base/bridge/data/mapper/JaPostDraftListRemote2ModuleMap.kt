/*
 * Flattens grouped drafts into one list: each group adds a PostDraftDate header for its period,
 * followed by one PostDraft per entry.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPostDraftRes
import com.welvodor.inohome.base.bridge.module.post.draft.BaseDraftGroupItem
import com.welvodor.inohome.base.bridge.module.post.draft.PostDraft
import com.welvodor.inohome.base.bridge.module.post.draft.PostDraftDate

class JaPostDraftListRemote2ModuleMap : Mapper<List<JaPostDraftRes>, List<BaseDraftGroupItem>> {
    override fun map(input: List<JaPostDraftRes>): List<BaseDraftGroupItem> {
        val result = mutableListOf<BaseDraftGroupItem>()
        input.forEach { item ->
            result.add(PostDraftDate(item.period ?: ""))
            // A group with null data still adds its header, with no drafts under it.
            item.data?.forEach { content ->
                result.add(
                    PostDraft(
                        id = content.id ?: "",
                        title = content.title ?: "",
                        richContent = PostElementEntityConvert.convertRealContent(content.summary),
                        coverUrl = content.frontCover ?: ""
                    )
                )
            }
        }
        // Example: groups holding 2 and 0 drafts yield header, draft, draft, header.
        return result
    }
}
