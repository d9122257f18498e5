package com.welvodor.inohome.base.bridge.detail.net.response

/**
 * The instructions of a product; its readers are not in the tree yet.
 */
class GetInstructionRes
