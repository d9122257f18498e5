package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * The reply to a share-id lookup: the parameters the shared page was opened with; its readers are not
 * in the tree yet.
 */
class JaShareDetailRes<T>
