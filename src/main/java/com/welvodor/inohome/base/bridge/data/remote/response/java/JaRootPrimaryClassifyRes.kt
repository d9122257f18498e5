/*
 * Holds one top-level classification entry with optional children and icons; every field has a
 * default, so a missing value reads as null or zero.
 */
package com.welvodor.inohome.base.bridge.data.remote.response.java

data class JaRootPrimaryClassifyRes(
    val childs: List<JaMyPrimaryClassifyRes>? = null,
    val iconUrl: List<JaIconUrlRes>? = null,
    val parentId: String? = null,
    val id: String? = null,
    val level: Int = 0,//级别
    val name: String? = null,
    val parentPos: Int = 0,//父类位置
    val pos: Int = 0,//位置
    val check: Boolean? = null
)
