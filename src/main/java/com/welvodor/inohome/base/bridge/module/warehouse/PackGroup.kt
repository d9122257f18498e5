package com.welvodor.inohome.base.bridge.module.warehouse

/**
 * A group of packs; its readers are not in the tree yet.
 */
class PackGroup
