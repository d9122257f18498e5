package com.welvodor.inohome.base.bridge.module.service.report

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The order a report is written for, as the report page receives it; its readers are not in the tree
 * yet.
 */
@Parcelize
class ReportOrderInfo : Parcelable
