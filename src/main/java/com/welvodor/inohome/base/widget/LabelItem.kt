/*
 * Lays out a horizontal row with a label on one side and content on the other, styled from XML
 * attributes read at construction. loadAttributes stores each attribute in a field, with -1 or -1f
 * meaning "not set". It then calls applyLabelStyle, which styles the label, hands off to
 * applyRightViewStyle for the content side, and finally sets row gravity. The contentEditable flag
 * decides which of two content views is shown and styled. getRightView repeats that choice, so
 * later content setters write to the visible view.
 */
package com.welvodor.inohome.base.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import app.binding.LabelEditBinding
import app.ext.setDrawableLeft
import app.ext.setDrawableRight
import viewext.setVisible
import app.res3.ViewAttributes
import kotlin.jvm.JvmOverloads

/**
 * 文件描述：带标签的item，左侧为标签，右侧为内容（可为文本或输入框）
 */
class LabelItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        LinearLayout(context, attrs, defStyle) {
    /**
     * Kept as a field because loadAttributes is a member function and cannot see the constructor
     * parameter directly.
     */
    private val attributes: AttributeSet? = attrs

    /**
     * Inflated lazily on first use during applyLabelStyle, with this row as the parent.
     */
    private val binding: LabelEditBinding by lazy { LabelEditBinding.inflate(LayoutInflater.from(context), this) }

    /**
     * Fields below hold the XML values; a -1 or -1f sentinel makes the matching style step skip,
     * so the layout's own value stays.
     */
    @Px
    private var labelWidth = -1
    private var labelIconId = -1
    private var labelText: String? = null
    private var labelTextColor = -1
    private var labelTextSize = -1f
    private var labelTextBold = true
    private var labelTextEms = -1
    private var labelDrawablePadding = -1
    private var contentText: String? = null
    private var contentHint: String? = null
    private var contentTextColor = -1
    private var contentTextSize = -1f
    private var contentMaxLines = 1
    private var contentIconId = -1
    private var contentTextBold = false
    private var contentAlignLeft = false
    private var contentEditable = false
    private var textAlignCenter = true

    /**
     * Must stay after the field declarations: Kotlin runs property initializers and init blocks in
     * source order, so an earlier init would have its loaded values overwritten by the defaults.
     */
    init {
        loadAttributes()
    }

    fun loadAttributes() {
        val typedArray = context.obtainStyledAttributes(attributes, ViewAttributes.LabelItem)
        labelWidth = typedArray.getDimensionPixelSize(ViewAttributes.LabelItem_labelWidth, -1)
        labelIconId = typedArray.getResourceId(ViewAttributes.LabelItem_labelIconId, -1)
        labelText = typedArray.getString(ViewAttributes.LabelItem_labelText)
        // Stored as a color resource id, not a color value; it is resolved with
        // ContextCompat.getColor when applied.
        labelTextColor = typedArray.getResourceId(ViewAttributes.LabelItem_labelTextColor, -1)
        // getDimension already returns pixels, e.g. 16sp at a density scale of 2 gives 32f, which
        // is why the size is later applied with COMPLEX_UNIT_PX rather than scaled again.
        labelTextSize = typedArray.getDimension(ViewAttributes.LabelItem_labelTextSize, -1f)
        labelTextBold = typedArray.getBoolean(ViewAttributes.LabelItem_labelTextBold, true)
        labelTextEms = typedArray.getInteger(ViewAttributes.LabelItem_labelTextEms, -1)
        labelDrawablePadding = typedArray.getDimensionPixelSize(ViewAttributes.LabelItem_labelDrawablePadding, -1)

        contentText = typedArray.getString(ViewAttributes.LabelItem_contentText)
        contentHint = typedArray.getString(ViewAttributes.LabelItem_contentHint)
        contentIconId = typedArray.getResourceId(ViewAttributes.LabelItem_contentIconId, -1)
        contentTextColor = typedArray.getResourceId(ViewAttributes.LabelItem_contentTextColor, -1)
        contentTextSize = typedArray.getDimension(ViewAttributes.LabelItem_contentTextSize, -1f)
        contentMaxLines = typedArray.getInteger(ViewAttributes.LabelItem_contentMaxLines, 1)
        contentTextBold = typedArray.getBoolean(ViewAttributes.LabelItem_contentTextBold, false)
        contentAlignLeft = typedArray.getBoolean(ViewAttributes.LabelItem_contentAlignLeft, false)
        contentEditable = typedArray.getBoolean(ViewAttributes.LabelItem_contentEditable, false)
        textAlignCenter = typedArray.getBoolean(ViewAttributes.LabelItem_textAlignCenter, true)

        applyLabelStyle()
        typedArray.recycle()
    }

