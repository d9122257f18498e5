/*
 * An immutable product line for a service order, with its price as text and the chosen amount; as
 * a SectionContent it can be grouped under a header.
 */
package com.welvodor.inohome.base.bridge.module.service.order

import com.welvodor.inohome.base.bridge.module.section.SectionContent

/**
 * The header id and title default to empty strings and isChecked defaults to false, so callers
 * must pass only the product fields.
 */
data class ServerProduct(
    val id: String,
    val name: String,
    val iconUrl: String,
    val unitPrice: String,
    val serialId: String,
    val serialName: String,
    val selectedAmount: Int,
    val isChecked: Boolean = false,
    override val headerId: String = "",
    override val headerTitle: String = ""
): SectionContent
