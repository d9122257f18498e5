/*
 * Implements NetworkCache for the door record by passing each call straight to DoorDao, so the
 * cached data lives in the Room table rather than in memory.
 */
package com.welvodor.inohome.base.bridge.data.cache

import com.welvodor.inohome.base.bridge.data.local.dao.DoorDao
import com.welvodor.inohome.base.bridge.data.local.entity.DoorEntity

/**
 * Description:门户信息缓存
 *
 */
class DoorCache(private val doorDao: DoorDao) : NetworkCache<DoorEntity> {
    override suspend fun clear(): Boolean {
        doorDao.deleteAll()
        return true
    }

    override suspend fun put(t: DoorEntity) {
        doorDao.insert(t)
    }

    override suspend fun get(): DoorEntity? {
        // Yields whichever row the DAO returns first, or null when the table is empty.
        return doorDao.getFirst()
    }
}
