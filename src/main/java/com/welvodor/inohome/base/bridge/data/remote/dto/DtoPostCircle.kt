package com.welvodor.inohome.base.bridge.data.remote.dto

/**
 * The circle of a post; its readers are not in the tree yet.
 */
class DtoPostCircle
