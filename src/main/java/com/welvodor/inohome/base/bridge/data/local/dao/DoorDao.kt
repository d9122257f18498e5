/*
 * Room queries over door_entity, which DoorCache uses as its one-row store.
 */
package com.welvodor.inohome.base.bridge.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvodor.inohome.base.bridge.data.local.entity.DoorEntity

/**
 * Description:门户信息
 *
 */
@Dao
interface DoorDao {

    /**
     * LIMIT 1 with no ORDER BY returns an arbitrary row if several exist, or null when the table
     * is empty.
     */
    @Query("SELECT * FROM door_entity LIMIT 1")
    suspend fun getFirst(): DoorEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(doorEntity: DoorEntity)

    @Query("DELETE FROM door_entity")
    suspend fun deleteAll()

}
