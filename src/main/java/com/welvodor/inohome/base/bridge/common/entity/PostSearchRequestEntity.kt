package com.welvodor.inohome.base.bridge.common.entity

/**
 * The body of the post search; the callers that build it are not in the tree yet.
 */
class PostSearchRequestEntity
