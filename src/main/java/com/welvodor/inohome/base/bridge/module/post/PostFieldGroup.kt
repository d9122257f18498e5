package com.welvodor.inohome.base.bridge.module.post

import com.welvodor.inohome.base.bridge.module.selection.Tag

/**
 * A field of a post's template with the pieces the author put in it, in order.
 */
data class PostFieldGroup(
    val id: String,
    val type: String,
    val name: String,
    val required: Boolean,
    val contents: List<Content>
) : BasePostGroupItem {
    /** A piece of the field: its name, title, text with its mentions and topics, and its tags. */
    data class Content(
        val name: String,
        val title: String,
        val richContent: RichTextContent,
        val tags: List<Tag>
    )
}
