/*
 * Room access to user_entity keyed by userId: lookup, whole-row update, insert, and single-column
 * updates for profile fields. Only insert suspends; the other methods block and must run off the
 * main thread, which Room enforces by default.
 */
package com.welvodor.inohome.base.bridge.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.welvodor.inohome.base.bridge.data.local.entity.UserEntity

/**
 * Description:用户缓存
 *
 */
@Dao
interface UserDao {

    /**
     * Returns null when no row matches the given userId.
     */
    @Query("SELECT * FROM user_entity where userId = :userId LIMIT 1")
    fun getByUserId(userId: String): UserEntity?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(userEntity: UserEntity): Int

    @Insert
    suspend fun insert(userEntity: UserEntity)

    /**
     * Deletes every user row, not only the current user's.
     */
    @Query("DELETE FROM user_entity")
    fun deleteAll()

    @Query("UPDATE user_entity SET avatarUrl = :avatarUrl where userId = :userId")
    fun updateAvatar(avatarUrl: String, userId: String)

    @Query("UPDATE user_entity SET nickName = :nickName where userId = :userId")
    fun updateNickName(nickName: String, userId: String)

    @Query("UPDATE user_entity SET mobile = :mobile where userId = :userId")
    fun updateMobile(mobile: String, userId: String)

    @Query("UPDATE user_entity SET company = :companyName where userId = :userId")
    fun updateCompanyName(companyName: String, userId: String)

    @Query("UPDATE user_entity SET job = :jobName where userId = :userId")
    fun updateJobName(jobName: String, userId: String)

    @Query("UPDATE user_entity SET industry = :industryName where userId = :userId")
    fun updateIndustryName(industryName: String, userId: String)
}
