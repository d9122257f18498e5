/*
 * Lint-checked feedback origin codes 1, 4 and 5; FeedbackEntity's formatters recognise only these
 * and fall back otherwise.
 */
package com.welvodor.inohome.base.bridge.module

import androidx.annotation.IntDef

@IntDef(
    FeedbackSourceType.FROM_ME,
    FeedbackSourceType.FROM_DOC_LIST,
    FeedbackSourceType.FROM_DOC_DETAIL
)
@Retention(AnnotationRetention.SOURCE)
annotation class FeedbackSourceType {
    companion object {
        const val FROM_ME = 1
        const val FROM_DOC_LIST = 4
        const val FROM_DOC_DETAIL = 5
    }
}
