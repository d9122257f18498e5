/*
 * Turns a system-message response into SystemMessageInfo. It derives itemType from the status of
 * the attached circle application and maps the author through JaAuthorRemote2LocalMapper.
 */
package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSystemMessageRes
import com.welvodor.inohome.base.bridge.module.message.SystemMessageInfo

class JaSystemMessageRemote2ModuleMap(
    private val jaAuthorRemote2LocalMapper: JaAuthorRemote2LocalMapper
) : Mapper<JaSystemMessageRes, SystemMessageInfo> {

    private fun convertSystemMessageType(input: JaSystemMessageRes): Int {
        // Status "0" gives 1, "1" gives 2 and "-1" gives 3. A missing circleApply, a null status
        // or any other string gives 0, so "-1" yields itemType 3.
        return when (input.circleApply?.status) {
            "0" -> {
                1
            }
            "1" -> {
                2
            }
            "-1" -> {
                3
            }
            else -> {
                0
            }
        }
    }

    /**
     * Missing fields become empty strings. title and desc take the title and
     * description.
     */
    override fun map(input: JaSystemMessageRes): SystemMessageInfo {
        // applyId and applyCircleId are both empty when circleApply is null.
        return SystemMessageInfo(
            itemType = convertSystemMessageType(input),
            id = input.id ?: "",
            applyId = input.circleApply?.id ?: "",
            applyCircleId = input.circleApply?.circleId ?: "",
            applyUser = jaAuthorRemote2LocalMapper.map(input.author),
            title = input.title ?: "",
            desc = input.description ?: "",
            createDate = input.createTime ?: ""
        )
    }
}
