/*
 * Fills a new UserTaskEntity from a growth-task response field by field, using an empty string,
 * page type 0 or false for any missing value.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaGrowthTaskRes
import com.welvodor.inohome.base.bridge.post.entity.UserTaskEntity

class JaGrowthTaskRemote2ModuleMap : Mapper<JaGrowthTaskRes, UserTaskEntity> {
    override fun map(input: JaGrowthTaskRes): UserTaskEntity {
        // Each call creates its own entity, so returned entities are never shared between calls.
        val entity = UserTaskEntity()
        entity.name = input.name ?: ""
        entity.pageType = input.pageType ?: 0
        entity.tips = input.tips ?: ""
        entity.adTxt = input.adTxt ?: ""
        entity.icon = input.icon ?: ""
        entity.completed = input.isCompleted ?: false
        return entity
    }
}
