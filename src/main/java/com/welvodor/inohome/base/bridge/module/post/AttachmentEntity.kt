package com.welvodor.inohome.base.bridge.module.post

/**
 * An attachment of a post; its readers are not in the tree yet.
 */
class AttachmentEntity
