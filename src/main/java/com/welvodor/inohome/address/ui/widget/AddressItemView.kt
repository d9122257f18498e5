/*
 * Renders one address row: a disabled overlay, the region line, the detail address, name and
 * phone, a default badge, an optional divider and tag chips. The binding is inflated into this
 * FrameLayout during construction, and the edit icon's click handler is wired there once.
 * bindAddress refreshes the content and stores the address. The click handler then passes that
 * stored address to the most recently set OnAddressActionListener.
 */
package com.welvodor.inohome.address.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.res3.LayoutIds
import app.res3.ViewIds
import com.welvodor.inohome.base.bridge.common.entity.TagEntity
import com.welvodor.inohome.base.bridge.module.service.order.ContactAddress
import com.welvodor.inohome.base.utils.ListUtils
import viewext.ViewUtils
import w4.AddressItemBinding
import x4.OnAddressActionListener

class AddressItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val binding: AddressItemBinding
    private var addressInfo: ContactAddress? = null
    private var actionListener: OnAddressActionListener? = null
    fun bindAddress(addressInfo: ContactAddress, showDivider: Boolean) {
        this.addressInfo = addressInfo
        if (addressInfo.isDisable) {
            binding.disableLayout.visibility = VISIBLE
        } else {
            binding.disableLayout.visibility = GONE
        }
        // Province, city and district are joined with no separator between them.
        binding.provinceText.text =
            "${addressInfo.provinceInfo.province}${addressInfo.provinceInfo.city}${addressInfo.provinceInfo.district}"
        binding.detailText.text = addressInfo.detailAddress
        binding.nameText.text = addressInfo.name
        binding.mobileText.text = addressInfo.mobile
        binding.defaultText.visibility = if (addressInfo.isDefault) VISIBLE else GONE
        binding.divider.visibility = if (showDivider) VISIBLE else GONE
        // Old chips are cleared first because the same view is rebound to other addresses; without
        // this, tags would pile up.
        binding.tagLayout.removeAllViews()
        // At most two tags are built, industry before companyType; if there are none, the tag row
        // is hidden.
        val tagEntities = arrayListOf<TagEntity>()
        addressInfo.industry?.let {
            tagEntities += TagEntity(it.value)
        }
        addressInfo.companyType?.let {
            tagEntities += TagEntity(it.value)
        }
        if (ListUtils.isEmpty(tagEntities)) {
            binding.tagLayout.visibility = GONE
        } else {
            for (index in tagEntities.indices) {
                val view = LayoutInflater.from(context)
                    .inflate(LayoutIds.base_flex_blue_tag_10, null, false)
                view.findViewById<TextView>(ViewIds.tvw_text).text = tagEntities[index].title
                binding.tagLayout.addView(view)
            }
            binding.tagLayout.visibility = VISIBLE
        }
    }

    fun initListeners() {
        ViewUtils.setClickListener(binding.ivEdit) {
            // Throws if the icon is clicked before bindAddress has run, because addressInfo is
            // still null then.
            actionListener?.onEdit(addressInfo!!)
        }
    }

    fun setOnAddressActionListener(listener: OnAddressActionListener) {
        actionListener = listener
    }

    init {
        // An Activity context supplies its own layoutInflater; any other context falls back to
        // LayoutInflater.from.
        binding = if (context is Activity) {
            AddressItemBinding.inflate(context.layoutInflater, this)
        } else {
            AddressItemBinding.inflate(LayoutInflater.from(context), this)
        }
        initListeners()

    }

}
