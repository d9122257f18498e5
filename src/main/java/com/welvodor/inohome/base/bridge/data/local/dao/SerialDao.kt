/*
 * Room access to serial_entity, with the same upsert, read and delete operations as ProductDao.
 */
package com.welvodor.inohome.base.bridge.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvodor.inohome.base.bridge.data.local.entity.SerialEntity

/**
 * Description:系列
 *
 */
@Dao
interface SerialDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(serialEntity: SerialEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(serialEntity: Array<SerialEntity>)

    /**
     * Reads every row with no ordering, so rows come back in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM serial_entity")
    suspend fun getAll(): List<SerialEntity>?

    @Query("DELETE FROM serial_entity")
    suspend fun deleteAll()

}
