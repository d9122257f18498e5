package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaFilterRes
import com.welvodor.inohome.base.bridge.module.selection.SecondaryFilter
import com.welvodor.inohome.base.bridge.module.selection.ThirdFilter

class JaSecondaryFilterRemote2ModuleMapper() : Mapper<JaFilterRes, SecondaryFilter> {
    override fun map(input: JaFilterRes): SecondaryFilter {
        // Children take this filter's attributeName as their parentValue, while the filter's own
        // parentName stays blank. A child counts as a default filter only when its parentId equals
        // "defaultSecondSelectionConditions"; a null parentId never does.
        return SecondaryFilter(
            parentId = input.parentId ?: "",
            parentName = "",
            id = input.id ?: "",
            value = input.attributeName ?: "",
            thirdList = input.childs?.map { element ->
                ThirdFilter(
                    parentId = element.parentId ?: "",
                    id = element.id ?: "",
                    parentValue = input.attributeName ?: "",
                    name = element.attributeName ?: "",
                    value = element.value ?: "",
                    isDefaultFilter = element.parentId == "defaultSecondSelectionConditions"
                )
            } ?: emptyList()
        )
    }

}
