package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaIconUrlRes

/**
 * The helpers that mappers call unqualified; Mapper.getJaFirstUrl hands on to the first.
 */

/** The url of the first image, or "" when there is none. */
fun getJaFirstUrl(iconUrl: List<JaIconUrlRes?>?): String = iconUrl?.firstOrNull()?.url ?: ""

/** A product's parameter lines without the missing ones; none gives an empty list. */
fun convertParamsList(params: List<String?>?): List<String> = params?.filterNotNull() ?: emptyList()
