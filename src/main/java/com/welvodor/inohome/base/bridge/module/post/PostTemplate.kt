package com.welvodor.inohome.base.bridge.module.post

/**
 * A post template and its fields.
 */
data class PostTemplate(
    val id: String,
    val type: String,
    val name: String,
    val fields: List<Field>
) {
    /** A field of the template. */
    data class Field(
        val id: String,
        val name: String,
        val remark: String,
        val required: Boolean,
        val type: String
    )
}
