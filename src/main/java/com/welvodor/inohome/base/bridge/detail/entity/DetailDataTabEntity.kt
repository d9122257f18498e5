/*
 * Describes one secondary tab. getSecondIdNonNull returns an empty string when secondId is null.
 */
package com.welvodor.inohome.base.bridge.detail.entity

data class DetailDataTabEntity(
    val secondId: String? = null,
    val secondName: String? = null,
    val num: Int? = null
) {
    fun getSecondIdNonNull(): String {
        return secondId ?: ""
    }
}
