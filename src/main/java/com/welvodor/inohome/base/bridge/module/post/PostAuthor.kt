package com.welvodor.inohome.base.bridge.module.post

/**
 * The author of a post or message; its readers are not in the tree yet.
 */
class PostAuthor
