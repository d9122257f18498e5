package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaFilterRes
import com.welvodor.inohome.base.bridge.module.selection.SecondaryFilter
import com.welvodor.inohome.base.bridge.module.selection.ThirdFilter

class JaSecondaryFilterRemote2ModuleMapper() : Mapper<JaFilterRes, SecondaryFilter> {
    override fun map(input: JaFilterRes): SecondaryFilter {
        // Children take this filter's attributeName as their parentName, while the filter's own
        // parentName stays blank. A child counts as selected only when its parentId equals
        // "defaultSecondSelectionConditions"; a null parentId never does.
        return SecondaryFilter(
            parentId = input.parentId ?: "",
            parentName = "",
            id = input.id ?: "",
            name = input.attributeName ?: "",
            thirds = input.childs?.map { element ->
                ThirdFilter(
                    parentId = element.parentId ?: "",
                    id = element.id ?: "",
                    parentName = input.attributeName ?: "",
                    name = element.attributeName ?: "",
                    value = element.value ?: "",
                    isSecondSelectionCategorySelected = element.parentId == "defaultSecondSelectionConditions"
                )
            } ?: emptyList()
        )
    }

}
