package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.local.entity.UserEntity
import com.welvodor.inohome.base.bridge.module.user.ServiceRole
import com.welvodor.inohome.base.bridge.module.user.UserInfo

/**
 * The stored user row as the app's UserInfo: the login token becomes jaToken, the account name umId, and
 * the service role is rebuilt from its code and the contract flag.
 */
class UserLocal2ModuleMap : Mapper<UserEntity, UserInfo> {
    override fun map(input: UserEntity): UserInfo {
        return UserInfo(
            userId = input.userId,
            umId = input.account,
            nickName = input.nickName,
            avatarUrl = input.avatarUrl,
            company = input.company,
            industry = input.industry,
            job = input.job,
            neMobile = input.mobile,
            email = input.email,
            isV = input.isV,
            jaToken = input.refreshToken,
            usageRole = input.serviceRoleName,
            role = input.role,
            serviceRole = ServiceRole(input.serviceRole, input.isContract, input.serviceRoleName),
            newUser = input.isNew
        )
    }
}
