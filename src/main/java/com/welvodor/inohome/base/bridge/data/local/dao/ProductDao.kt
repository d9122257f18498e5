/*
 * Room access to product_entity, with the same insert, read and clear operations as the classify
 * DAOs.
 */
package com.welvodor.inohome.base.bridge.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.welvodor.inohome.base.bridge.data.local.entity.ProductEntity

/**
 * Description:产品
 *
 */
@Dao
interface ProductDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(productEntity: ProductEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(productEntity: Array<ProductEntity>)

    /**
     * Room returns an empty list, not null, when the table has no rows.
     */
    @Query("SELECT * FROM product_entity")
    suspend fun getAll(): List<ProductEntity>?

    @Query("DELETE FROM product_entity")
    suspend fun deleteAll()

}
