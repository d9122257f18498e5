/*
 * Renders a mixed MultiProduct list through title, product and divider providers, picking each
 * row's provider from the item's own itemType, and registers tv_change for child click callbacks.
 */
package productselection

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.inohome.base.bridge.module.pk.MultiProduct
import pkprovider.DividerProvider
import pkprovider.ProductProvider
import pkprovider.TitleProvider
import pkres.PkDrawables
import pkres.PkIds

class MultiProductAdapter : BaseProviderMultiAdapter<MultiProduct>() {

    init {
        addItemProvider(TitleProvider())
        addItemProvider(ProductProvider())
        addItemProvider(DividerProvider())
        addChildClickViewIds(PkIds.tv_change)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Each bind sets the background of the whole RecyclerView, so it follows the most recently
        // bound row: this one type clears it and any other applies pk_rv_item_bg.
        if (getItemViewType(position) == 268436821) {
            recyclerView.background = null
        } else {
            recyclerView.setBackgroundResource(PkDrawables.pk_rv_item_bg)
        }
    }

    override fun getItemType(data: List<MultiProduct>, position: Int): Int {
        return data.get(position).itemType
    }
}
