package com.welvodor.inohome.base.bridge.data.mapper

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaAuthorRes
import com.welvodor.inohome.base.bridge.module.post.PostAuthor

/**
 * The author of a post or message. Neither side carries fields the tree reads yet, so a missing author
 * maps like a present one.
 */
class JaAuthorRemote2LocalMapper : Mapper<JaAuthorRes?, PostAuthor> {
    override fun map(input: JaAuthorRes?): PostAuthor = PostAuthor()
}
