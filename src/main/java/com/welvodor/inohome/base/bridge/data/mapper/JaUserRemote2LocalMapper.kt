package com.welvodor.inohome.base.bridge.data.mapper

/**
 * The user of the user-info call to the stored user row. JaMapperModule provides it; no caller in the
 * tree maps through it yet, so it declares no map.
 */
class JaUserRemote2LocalMapper
