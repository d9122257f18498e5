/*
 * Wraps one Room database file named palm-house, shared through the lazily created INSTANCE, and
 * forwards user inserts and bulk deletes to its user DAO.
 */
package com.welvodor.inohome.base.bridge.helper

import androidx.room.Room

import com.welvodor.inohome.base.bridge.data.local.AppDatabase
import com.welvodor.inohome.base.bridge.data.local.entity.UserEntity
import com.welvodor.inohome.base.utils.AppContextUtils

/**
 *  数据库帮助类
 */
class DatabaseHelper {

    companion object {
        val INSTANCE: DatabaseHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DatabaseHelper()
        }
    }

    private var database: AppDatabase =
        Room.databaseBuilder(
            AppContextUtils.getContext(),
            AppDatabase::class.java, "palm-house"
        ).build()

    suspend fun addUser(user: UserEntity) {
        database.userDao().insert(user)
    }

    fun deleteAllUser() {
        // This is not a suspend call, so run it off the main thread; Room rejects main-thread
        // queries unless the builder allows them, and this one does not.
        database.userDao().deleteAll()
    }
}
