package com.welvodor.inohome.base.bridge.detail.entity

import android.os.Parcelable
import com.welvodor.inohome.base.bridge.common.entity.TagEntity
import kotlinx.parcelize.Parcelize

/**
 * The head of a product or serial detail (itemType 1 a serial, 2 a product) with its tags, which
 * sections it has and whether the product is in the comparison; detailClickPosition is the section tab
 * to open.
 */
@Parcelize
data class DetailTitleEntity(
    var id: String? = null,
    var name: String? = null,
    var desc: String? = null,
    var parentId: String? = null,
    var parentName: String? = null,
    var itemType: Int = 0,
    var contrast: Boolean = false,
    var tags: List<TagEntity>? = null,
    var wordInstructions: DetailInsParDatEntity? = null,
    var wordParameter: DetailInsParDatEntity? = null,
    var wordData: DetailInsParDatEntity? = null,
    var pkClassId: String? = null,
    var detailClickPosition: Int = 0
) : Parcelable {
    fun isInstructionsShow(): Boolean = wordInstructions?.show == true

    fun isParameterShow(): Boolean = wordParameter?.show == true

    fun isDocumentShow(): Boolean = wordData?.show == true
}
