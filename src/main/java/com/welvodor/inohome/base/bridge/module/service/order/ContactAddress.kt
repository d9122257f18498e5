package com.welvodor.inohome.base.bridge.module.service.order

import android.os.Parcelable
import com.welvodor.inohome.base.bridge.module.service.address.ProvinceInfo
import kotlinx.parcelize.Parcelize

/**
 * A contact address of the service platform; isDisable marks one that may not be chosen.
 */
@Parcelize
data class ContactAddress(
    val id: String,
    var name: String,
    var mobile: String,
    val provinceInfo: ProvinceInfo,
    var detailAddress: String,
    var industry: ContactIndustry?,
    var companyType: ContactCompanyType?,
    var isDefault: Boolean,
    val isDisable: Boolean
) : Parcelable
