package com.welvodor.inohome.base.bridge.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in user as the last login stored it (table user_entity, one row per userId). password holds
 * the ptToken and refreshToken the login token; role and serviceRole are the codes that Role and
 * ServiceRole read.
 */
@Entity(tableName = "user_entity")
data class UserEntity(
    @PrimaryKey
    val userId: String,
    val userName: String,
    val nickName: String,
    val company: String,
    val industry: String,
    val job: String,
    val mobile: String,
    val account: String,
    val email: String,
    val avatarUrl: String,
    val password: String,
    val refreshToken: String,
    val isNew: Boolean,
    val isV: Boolean,
    val userLevel: Int,
    val medalNum: Int,
    val isSign: Boolean,
    val signSloganText: String,
    val role: Int,
    val isMutRole: Boolean,
    val isContract: Boolean,
    val serviceRole: Int,
    val serviceRoleName: String
)
