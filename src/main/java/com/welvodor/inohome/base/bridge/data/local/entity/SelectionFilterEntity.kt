package com.welvodor.inohome.base.bridge.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The offline copy of a selection filter (table selection_filter_entity), kept by its id;
 * its DAO has no caller yet.
 */
@Entity(tableName = "selection_filter_entity")
data class SelectionFilterEntity(
    @PrimaryKey
    val id: String
)
