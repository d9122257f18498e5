package com.welvodor.inohome.base.bridge.module.service

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The customer of an order as the engineer review page receives it; its readers are not in the tree
 * yet.
 */
@Parcelize
class CustomerInfo : Parcelable
