/*
 * Declares the Room database that binds the seven entity tables to their DAO accessors; Room
 * generates the concrete subclass, and callers reach each table only through the matching abstract
 * method.
 */
package com.welvodor.inohome.base.bridge.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.welvodor.inohome.base.bridge.data.local.dao.DoorDao
import com.welvodor.inohome.base.bridge.data.local.dao.PrimaryClassifyDao
import com.welvodor.inohome.base.bridge.data.local.dao.ProductDao
import com.welvodor.inohome.base.bridge.data.local.dao.SecondaryClassifyDao
import com.welvodor.inohome.base.bridge.data.local.dao.SelectionFilterDao
import com.welvodor.inohome.base.bridge.data.local.dao.SerialDao
import com.welvodor.inohome.base.bridge.data.local.dao.UserDao
import com.welvodor.inohome.base.bridge.data.local.entity.DoorEntity
import com.welvodor.inohome.base.bridge.data.local.entity.PrimaryClassifyEntity
import com.welvodor.inohome.base.bridge.data.local.entity.ProductEntity
import com.welvodor.inohome.base.bridge.data.local.entity.SecondaryClassifyEntity
import com.welvodor.inohome.base.bridge.data.local.entity.SelectionFilterEntity
import com.welvodor.inohome.base.bridge.data.local.entity.SerialEntity
import com.welvodor.inohome.base.bridge.data.local.entity.UserEntity

/**
 * The version must be raised whenever an entity's columns change; with exportSchema false no
 * schema file is written, so migrations cannot be checked against exported history.
 */
@Database(
    entities = [UserEntity::class, DoorEntity::class, PrimaryClassifyEntity::class,
        SecondaryClassifyEntity::class, SelectionFilterEntity::class, ProductEntity::class,
        SerialEntity::class],
    version = 12,
    exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {


    abstract fun userDao(): UserDao
    abstract fun doorDao(): DoorDao
    abstract fun primaryClassifyDao(): PrimaryClassifyDao

    abstract fun secondaryClassifyDao(): SecondaryClassifyDao

    /**
     * Serves SelectionFilterEntity rows, although its name does not follow the entity-based naming
     * of the other accessors.
     */
    abstract fun filterDao(): SelectionFilterDao
    abstract fun productDao(): ProductDao
    abstract fun serialDao(): SerialDao

}
