/*
 * Groups entries of the same-named draft.PostDraft type under one createDate.
 */
package com.welvodor.inohome.base.bridge.module.post

data class PostDraft(val postDraftList:List<com.welvodor.inohome.base.bridge.module.post.draft.PostDraft>,val createDate:String)
