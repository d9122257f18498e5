package com.welvodor.inohome.base.bridge.common.entity

/**
 * The body of the user search; the callers that build it are not in the tree yet.
 */
class UserSearchRequestEntity
