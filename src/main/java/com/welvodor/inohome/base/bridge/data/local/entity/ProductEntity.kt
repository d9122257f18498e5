package com.welvodor.inohome.base.bridge.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The offline copy of a product (table product_entity), kept by its id; its DAO has no caller yet.
 */
@Entity(tableName = "product_entity")
data class ProductEntity(
    @PrimaryKey
    val id: String
)
