package com.welvodor.inohome.base.bridge.module.post

/**
 * A group of a post's content (a template field with its data); the post detail lists them in order.
 */
interface BasePostGroupItem
