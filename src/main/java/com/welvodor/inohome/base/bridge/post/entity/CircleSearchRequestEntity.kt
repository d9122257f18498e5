package com.welvodor.inohome.base.bridge.post.entity

/**
 * A model of the community calls whose readers are not in the tree yet.
 */
class CircleSearchRequestEntity
