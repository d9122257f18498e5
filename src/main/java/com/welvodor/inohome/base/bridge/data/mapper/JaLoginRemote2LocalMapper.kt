/*
 * Builds the locally stored user record from a login response, copying text fields with nulls
 * turned into empty strings and reading flag fields by comparing their string codes.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.local.entity.UserEntity
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaLoginRes
import com.welvodor.inohome.base.bridge.module.user.Role
import com.welvodor.inohome.base.bridge.module.user.ServiceRole

/**
 * 用户信息转换映射器
 *
 * 从登录响应的[JaLoginRes]转换为用户实体[UserEntity]。
 * 该映射器处理用户信息的完整转换，包括基础信息、状态信息和角色类型。
 *
 * **字段映射说明：**
 * - 基础信息：用户名、昵称、企业、行业、手机号等
 * - 状态信息：是否认证、等级、勋章数量、签到状态等
 * - 角色信息：用户类型、当前使用角色、使用角色名称
 * - 令牌信息：PT令牌和刷新令牌
 *
 * **注意：**
 * - 响应字段可能存在空值，需要在转换时进行null安全处理
 * - 角色类型需要通过[Role.formatRoleType]和[ServiceRole.formatRoleType]进行映射
 *
 */
class JaLoginRemote2LocalMapper : Mapper<JaLoginRes, UserEntity?> {

    /**
     * The override declares a non-null UserEntity even though the interface's output type allows
     * null, so code that holds this class directly gets a non-null result.
     */
    override fun map(input: JaLoginRes): UserEntity {
        // Flag codes differ per field: isV and isSign are true only for "1", while isMutRole and
        // isContract are true only for "0"; null or any other value gives false, and a null
        // signLogVO makes isSign false. ptToken is stored as password, token as refreshToken, and
        // email is always set to an empty string.
        return UserEntity(
            userName = input.userName.orEmpty(),
            nickName = input.nickName.orEmpty(),
            company = input.company.orEmpty(),
            industry = input.industry.orEmpty(),
            job = input.position.orEmpty(),
            mobile = input.mobile.orEmpty(),
            account = input.account.orEmpty(),
            email = "",
            avatarUrl = input.avatar.orEmpty(),
            userId = input.userId.orEmpty(),
            password = input.ptToken.orEmpty(),
            refreshToken = input.token.orEmpty(),
            isNew = input.new,
            isV = input.isV == "1",
            userLevel = input.level ?: 0,
            medalNum = input.medalNum ?: 0,
            isSign = input.signLogVO?.isSign == "1",
            signSloganText = input.signLogVO?.showText.orEmpty(),
            role = Role.formatRoleType(input.userType),
            isMutRole = input.isMutRole == "0",//0多角色
            isContract = input.isContract == "0",
            serviceRole = ServiceRole.formatRoleType(input.currentUsageType),
            serviceRoleName = input.usageRole.orEmpty()
        )
    }
}
