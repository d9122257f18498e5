package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * The body of the debug-save call; the callers that build it are not in the tree yet.
 */
class JaDebugSaveReq
