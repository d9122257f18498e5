package com.welvodor.inohome.base.widget.tag

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import baseres.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * 文件：TagLayout
 * 描述：标签容器
 */
abstract class TagLayout<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init and attached as this view's adapter, so subclasses should use it
     * rather than replacing adapter.
     */
    val mAdapter: BaseQuickAdapter<T, out BaseViewHolder>

    init {

        // An attribute that is not set comes back as -1, and createAdapter receives that -1
        // unchanged.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TagLayout)
        @DrawableRes val tagBackgroundRes: Int =
            typedArray.getResourceId(R.styleable.TagLayout_tagBackground, -1)

        @ColorRes val tagTextColorRes: Int =
            typedArray.getResourceId(R.styleable.TagLayout_tagTextColor, -1)

        // These are pixel offsets truncated toward zero, not resource ids, for example 7.5px
        // becomes 7.
        @DimenRes val tagPaddingHorizontal: Int =
            typedArray.getDimensionPixelOffset(R.styleable.TagLayout_tagPaddingHorizontal, -1)

        @DimenRes val tagPaddingVertical: Int =
            typedArray.getDimensionPixelOffset(R.styleable.TagLayout_tagPaddingVertical, -1)

        @DimenRes val tagMarginEnd: Int =
            typedArray.getDimensionPixelOffset(R.styleable.TagLayout_tagMarginEnd, -1)

        @DimenRes val tagMarginBottom: Int =
            typedArray.getDimensionPixelOffset(R.styleable.TagLayout_tagMarginBottom, -1)

        //使用单行模式
        val tagSingleLine: Boolean =
            typedArray.getBoolean(R.styleable.TagLayout_tagSingleLine, false)
        // All values are read before the recycle, because the TypedArray must not be used after
        // it.
        typedArray.recycle()
        initLayoutManager()
        // This runs inside the base class init, before subclass properties are set, so overrides
        // must rely only on the arguments.
        mAdapter = createAdapter(
            tagBackgroundRes,
            tagTextColorRes,
            tagPaddingHorizontal,
            tagPaddingVertical,
            tagMarginEnd,
            tagMarginBottom,
            tagSingleLine
        )
        adapter = mAdapter

    }


    abstract fun createAdapter(
        @DrawableRes tagBackgroundRes: Int,
        @ColorRes tagTextColorRes: Int,
        @DimenRes tagPaddingHorizontal: Int,
        @DimenRes tagPaddingVertical: Int,
        @DimenRes tagMarginEnd: Int,
        @DimenRes tagMarginBottom: Int,
        tagSingleLine: Boolean
    ): BaseQuickAdapter<T, out BaseViewHolder>

    fun initLayoutManager() {
        layoutManager = FlexboxLayoutManager(context).also {
            //设置 Flexbox 排列参数
            it.setAlignItems(4)
            it.setFlexDirection(0)
            it.setFlexWrap(1)
            it.setJustifyContent(0)
        }
    }

}
