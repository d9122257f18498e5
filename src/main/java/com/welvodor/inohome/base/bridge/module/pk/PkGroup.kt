package com.welvodor.inohome.base.bridge.module.pk

/**
 * A group of the PK page; its readers are not in the tree yet.
 */
class PkGroup
