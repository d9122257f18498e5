/*
 * Builds a PostTemplate from a template response and maps each field entry to PostTemplate.Field.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaTemplateRes
import com.welvodor.inohome.base.bridge.module.post.PostTemplate

class JaTemplateRemote2ModuleMap : Mapper<JaTemplateRes, PostTemplate> {

    override fun map(input: JaTemplateRes): PostTemplate {
        // Arguments go by position, so their order must follow PostTemplate's constructor.
        return PostTemplate(
            input.id ?: "",
            input.type ?: "",
            input.name ?: "",
            input.fields?.map {
                // required is true only when is_must is true, so null gives false.
                PostTemplate.Field(
                    id = it.id ?: "",
                    name = it.name ?: "",
                    remark = it.description ?: "",
                    required = it.is_must == true,
                    type = it.type ?: ""
                )
            } ?: emptyList(),
        )
    }
}
