package com.welvodor.inohome.base.bridge.data.cache

/**
 * Description:网络数据缓存
 *
 */
interface NetworkCache<T> {
    /**
     * 清空缓存
     */
    suspend fun clear(): Boolean

    /**
     * 存入数据
     */
    suspend fun put(t: T)

    /**
     * 获取缓存数据
     */
    suspend fun get(): T?

}
