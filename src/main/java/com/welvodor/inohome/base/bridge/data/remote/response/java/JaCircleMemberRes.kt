package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * One page of the members of a circle; its readers are not in the tree yet.
 */
class JaCircleMemberRes<T>
