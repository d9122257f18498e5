package com.welvodor.inohome.base.bridge.data.remote.request.java

/**
 * The body of the move-favorite-content call; the callers that build it are not in the tree yet.
 */
class JaFavoriteContentMoveReq
