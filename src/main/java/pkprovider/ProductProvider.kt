package pkprovider

import android.widget.CheckBox
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.inohome.base.bridge.module.pk.MultiProduct
import com.welvodor.inohome.base.widget.image.ListImageView
import com.welvodor.inohome.pk.R

/**
 * A product row of the PK page (pk_multi_product_item): tick, image, name and description. Item
 * type 1, the user's own PK list, whose rows also offer changing the model (tv_change).
 */
open class ProductProvider(private val type: Int = 1) : BaseItemProvider<MultiProduct>() {

    override fun getItemViewType(): Int = type

    override fun getLayoutId(): Int = R.layout.pk_multi_product_item

    override fun convert(helper: BaseViewHolder, item: MultiProduct) {
        helper.getView<CheckBox>(R.id.user_cb_item).isChecked = item.isChecked
        helper.getView<ListImageView>(R.id.iv_product).setImageUrl(item.product.iconUrl)
        helper.setText(R.id.tv_product_name, item.product.serialName)
        helper.setText(R.id.tv_product_desc, item.product.description)
        helper.setGone(R.id.tv_change, type != 1)
    }
}
