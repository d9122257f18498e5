package com.welvodor.inohome.base.bridge.module.attribute

/**
 * An attribute to pick in the attribute dialog; isSelected while picked.
 */
data class AttributeModule(
    val id: String,
    val name: String,
    var isSelected: Boolean
)
