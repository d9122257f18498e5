/*
 * Common parent of draft list rows; subclasses fix itemType via constructor.
 */
package com.welvodor.inohome.base.bridge.module.post.draft

import com.google.gson.annotations.Expose

open class BaseDraftGroupItem(
    /**
     * 0: 日期
     * 1: 草稿
     */
    @Expose open val itemType: Int
)
