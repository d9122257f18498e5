/*
 * Room access to primary_classify_entity: single or batch upsert, read all rows, and clear the
 * table.
 */
package com.welvodor.inohome.base.bridge.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvodor.inohome.base.bridge.data.local.entity.PrimaryClassifyEntity

/**
 * Description:一级分类
 *
 */
@Dao
interface PrimaryClassifyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(primaryClassifyEntity: PrimaryClassifyEntity)

    /**
     * REPLACE deletes any row with the same primary key before inserting, so re-inserting a
     * fetched list overwrites older copies instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(primaryClassifyEntity: Array<PrimaryClassifyEntity>)

    @Query("SELECT * FROM primary_classify_entity")
    suspend fun getAll(): List<PrimaryClassifyEntity>?

    @Query("DELETE FROM primary_classify_entity")
    suspend fun deleteAll()

}
