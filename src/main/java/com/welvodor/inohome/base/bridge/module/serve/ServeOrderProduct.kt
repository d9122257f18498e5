/*
 * Carries one order product as a Parcelable list row whose type code picks its view in a
 * multi-type adapter.
 */
package com.welvodor.inohome.base.bridge.module.serve

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.chad.library.adapter.base.entity.MultiItemEntity as TypedItem

@Parcelize
data class ServeOrderProduct(
    val id: String,
    val type: Int? = 0,
    val typeName: String? = null,
    val productName: String? = null,
    val productUrl: String? = null,
    val productCount: Int? = 0,
    val productDes:String? = null,
    val productModel:String? = null,
): TypedItem, Parcelable {
    /**
     * A null type maps to item type 0.
     */
    override val itemType: Int
        get() = type ?: 0
}
