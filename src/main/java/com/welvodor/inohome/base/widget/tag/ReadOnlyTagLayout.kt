package com.welvodor.inohome.base.widget.tag

import app.tag.adapter.ReadOnlyTagAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.inohome.base.bridge.module.ITag

/**
 * Open so other layouts can reuse the read-only adapter and its single-line option.
 */
open class ReadOnlyTagLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TagLayout<ITag>(context, attrs, defStyleAttr) {


    override fun createAdapter(
        @DrawableRes tagBackgroundRes: Int,
        @ColorRes tagTextColorRes: Int,
        @DimenRes tagPaddingHorizontal: Int,
        @DimenRes tagPaddingVertical: Int,
        @DimenRes tagMarginEnd: Int,
        @DimenRes tagMarginBottom: Int,
        tagSingleLine: Boolean
    ): BaseQuickAdapter<ITag, out BaseViewHolder> {
        // This adapter also takes tagSingleLine, so the tagSingleLine attribute changes how tags
        // render.
        return ReadOnlyTagAdapter(
            tagBackgroundRes,
            tagTextColorRes,
            tagPaddingHorizontal,
            tagPaddingVertical,
            tagMarginEnd,
            tagMarginBottom,
            tagSingleLine
        )
    }

    /**
     * Replaces the whole list; null is not accepted, so pass an empty list to clear the tags.
     */
    fun setTagList(tags: List<ITag>) {
        mAdapter.setList(tags)
    }


}
