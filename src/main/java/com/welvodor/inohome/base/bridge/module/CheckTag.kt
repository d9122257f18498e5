/*
 * Pairs an ITag with a selection flag that starts unchecked by default.
 */
package com.welvodor.inohome.base.bridge.module

data class CheckTag(
    val tag: ITag,
    val isChecked: Boolean = false
)
