package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A piece of a post's content (in a template field, or the product of a summary): its name and its
 * data.
 */
data class JaPostContentWrapperRes(
    val name: String? = null,
    val data: Data? = null
) {
    /** The title and text of the piece; labels are the tags of a product. */
    data class Data(
        val title: String? = null,
        val content: String? = null,
        val labels: List<JaLabelRes>? = null
    )
}
