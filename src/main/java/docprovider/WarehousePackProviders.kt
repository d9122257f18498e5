package docprovider

import android.view.View
import app.ids.LayoutIds
import app.ids.ViewIds
import app.provider.WarehouseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.inohome.base.bridge.module.warehouse.WarehouseMultiEntity
import com.welvodor.inohome.base.bridge.utils.DetailJumpUtil

/**
 * A product, list or comparison row of a warehouse's detail (WarehouseDocAdapter): the pack's name
 * and text, with the row menu (user_btn_menu) that the tab page handles.
 */
abstract class WarehousePackProvider(private val type: Int, private val layoutId: Int) : WarehouseItemProvider() {

    override fun getItemViewType() = type

    override fun getLayoutId() = layoutId

    override fun convert(helper: BaseViewHolder, item: WarehouseMultiEntity) {
        helper.setText(ViewIds.user_tv_product_name, item.pack.name)
        helper.setText(ViewIds.user_tv_product_desc, item.pack.describe)
    }
}

/** A product or series (type 1); a tap opens its detail. */
class DocWarehouseInfoProvider : WarehousePackProvider(1, LayoutIds.user_warehouse_product_item) {
    override fun onClick(helper: BaseViewHolder, view: View, data: WarehouseMultiEntity, position: Int) {
        DetailJumpUtil.jumpDetailActivity(data.pack.resourceId)
    }
}

/** A list (type 2). */
class DocCreatorProvider : WarehousePackProvider(2, LayoutIds.user_warehouse_list_item)

/** A comparison (type 3). */
class DocConfigProvider : WarehousePackProvider(3, LayoutIds.user_warehouse_pk_item)
