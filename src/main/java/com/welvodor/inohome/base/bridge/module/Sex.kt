package com.welvodor.inohome.base.bridge.module

/**
 * A choice of the sex dialog, by its label; [isSelected] marks the current one.
 */
data class Sex(
    val name: String,
    val isSelected: Boolean = false
)
