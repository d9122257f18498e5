package app.coroutine

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * 协程工具类
 * 提供协程相关的辅助方法
 */
object CoroutineUtils {

    /**
     * 获取 COROUTINE_SUSPENDED 标记
     * 用于判断协程是否挂起
     * @return 协程挂起标记对象
     */
    @JvmStatic
    fun getCoroutineSuspended(): Any {
        // Suspend functions return this same object when they suspend; compare it by identity.
        return COROUTINE_SUSPENDED
    }
}
