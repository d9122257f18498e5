package com.welvodor.inohome.base.bridge.module.warehouse

import java.io.Serializable

/**
 * A warehouse of the user: its name, text, the summary lines shown under it, and whether it is the
 * default one; isChecked while picked in a dialog.
 */
data class WareHouse(
    val id: String,
    val name: String,
    val desc: String,
    val isDefault: Boolean,
    val descList: List<String>,
    var isChecked: Boolean = false
) : Serializable
