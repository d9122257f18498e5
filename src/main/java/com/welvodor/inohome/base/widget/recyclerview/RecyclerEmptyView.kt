/*
 * An empty-state placeholder for lists: a vertically centred icon above a message, chosen by an
 * integer type. Setting emptyViewType stores the value and immediately swaps the icon and text.
 * The init block sets the type to 0, so a new view shows the warehouse icon with the empty-data
 * text. Types 0 to 11, 13 and 14 each have an icon and a message, and any other value leaves
 * whatever was shown before. Some messages come from string resources and others are fixed Chinese
 * text.
 */
package com.welvodor.inohome.base.widget.recyclerview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.welvodor.inohome.base.utils.DensityUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import app.binding.EmptyViewBinding
import app.res.BaseDrawables
import app.res.StringResources
import app.res3.DrawableIds

class RecyclerEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {
    /**
     * The layout is inflated with this view as parent, so the icon and text attach directly here;
     * an Activity context uses its own inflater, and any other context uses LayoutInflater.from.
     */
    private val binding: EmptyViewBinding = if (context is Activity) {
        EmptyViewBinding.inflate(context.layoutInflater, this)
    } else {
        EmptyViewBinding.inflate(LayoutInflater.from(context), this)
    }
    /**
     * Assigning the same value again still reapplies the icon and text.
     */
    var emptyViewType: Int = 0
        set(value) {
            field = value
            initIconAndText(value)
        }

    companion object {
        /**
         * This is 32dp converted to pixels once, when the companion is first used, and it is
         * shared by every instance for top and bottom padding.
         */
        val defaultPadding = DensityUtils.dp2px(32f)
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Only the vertical padding is replaced; the left and right padding from XML or the style
        // are kept.
        setPadding(paddingLeft, defaultPadding, paddingRight, defaultPadding)
        // The property initializer does not run the setter, so this assignment is what applies the
        // type-0 icon and text at construction.
        emptyViewType = 0
    }

    private fun initIconAndText(type: Int) {
        // Each branch sets both the icon and the text, so a matched type never shows a pair from
        // two types. Types 12 and any unlisted value match no branch, leaving the previous content
        // on screen.
        when (type) {
            0 -> {
                binding.baseIvEmpty.setImageResource(DrawableIds.base_ic_empty_warehouse)
                binding.baseTvEmpty.text = ResourceUtils.getString(StringResources.base_text_empty_data)
            }

            1 -> {
                // Only this branch takes its icon from BaseDrawables; every other branch uses
                // DrawableIds.
                binding.baseIvEmpty.setImageResource(BaseDrawables.base_ic_empty_product)
                binding.baseTvEmpty.text = ResourceUtils.getString(StringResources.base_text_empty_product)
            }

            2 -> {
                binding.baseIvEmpty.setImageResource(DrawableIds.base_ic_empty_pk)
                binding.baseTvEmpty.text = "请添加机型"
            }

            3 -> {
                // Types 3 and 4 share the order icon and differ only in text; most other types use
                // the warehouse icon.
                binding.baseIvEmpty.setImageResource(DrawableIds.base_ic_empty_order)
                binding.baseTvEmpty.text = "空空的选型清单"
            }

            4 -> {
                binding.baseIvEmpty.setImageResource(DrawableIds.base_ic_empty_order)
                binding.baseTvEmpty.text = "没有历史清单喔 ~"
            }

            5 -> {
                binding.baseIvEmpty.setImageResource(DrawableIds.base_ic_empty_warehouse)
                binding.baseTvEmpty.text = ResourceUtils.getString(StringResources.base_text_empty_library)
            }

            6 -> {
                binding.baseIvEmpty.setImageResource(DrawableIds.base_ic_empty_warehouse)
                binding.baseTvEmpty.text = ResourceUtils.getString(StringResources.base_text_empty_package)
            }

            7 -> {
                binding.baseIvEmpty.setImageResource(DrawableIds.base_ic_empty_warehouse)
                binding.baseTvEmpty.text = "帖子是空的"
            }

            8 -> {
                binding.baseIvEmpty.setImageResource(DrawableIds.base_ic_empty_warehouse)
                binding.baseTvEmpty.text = "帖子不存在"
            }

            9 -> {
                binding.baseIvEmpty.setImageResource(DrawableIds.base_ic_empty_warehouse)
                binding.baseTvEmpty.text = "没有收到任何消息喔 ~"
            }

            10 -> {
                binding.baseIvEmpty.setImageResource(DrawableIds.base_ic_empty_warehouse)
                binding.baseTvEmpty.text = "收藏夹是空的"
            }

            11 -> {
                binding.baseIvEmpty.setImageResource(DrawableIds.base_ic_empty_warehouse)
                binding.baseTvEmpty.text = "收藏夹内容是空的"
            }

            13 -> {
                binding.baseIvEmpty.setImageResource(DrawableIds.base_ic_empty_warehouse)
                binding.baseTvEmpty.text = "暂时没有评价"
            }

            14 -> {
                binding.baseIvEmpty.setImageResource(DrawableIds.base_ic_empty_warehouse)
                binding.baseTvEmpty.text = "暂无相关工单"
            }

        }
    }
}
