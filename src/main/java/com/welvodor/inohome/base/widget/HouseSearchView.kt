/*
 * Builds a search bar container. The constructors read the searchHint attribute first, then
 * inflate the bar layout into this view and apply the hint, a white search background and vertical
 * centering. They also attach a text watcher that, after each edit, passes the field's content to
 * whatever callback setOnSearchValueChange last stored.
 */
package com.welvodor.inohome.base.widget

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.binding.SearchBarBinding
import viewext.onClick
import app.res3.DrawableIds
import app.res3.ViewAttributes

/**
 * 文件描述：房屋搜索的搜索栏
 */
class HouseSearchView : LinearLayout {

    private lateinit var binding: SearchBarBinding

    private var searchHint: String? = null

    private var searchValueCallback: ((Editable?) -> Unit)? = null

    /**
     * Delegates to the two-argument constructor, so the attribute read and the inflation happen
     * once.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttribution(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr) {
        initAttribution(attrs)
    }

    private fun initAttribution(attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            ViewAttributes.HouseSearchView
        )
        // Read before initView runs so the hint is known when the layout is set up; it is null
        // when the attribute is absent.
        searchHint = typedArray.getString(ViewAttributes.HouseSearchView_searchHint)

        initView()
        typedArray.recycle()
    }

    fun initView() {
        // Inflates with this as parent and assigns the lateinit binding here; every other method
        // reads binding and relies on a constructor having called this first.
        binding = if (context is Activity) {
            SearchBarBinding.inflate((context as Activity).layoutInflater, this)
        } else {
            SearchBarBinding.inflate(LayoutInflater.from(context), this)
        }

        binding.baseEtSearch.hint = searchHint
        background = ContextCompat.getDrawable(context, DrawableIds.base_search_bg_white)
        gravity = Gravity.CENTER_VERTICAL

        binding.baseEtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Does nothing until a callback is set, and only the most recently registered
                // callback receives changes.
                searchValueCallback?.let { it(s) }
            }

        })
    }

    /**
     * 为整个控件及输入框设置同一个点击监听
     */
    fun doOnClick(listener: View.OnClickListener) {
        // The same listener goes on both the container and the field, so a tap reaches one handler
        // wherever it lands.
        this.onClick(listener::onClick)
        binding.baseEtSearch.onClick(listener::onClick)
    }

    fun getEditText(): ClearEditText {
        return binding.baseEtSearch
    }

    fun setHint(searchHint: String) {
        binding.baseEtSearch.hint = searchHint
    }

    fun setOnSearchValueChange(callback: (Editable?) -> Unit) {
        this.searchValueCallback = callback
    }
}
