package com.welvodor.inohome.base.bridge.data.remote.dto

/**
 * The video of a post; its readers are not in the tree yet.
 */
class DtoPostVideo
