package com.welvodor.inohome.base.bridge.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The cached portal (door) entry (table door_entity); DoorCache keeps one row and reads no field of it.
 */
@Entity(tableName = "door_entity")
data class DoorEntity(
    @PrimaryKey
    val id: String
)
