package com.welvodor.inohome.base.bridge.module.post

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The circle a new post goes to, as the publish page receives it; its readers are not in the tree yet.
 */
@Parcelize
class PostCircle : Parcelable
