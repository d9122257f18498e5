/*
 * Carries a top category's id and name, and can be written into an Android Parcel and rebuilt from
 * one.
 */
package com.welvodor.inohome.base.bridge.home.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 顶部品类信息
 *
 */
data class TopCategoryEntity(
    var id: String? = "",
    var name: String? = "",

    ): Parcelable {
    /**
     * Reads id then name, matching the order writeToParcel writes them; changing only one of the
     * two orders swaps the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<TopCategoryEntity> {
        override fun createFromParcel(parcel: Parcel): TopCategoryEntity {
            return TopCategoryEntity(parcel)
        }

        override fun newArray(size: Int): Array<TopCategoryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
