/*
 * Parcelable record of where feedback was raised, with static helpers that turn a source type into
 * display text for the module and source fields.
 */
package com.welvodor.inohome.base.bridge.module

import android.os.Parcelable
import app.res.StringResources
import com.welvodor.inohome.base.utils.ResourceUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackEntity(
    val serialProdId: String? = null,
    val serialProdName: String? = null,
    val sourceType: Int,
    val resourceName: String? = null
) : Parcelable {
    companion object {
        /**
         * Both document sources resolve to the home-tab string resource; every other value,
         * FROM_ME included, yields the literal "Others".
         */
        @JvmStatic
        fun formatModuleName(sourceType: Int): String {
            return when (sourceType) {
                FeedbackSourceType.FROM_DOC_LIST,
                FeedbackSourceType.FROM_DOC_DETAIL -> ResourceUtils.getString(StringResources.main_nav_btn_home)
                else -> "Others"
            }
        }

        /**
         * Unlike formatModuleName, FROM_ME maps to the user-tab string and unknown types give an
         * empty string; for example, 4 gives the publications title.
         */
        @JvmStatic
        fun formatSource(sourceType: Int): String {
            return when (sourceType) {
                FeedbackSourceType.FROM_DOC_LIST,
                FeedbackSourceType.FROM_DOC_DETAIL -> ResourceUtils.getString(StringResources.docs_title_publications)
                FeedbackSourceType.FROM_ME -> ResourceUtils.getString(StringResources.main_nav_btn_user)

                else -> ""
            }
        }
    }
}
