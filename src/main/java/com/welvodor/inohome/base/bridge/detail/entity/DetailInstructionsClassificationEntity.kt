package com.welvodor.inohome.base.bridge.detail.entity

/**
 * A classification of the instructions; select while shown. The files of the classification carry
 * its id as their classificationId, which is how the instructions page reads this id too.
 */
data class DetailInstructionsClassificationEntity(
    var id: String? = null,
    var name: String? = null,
    var select: Boolean = false
) {
    val classificationId: String? get() = id
}
