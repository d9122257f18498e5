/*
 * Source-retained annotation whose companion defines POST as 5, the same value as
 * FavoriteItemType.POST.
 */
package com.welvodor.inohome.base.bridge.module.favorite

import kotlin.annotation.AnnotationRetention

/**
 * Description:内容标签类型
 */
@Retention(AnnotationRetention.SOURCE)
annotation class FavoriteTableType {
    companion object {
        const val POST: Int = 5
    }
}
