package com.welvodor.inohome.base.bridge.module.service.review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A tag of a customer as the customer review page receives it; its readers are not in the tree yet.
 */
@Parcelize
class CustomerTag : Parcelable
