/*
 * Builds the data needed to share an H5 page from a numeric type code. It fills a GetShareIdReq
 * with the caller's title, description, current user id, type and extra data. Then a `when` on the
 * type picks the share title, description, H5 link and thumbnail bitmap, and for some types also
 * sets the request's url. Everything is returned together in ShareH5Entity. H5ParamsType lists the
 * accepted codes, and because it is source-retained it only annotates the Int parameter.
 */
package com.welvodor.inohome.base.bridge.utils

import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import app.res.BaseDrawables
import app.res.StringResources
import com.welvodor.inohome.base.bridge.R
import com.welvodor.inohome.base.bridge.common.net.request.GetShareIdReq
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.utils.AppContextUtils
import com.welvodor.inohome.base.utils.DrawableBitmapUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import kotlin.annotation.AnnotationRetention

object ShareH5ParamsGenerate {

    /**
     * 生成H5分享参数
     */
    fun generateParams(
        @H5ParamsType type: Int,
        title: String? = "",
        desc: String = "",
        reqData: Any = Any(),
        params: String = "",
        bitmap: Bitmap? = null,
        postId: String? = null
    ): ShareH5Entity {
        // These locals start from the caller's values, and each branch overrides only what it
        // needs, so anything a branch leaves alone passes through unchanged. shareBitmap starts as
        // null, so the caller's bitmap is used only where a branch reads it (HOME_PAGE, MEDAL).
        var shareTitle: String? = title
        var shareDesc: String = desc
        var shareH5Url: String = params
        var shareBitmap: Bitmap? = null
        // The request keeps the caller's original title and desc, not the per-type overrides
        // below. For example, FAVORITE_DETAIL with title "x" sends "x" in req, while shareTitle
        // becomes "收藏夹：x". userId is null when LoginHelper returns no user info.
        val req = GetShareIdReq().apply {
            this.title = title
            this.memo = desc
            this.userId = LoginHelper.getUserInfo()?.userId
            // The type is sent as its decimal string, so MEDAL is sent as "10".
            this.type = type.toString()
            this.reqData = reqData
            this.postId = postId
        }
        when (type) {
            H5ParamsType.APP -> {
                shareTitle = ResourceUtils.getString(StringResources.app_name)
                shareH5Url = "${BaseConstant.Config.URL_H5}download/"
                shareBitmap = DrawableBitmapUtils.toBitmap(
                    ContextCompat.getDrawable(
                        AppContextUtils.getContext(), BaseDrawables.base_app_icon
                    )
                )
                shareDesc = ResourceUtils.getString(StringResources.common_text_share_app)
            }

            H5ParamsType.POST_DETAIL -> {
                shareH5Url = "${BaseConstant.Config.URL_H5}h5/share/forumDetail/"
                shareBitmap = DrawableBitmapUtils.toBitmap(
                    ContextCompat.getDrawable(
                        AppContextUtils.getContext(), BaseDrawables.base_ic_default_post
                    )
                )
            }

            H5ParamsType.HOME_PAGE -> {
                shareH5Url = "${BaseConstant.Config.URL_H5}h5/share/forumUser/"
                // A caller-supplied bitmap takes precedence, and the default avatar drawable is
                // used only when bitmap is null.
                shareBitmap = bitmap ?: DrawableBitmapUtils.toBitmap(
                    ContextCompat.getDrawable(
                        AppContextUtils.getContext(), BaseDrawables.base_ic_default_avatar
                    )
                )
            }

            H5ParamsType.FAVORITE_DETAIL -> {
                shareTitle = "收藏夹：$title"
                shareDesc = "你需要的都打包好了"
                shareH5Url = "${BaseConstant.Config.URL_H5}h5/share/favorite/"
                shareBitmap = DrawableBitmapUtils.toBitmap(
                    ContextCompat.getDrawable(
                        AppContextUtils.getContext(), R.drawable.ic_share_favorite
                    )
                )
                // Only five branches set req.url (favorite, warehouse, order, video, medal). The
                // other types leave it at GetShareIdReq's default.
                req.url = "${BaseConstant.Config.URL_JA_PALMHOUSE}circle/v1/favDetail/list"
            }

            H5ParamsType.WAREHOUSE_DETAIL -> {
                shareTitle = "装备包：$title"
                shareDesc = "你需要的都打包好了"
                shareH5Url = "${BaseConstant.Config.URL_H5}h5/share/equipment/"
                shareBitmap = DrawableBitmapUtils.toBitmap(
                    ContextCompat.getDrawable(
                        AppContextUtils.getContext(), R.drawable.ic_share_warehouse
                    )
                )
                req.url = "${BaseConstant.Config.URL_JA_PALMHOUSE}api/v1/favDetail/list"
            }

            H5ParamsType.ORDER_DETAIL -> {
                // An empty description becomes a single space, so ORDER_DETAIL never shares "". A
                // description that is already blank but not empty is kept as is.
                if (shareDesc.isEmpty()) {
                    shareDesc = " "
                }

                shareH5Url = "${BaseConstant.Config.URL_H5}h5/share/selectionList/"
                shareBitmap = DrawableBitmapUtils.toBitmap(
                    ContextCompat.getDrawable(
                        AppContextUtils.getContext(), R.drawable.ic_share_list
                    )
                )
                // Here params goes only into the request path, because shareH5Url was replaced
                // above. For example, params "123" gives ".../queryOrderListDetail/123".
                req.url =
                    "${BaseConstant.Config.URL_JA_PALMHOUSE}api/v1/cart/queryOrderListDetail/$params"
            }

            H5ParamsType.TIKTOK_HOME -> {
                shareH5Url = "${BaseConstant.Config.URL_H5}h5/share/video/"
                shareBitmap = DrawableBitmapUtils.toBitmap(
                    ContextCompat.getDrawable(AppContextUtils.getContext(), R.drawable.ic_share_video)
                )
                // isNullOrEmpty also catches a null title passed by the caller, so the default
                // fills in only a missing title.
                if (shareTitle.isNullOrEmpty()) {
                    shareTitle = "来自首页热门视频的分享"
                }
                req.url = "${BaseConstant.Config.URL_JA_PALMHOUSE}circle/v1/videoPost/list"
            }

            H5ParamsType.MEDAL -> {
                shareH5Url = "${BaseConstant.Config.URL_H5}h5/share/medal/"
                shareBitmap = bitmap ?: DrawableBitmapUtils.toBitmap(
                    ContextCompat.getDrawable(
                        AppContextUtils.getContext(), BaseDrawables.base_ic_default_small_medal
                    )
                )
                if (shareTitle.isNullOrEmpty()) {
                    shareTitle = "来自我的勋章的分享"
                }
                req.url = "${BaseConstant.Config.URL_JA_PALMHOUSE}circle/v1/medal/detail"
            }

            // DOC sets no link, so shareH5Url stays the caller's params, and the title and
            // description stay as the caller passed them.
            H5ParamsType.DOC -> {
                shareBitmap = DrawableBitmapUtils.toBitmap(
                    ContextCompat.getDrawable(
                        AppContextUtils.getContext(), BaseDrawables.base_app_icon
                    )
                )
            }

            else -> {
                // Any code without a branch, including PK (3), gets an empty title, description
                // and link and a null bitmap. The filled req is still returned.
                shareTitle = ""
                shareDesc = ""
                shareH5Url = ""
                shareBitmap = null
            }
        }
        return ShareH5Entity(
            req, shareTitle, shareDesc, shareH5Url, shareBitmap
        )
    }

    /**
     * shareTitle is nullable because a null title from the caller passes through unchanged for
     * types that do not override it.
     */
    data class ShareH5Entity(
        val req: GetShareIdReq,
        val shareTitle: String? = "",
        val shareDesc: String,
        val shareH5Url: String,
        val shareBitmap: Bitmap?
    )

    /**
     * With SOURCE retention the annotation is dropped at compile time, so nothing checks the Int
     * at runtime. Any value is accepted, and unlisted ones reach the else branch.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class H5ParamsType {

        companion object {
            /**
             * APP H5部分
             **/
            const val APP = 0
            const val PK = 3
            const val ORDER_DETAIL = 4
            const val WAREHOUSE_DETAIL = 5
            const val POST_DETAIL = 6
            const val HOME_PAGE = 7
            const val FAVORITE_DETAIL = 8
            const val TIKTOK_HOME = 9
            const val MEDAL = 10
            const val DOC = 11
        }
    }
}
