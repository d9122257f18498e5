package com.welvodor.inohome.base.bridge.data.mapper

/**
 * The login reply to the stored user row: JaLoginRemote2LocalMapper under the name the account
 * repository uses (JaMapperModule provides that mapper as provideJaUserRemote2LocalMap).
 */
typealias UserRemote2LocalMap = JaLoginRemote2LocalMapper
