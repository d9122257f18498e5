package com.welvodor.inohome.base.bridge.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The offline copy of a serial (table serial_entity), kept by its id; its DAO has no caller yet.
 */
@Entity(tableName = "serial_entity")
data class SerialEntity(
    @PrimaryKey
    val id: String
)
