package com.welvodor.inohome.base.bridge.module.service

/**
 * 人员信息
 */
data class ServerRoleInfo(
    /**
     * 角色类型
     */
    val roleType: Int,

    /**
     * 用户id
     */
    val userId: String,

    /**
     * 用户名
     */
    val userName: String,

    /**
     * 昵称
     */
    val nickName: String,

    /**
     * 头像
     */
    val avatar: String,

    /**
     * 简介
     */
    val introduce: String,
)
