package com.welvodor.inohome.base.bridge.detail.entity

/**
 * A reason to report a post; its readers are not in the tree yet.
 */
class ReportTypeEntity
