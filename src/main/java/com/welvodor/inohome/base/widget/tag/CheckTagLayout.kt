package com.welvodor.inohome.base.widget.tag

import app.tag.adapter.CheckTagAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.inohome.base.bridge.module.CheckTag

class CheckTagLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TagLayout<CheckTag>(context, attrs, defStyleAttr) {

    override fun createAdapter(
        @DrawableRes tagBackgroundRes: Int,
        @ColorRes tagTextColorRes: Int,
        @DimenRes tagPaddingHorizontal: Int,
        @DimenRes tagPaddingVertical: Int,
        @DimenRes tagMarginEnd: Int,
        @DimenRes tagMarginBottom: Int,
        tagSingleLine: Boolean
    ): BaseQuickAdapter<CheckTag, out BaseViewHolder> {
        return CheckTagAdapter(
            tagBackgroundRes,
            tagTextColorRes,
            tagPaddingHorizontal,
            tagPaddingVertical,
            tagMarginEnd,
            tagMarginBottom
        )
    }

    /**
     * Returns the first checked tag in list order, or null when none is checked or the list is
     * empty.
     */
    fun getCheckedTag(): CheckTag? {
        return mAdapter.data.find { it.isChecked }
    }

    /**
     * Replaces the whole list; tags left out of the new list drop out of the checked result.
     */
    fun setTagList(tags: List<CheckTag>) {
        mAdapter.setList(tags)
    }

}
