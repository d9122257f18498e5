/*
 * An int annotation that limits a value to one of three click-scene constants.
 */
package com.welvodor.inohome.base.bridge.event.cart

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

/**
 * Source retention means lint checks the values and nothing survives to runtime.
 */
@IntDef(CheckClickScene.ALL, CheckClickScene.SHOP, CheckClickScene.GOODS)
@Retention(AnnotationRetention.SOURCE)
annotation class CheckClickScene {
    companion object {
        const val ALL = 1//点击全选
        const val SHOP = 2//点击店铺
        const val GOODS = 3//点击商品
    }
}
