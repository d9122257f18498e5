package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * The reply of the PK home call; its readers are not in the tree yet.
 */
class JaAllPkRes
