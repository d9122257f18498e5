package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A user as the user-info, phone and avatar calls return it; its readers are not in the tree yet.
 */
class JaUserInfoRes
