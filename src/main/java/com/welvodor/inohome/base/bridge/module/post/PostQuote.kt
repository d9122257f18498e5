package com.welvodor.inohome.base.bridge.module.post

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a new post quotes, as the publish page receives it; its readers are not in the tree yet.
 */
@Parcelize
class PostQuote : Parcelable
