package com.welvodor.inohome.base.bridge.module.section

/**
 * An item of a sectioned list: the id and title of the section header it belongs under.
 */
interface SectionContent {
    val headerId: String
    val headerTitle: String
}
