/*
 * Source-retained annotation whose companion defines the Int constant POST as 5.
 */
package com.welvodor.inohome.base.bridge.module.favorite

import kotlin.annotation.AnnotationRetention

/**
 * Description:内容标签类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class FavoriteItemType {
    companion object {
        const val POST: Int = 5
    }
}
