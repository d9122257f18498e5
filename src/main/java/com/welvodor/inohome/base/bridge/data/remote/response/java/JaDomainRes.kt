package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * The reply of the all-classify calls; its readers are not in the tree yet.
 */
class JaDomainRes
