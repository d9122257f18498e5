/*
 * Room access to secondary_classify_entity, mirroring PrimaryClassifyDao for the second category
 * level.
 */
package com.welvodor.inohome.base.bridge.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvodor.inohome.base.bridge.data.local.entity.SecondaryClassifyEntity

/**
 * Description:二级分类
 *
 */
@Dao
interface SecondaryClassifyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(secondaryClassifyEntity: SecondaryClassifyEntity)

    /**
     * Room inserts the whole array in one transaction, so a failing row leaves the table as it
     * was.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(secondaryClassifyEntity: Array<SecondaryClassifyEntity>)

    @Query("SELECT * FROM secondary_classify_entity")
    suspend fun getAll(): List<SecondaryClassifyEntity>?

    @Query("DELETE FROM secondary_classify_entity")
    suspend fun deleteAll()

}
