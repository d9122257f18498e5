/*
 * Builds a title bar with a back icon, a title, a right-side text with an optional icon, and a
 * tappable circle area. Both attribute-taking constructors copy XML attributes into fields, using
 * -1 (or null for strings) to mark an attribute that was not set. bindAttributes then inflates the
 * layout into this view and applies only the values that were set. The setters write straight to
 * the bound views, so they rely on the binding that bindAttributes creates during construction.
 * Taps on the back view fall back to the Activity's onBackPressed when no left listener is set.
 */
package com.welvodor.inohome.base.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.welvodor.inohome.base.bridge.utils.CommunityJumpUtil
import com.welvodor.inohome.base.widget.databinding.BasePostDetailToolbarBinding
import com.welvodor.inohome.base.utils.ViewUiUtils
import viewext.ViewUtils
import viewext.setDrawableRes as setDrawableResource
import image.ImageLoader
import app.res.BaseDrawables
import app.res3.ViewAttributes

class PostDetailToolbar : RelativeLayout {

    private lateinit var binding: BasePostDetailToolbarBinding
    private var isShowBack: Boolean = true
    /**
     * Pixel offset from XML, applied as the back view's start margin; -1 means the layout's own
     * margin stays.
     */
    private var leftViewMarginStart: Int = -1
    /**
     * Resource ids read from XML; -1 means the attribute was absent and the layout default is
     * kept.
     */
    private var backIconId: Int = -1
    private var backTintColorId: Int = -1
    private var titleContent: String? = null
    private var titleTextColorId: Int = -1
    private var rightText: String? = null
    /**
     * Holds a color resource id, not a color value; bindAttributes resolves it with
     * ContextCompat.getColor.
     */
    private var rightTextColor: Int = -1
    /**
     * Read with getDimension, so it is already in pixels; it is applied with COMPLEX_UNIT_PX so
     * the size is not scaled twice. -1f means unset.
     */
    private var rightTextSize: Float = -1f
    private var rightIconId: Int = -1
    private var rightViewMarginEnd: Int = -1

    private var centerViewVisibility: Int? = -1
    /**
     * Read when the circle area is tapped, so setCircleId can be called any time after
     * construction; until then null is passed on.
     */
    private var circleId: String? = null

    /**
     * When null, the back view calls onBackPressed if the context is an Activity, and does nothing
     * for any other context.
     */
    private var leftClickListener: ((view: View) -> Unit)? = null

