package com.welvodor.inohome.base.bridge.module

/**
 * A choice of the sex dialog, by its label.
 */
data class Sex(
    val name: String
)
