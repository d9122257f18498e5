/*
 * Holds a user's profile from a server response; tags is typed Any, so its shape follows the JSON.
 */
package com.welvodor.inohome.base.bridge.data.remote.response.java

data class JaServerRoleInfoRes(
    val account: String? = null,
    val avatar: String? = null,
    val description: String? = null,
    val nickName: String? = null,
    val tags: Any? = null,
    val userId: String? = null,
    val userName: String? = null,
)
