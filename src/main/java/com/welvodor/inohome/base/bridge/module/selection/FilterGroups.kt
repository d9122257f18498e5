package com.welvodor.inohome.base.bridge.module.selection

import com.kunminx.linkage.bean.BaseGroupedItem

/**
 * A header row of the more-filter list (MoreFilterView): the title of a group of filter groups.
 */
class PrimaryFilterGroup(header: String) : BaseGroupedItem<SecondaryFilter>(true, header)

/**
 * A filter group row of the more-filter list, with its conditions.
 */
class SecondaryFilterGroup(info: SecondaryFilter) : BaseGroupedItem<SecondaryFilter>(info)
