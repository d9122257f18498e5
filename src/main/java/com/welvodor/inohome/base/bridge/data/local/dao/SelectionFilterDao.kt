/*
 * Room access to selection_filter_entity: upsert one or many rows, read every row, or clear the
 * table.
 */
package com.welvodor.inohome.base.bridge.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvodor.inohome.base.bridge.data.local.entity.SelectionFilterEntity

/**
 * Description:选型筛选
 *
 */
@Dao
interface SelectionFilterDao {

    /**
     * A conflict on the primary key replaces the stored row, so calling insert with an existing
     * key acts as an update.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(selectionFilterEntity: SelectionFilterEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(selectionFilterEntity: Array<SelectionFilterEntity>)

    @Query("SELECT * FROM selection_filter_entity")
    suspend fun getAll(): List<SelectionFilterEntity>?

    @Query("DELETE FROM selection_filter_entity")
    suspend fun deleteAll()

}