    /**
     * Delegates with null attrs, so init still runs and every field falls back to its default.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, ViewAttributes.HouseToolbar)
        leftViewMarginStart = a.getDimensionPixelOffset(ViewAttributes.HouseToolbar_leftViewMarginStart, -1)
        isShowBack = a.getBoolean(ViewAttributes.HouseToolbar_isShowBack, true)
        backIconId = a.getResourceId(ViewAttributes.HouseToolbar_backIconId, -1)
        backTintColorId = a.getResourceId(ViewAttributes.HouseToolbar_backTintColorId, -1)
        titleContent = a.getString(ViewAttributes.HouseToolbar_titleContentText)
        titleTextColorId = a.getResourceId(ViewAttributes.HouseToolbar_titleTextColorId, -1)
        rightText = a.getString(ViewAttributes.HouseToolbar_rightText)
        rightTextColor = a.getResourceId(ViewAttributes.HouseToolbar_rightTextColor, -1)
        rightTextSize = a.getDimension(ViewAttributes.HouseToolbar_rightTextSize, -1f)
        rightIconId = a.getResourceId(ViewAttributes.HouseToolbar_rightIconId, -1)
        rightViewMarginEnd = a.getDimensionPixelOffset(ViewAttributes.HouseToolbar_rightViewMarginEnd, -1)
        // Runs before recycle but reads only the fields copied above, never the TypedArray itself.
        bindAttributes()
        a.recycle()
    }

    /**
     * 将XML配置的值应用到布局上
     */
    fun bindAttributes() {
        // Inflating with this as the root attaches the layout's views to the toolbar; an Activity
        // context supplies its own layoutInflater.
        binding = if (context is Activity) {
            BasePostDetailToolbarBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            BasePostDetailToolbarBinding.inflate(LayoutInflater.from(context), this)
        }
        binding.baseTitleBack.visibility = if (isShowBack) View.VISIBLE else View.GONE
        if (backIconId != -1) {
            binding.baseTitleBack.setImageResource(backIconId)
        }
        if (backTintColorId != -1) {
            // Tints the drawable the back view holds now, so it must follow the setImageResource
            // above to tint the custom icon.
            setLeftTintColorId(backTintColorId)
        }
        // The existing params are changed in place while the view is still being constructed,
        // before its first layout pass.
        if (leftViewMarginStart != -1) {
            (binding.baseTitleBack.layoutParams as ViewGroup.MarginLayoutParams).marginStart = leftViewMarginStart
        }
        titleContent?.let {
            binding.baseTitleContent.text = it
        }
        if (titleTextColorId != -1) {
            setTitleTextColorId(titleTextColorId)
        }

        rightText?.let {
            binding.baseTitleRight.text = it
        }

        if (rightTextColor != -1) {
            binding.baseTitleRight.setTextColor(ContextCompat.getColor(context, rightTextColor))
        }
        if (rightTextSize != -1f) {
            binding.baseTitleRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize)
        }
        if (rightIconId != -1) {
            // Goes through setRightIconId, which stores the id and sets it as the right text's
            // drawable.
            setRightIconId(rightIconId)
        }
        if (rightViewMarginEnd != -1) {
            (binding.baseTitleRight.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = rightViewMarginEnd
        }

        // 设置点击监听
        ViewUtils.setClickListener(binding.baseTitleBack) {
            // Checked on every tap, so a listener set later with setLeftClickListener replaces the
            // default back action.
            if (leftClickListener == null) {
                if (context is Activity) {
                    (context as Activity).onBackPressed()
                }
            } else {
                leftClickListener!!.invoke(it)
            }
        }
        binding.circleLayout.setOnClickListener {
            CommunityJumpUtil.jumpCircleHomeActivity(circleId)
        }

    }

    fun setCenterViewVisible(visibility: Int) {
        centerViewVisibility = visibility
        binding.circleLayout.visibility = visibility
    }

    fun setCircleViewPic(imgUrl: String) {
        ImageLoader.display(
            binding.circleIcon,
            imgUrl,
            BaseDrawables.base_ic_default_circle,
            8
        )
    }

    fun setRightIconId(resId: Int) {
        // Negative ids are ignored and the current drawable stays; any id from 0 up is stored and
        // applied.
        if (resId > -1) {
            rightIconId = resId
            binding.baseTitleRight.setDrawableResource(resId)
        }
    }

    /**
     * Expects a color resource id, which ContextCompat.getColor resolves; a raw ARGB value passed
     * here would be looked up as a resource.
     */
    fun setTitleTextColorId(titleTextColorId: Int) {
        this.titleTextColorId = titleTextColorId
        binding.baseTitleContent.setTextColor(ContextCompat.getColor(context, titleTextColorId))
    }

    /**
     * Exposes the bound view so callers can style it beyond what the setters cover.
     */
    fun getContentView(): TextView {
        return binding.baseTitleContent
    }

    fun getLeftView(): ImageView {
        return binding.baseTitleBack
    }

    fun getRightView(): TextView {
        return binding.baseTitleRight
    }

    fun setCircleId(circleId: String) {
        this.circleId = circleId
    }

    fun setLeftClickListener(leftOnClick: (view: View) -> Unit) {
        leftClickListener = leftOnClick
    }

    fun setLeftTintColorId(leftTintColorId: Int) {
        // Unlike bindAttributes, which only skips -1, this skips every negative id.
        if (leftTintColorId > -1) {
            ViewUiUtils.setDrawableWithTint(binding.baseTitleBack, binding.baseTitleBack.drawable, leftTintColorId)
        }
    }

    /**
     * There is no default action for the right view; only a lambda passed here runs on tap.
     */
    fun setRightClickListener(onClickListener: (view: View) -> Unit) {
        ViewUtils.setClickListener(binding.baseTitleRight) {
            onClickListener.invoke(it)
        }
    }

    /**
     * Unlike the XML title, this does not update titleContent; passing null clears the text.
     */
    fun setTitleContent(title: String?) {
        binding.baseTitleContent.text = title
    }
}
