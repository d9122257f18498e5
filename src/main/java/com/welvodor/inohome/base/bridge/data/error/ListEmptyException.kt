package com.welvodor.inohome.base.bridge.data.error

/**
 * Description:列表为空
 *
 */
class ListEmptyException : Exception("列表为空") {
}
