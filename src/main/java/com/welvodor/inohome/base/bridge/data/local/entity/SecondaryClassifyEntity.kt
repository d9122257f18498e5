package com.welvodor.inohome.base.bridge.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The offline copy of a secondary classify (table secondary_classify_entity), kept by its id;
 * its DAO has no caller yet.
 */
@Entity(tableName = "secondary_classify_entity")
data class SecondaryClassifyEntity(
    @PrimaryKey
    val id: String
)
