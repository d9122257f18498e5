/*
 * Serializable favorites folder with per-kind item counts and mutable name and checked flags. The
 * description helpers read only postCount, while getTotalCount adds all five counts.
 */
package com.welvodor.inohome.base.bridge.module.favorite

import java.io.Serializable

/**
 *  @classDescribe 收藏夹
 */
data class Favorite(
    val id: String,
    var name: String,

    val infoCount: Int = 0,
    val listCount: Int = 0,
    val pkCount: Int = 0,
    val productCount: Int = 0,
    val postCount: Int = 0,

    val isDefault: Boolean = false,
    var isChecked: Boolean = false
) : Serializable {
    fun getDesc(): String {
        val desc =
            listOf(
                formatCount(postCount, "帖子")
            ).filter { it.isNotEmpty() }.joinToString(" | ")
        // With postCount 0 the filtered list is empty and joins to an empty string, so the fixed
        // placeholder text is returned.
        return desc.ifEmpty { "您还没有收藏哦" }
    }

    /* 加颜色的收藏描述 */
    fun getDescHtml(): String {
        val desc =
            listOf(
                formatCount(postCount, "帖子")
            ).filter { it.isNotEmpty() }
                .joinToString("<font color=\"#C7CFD8\"> | </font>")
        return desc.ifEmpty { "您还没有收藏哦" }
    }

    /**
     * Unlike getDesc, an empty list comes back instead of the placeholder.
     */
    fun getDescList(): List<String> {
        return listOf(
            formatCount(postCount, " 帖子")
        ).filter { it.isNotEmpty() }
    }

    /**
     * A count of 3 gives "3" plus the suffix, and zero or negative counts give "".
     */
    private fun formatCount(count: Int, desc: String): String =
        count.takeIf { it > 0 }?.let { "$it$desc" } ?: ""

    fun getTotalCount(): Int = infoCount + listCount + pkCount + productCount + postCount

    companion object {
        fun getDefault(name: String = "默认装备包"): Favorite {
            // The name argument becomes the id, while the displayed name is the placeholder text.
            return Favorite(id = name, name = "您还没有收藏哦", 0, 0, 0, 0, 0, false)
        }
    }
}
