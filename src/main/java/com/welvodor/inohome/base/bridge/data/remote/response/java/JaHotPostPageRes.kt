package com.welvodor.inohome.base.bridge.data.remote.response.java

/**
 * A reply model whose readers are not in the tree yet.
 */
class JaHotPostPageRes
