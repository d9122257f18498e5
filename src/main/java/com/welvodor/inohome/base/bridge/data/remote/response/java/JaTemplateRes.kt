package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A post template and its fields.
 */
data class JaTemplateRes(
    val id: String? = null,
    val type: String? = null,
    val name: String? = null,
    val fields: List<Field>? = null
) {
    /** A field of the template; is_must true for a required one. */
    data class Field(
        val id: String? = null,
        val name: String? = null,
        val description: String? = null,
        val is_must: Boolean? = null,
        val type: String? = null
    )
}
