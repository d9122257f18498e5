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

class MultiCheckTagLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TagLayout<CheckTag>(context, attrs, defStyleAttr) {


    /**
     * Keeps list order; returns an empty list when nothing is checked or no tags are set.
     */
    fun getCheckedTags(): List<CheckTag> {
        return mAdapter.data.filter { it.isChecked }
    }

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
     * Replaces the whole list, so the checked state comes only from the new items' isChecked
     * values.
     */
    fun setTagList(tags: List<CheckTag>) {
        mAdapter.setList(tags)
    }


}
