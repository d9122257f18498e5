package com.welvodor.inohome.base.bridge.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The offline copy of a primary classify (table primary_classify_entity), kept by its id;
 * its DAO has no caller yet.
 */
@Entity(tableName = "primary_classify_entity")
data class PrimaryClassifyEntity(
    @PrimaryKey
    val id: String
)
