package com.welvodor.inohome.pk.ui.adapter

import app.resource.LayoutIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.inohome.base.bridge.detail.entity.DetailTitleEntity
import com.welvodor.inohome.base.bridge.module.selection.Product
import com.welvodor.inohome.base.bridge.module.selection.Serial
import com.welvodor.inohome.base.bridge.utils.PkJumpUtil
import com.welvodor.inohome.base.utils.AppContextUtils
import com.welvodor.inohome.product.ui.adapter.holder.SerialHolder
import viewext.setVisible

/**
 * The series of the add-product page, each with its first models (the home tab's series card): a model
 * tapped is handed to the page to be added, "view all" opens the series' models to add
 * (PkJumpUtil.jumpAddAllModelsActivity, with the PK class [primaryId], the pack [packPkId] and the
 * detail title of the page).
 */
class SerialAdapter(
    private val primaryId: String,
    private val packPkId: String,
    private val detailTitleEntity: DetailTitleEntity?
) : BaseQuickAdapter<Serial, SerialHolder>(LayoutIds.product_item_product) {

    private var onProductSelected: ((Product) -> Unit)? = null

    fun setOnProductSelectedListener(listener: (Product) -> Unit) {
        onProductSelected = listener
    }

    override fun convert(holder: SerialHolder, item: Serial) {
        with(holder.binding) {
            ivwNum.setVisible(false)
            tvwNum.setVisible(false)
            ivwIcon.setImageUrl(item.iconUrl)
            tvwName.text = item.value
            tvwDesc.text = item.desc
            productListView.setData(item.isExpand, item.productList, item.productTotal)
        }
    }

    override fun bindViewClickListener(viewHolder: SerialHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
        viewHolder.binding.productListView.setOnViewAllCallback {
            val item = data.getOrNull(viewHolder.adapterPosition) ?: return@setOnViewAllCallback
            val activity = AppContextUtils.getActivity(viewHolder.itemView.context) ?: return@setOnViewAllCallback
            PkJumpUtil.jumpAddAllModelsActivity(
                activity, primaryId, packPkId, item.secondaryClassId, item.id,
                item.filter ?: emptyList(), detailTitleEntity
            )
        }
        viewHolder.binding.productListView.setOnProductItemClick { onProductSelected?.invoke(it) }
    }
}