    fun getRightView(): TextView {
        // contentEditable is only assigned in loadAttributes, so every setter below targets the
        // same view that applyRightViewStyle made visible.
        return if (contentEditable) {
            binding.baseRightEdit
        } else {
            binding.baseRightText
        }
    }

    fun applyRightViewStyle() {
        contentText?.let { getRightView().text = it }
        contentHint?.let { getRightView().hint = it }
        if (contentTextColor != -1) {
            getRightView().setTextColor(ContextCompat.getColor(context, contentTextColor))
        }
        if (contentTextSize != -1f) {
            getRightView().setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize)
        }
        // Applied even without the attribute, in which case the value is 1 and content is limited
        // to a single line.
        getRightView().maxLines = contentMaxLines
        if (contentIconId != -1) {
            getRightView().setDrawableRight(contentIconId)
        }
        getRightView().typeface = if (contentTextBold) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }
        // With no attribute, contentAlignLeft is false and the text sits at the right, vertically
        // centered.
        getRightView().gravity = if (contentAlignLeft) {
            Gravity.LEFT or Gravity.CENTER_VERTICAL
        } else {
            Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }
        // 可编辑时显示输入框，否则显示文本
        if (contentEditable) {
            binding.baseRightText.setVisible(false)
            binding.baseRightEdit.setVisible(true)
        } else {
            binding.baseRightText.setVisible(true)
            binding.baseRightEdit.setVisible(false)
        }
    }

    fun applyLabelStyle() {
        orientation = HORIZONTAL
        if (labelWidth != -1) {
            // Posted, so the width change runs on a later message-queue pass instead of during
            // construction.
            post {
                binding.baseLabelText.updateLayoutParams {
                    width = labelWidth
                }
            }
        }
        if (labelIconId != -1) {
            binding.baseLabelText.setDrawableLeft(labelIconId)
        }
        labelText?.let { binding.baseLabelText.text = it }
        if (labelTextColor != -1) {
            binding.baseLabelText.setTextColor(ContextCompat.getColor(context, labelTextColor))
        }
        if (labelTextSize != -1f) {
            binding.baseLabelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize)
        }
        binding.baseLabelText.typeface = if (labelTextBold) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }
        if (labelTextEms != -1) {
            binding.baseLabelText.setEms(labelTextEms)
        }
        if (labelDrawablePadding != -1) {
            binding.baseLabelText.compoundDrawablePadding = labelDrawablePadding
        }

        // Content styling is triggered from here, after the label, so loadAttributes needs only
        // the one call to applyLabelStyle.
        applyRightViewStyle()

        // Defaults to vertical centering; false aligns children to the start edge instead.
        this.gravity = if (textAlignCenter) {
            Gravity.CENTER_VERTICAL
        } else {
            Gravity.START
        }

    }

    fun setContentText(text: String?) {
        getRightView().text = text
    }

    fun setContentText(text: SpannableStringBuilder?) {
        getRightView().text = text
    }

    /**
     * Removes the right drawable from the content view, including one set from contentIconId.
     */
    fun clearRightIcon(){
        getRightView().setDrawableRight(null)
    }

    /**
     * Returns an empty string when the content view has no text.
     */
    fun getContentText(): String {
        return getRightView().text.toString()
    }

    /**
     * Replaces any plain or spannable text with the parsed HTML on whichever content view is
     * active.
     */
    fun setContentTextHtml(contentTextHtml: String) {
        getRightView().text = Html.fromHtml(contentTextHtml)
    }

    fun setLabelText(labelText: String?) {
        binding.baseLabelText.text = labelText
    }

    fun setRightIcon(@DrawableRes resId: Int) {
        getRightView().setDrawableRight(resId)
    }

}
