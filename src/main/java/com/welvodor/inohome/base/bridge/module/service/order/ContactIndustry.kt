package com.welvodor.inohome.base.bridge.module.service.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The industry of a contact address, picked from the tag list.
 */
@Parcelize
data class ContactIndustry(
    var id: String,
    var value: String
) : Parcelable
