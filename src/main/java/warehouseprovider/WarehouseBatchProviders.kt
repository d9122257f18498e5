package warehouseprovider

import android.view.View
import android.widget.CheckBox
import app.ids.LayoutIds
import app.ids.ViewIds
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welvodor.inohome.base.bridge.event.cart.RefreshAllCheckedEvent
import com.welvodor.inohome.base.bridge.module.warehouse.WarehouseMultiEntity
import org.greenrobot.eventbus.EventBus

/**
 * A row of the batch page (WarehouseMultiAdapter): the pack's name and text with a check box. A tap
 * ticks or unticks the row and tells the page whether every row is ticked now.
 */
abstract class WarehouseBatchProvider(private val type: Int, private val layoutId: Int) :
    BaseItemProvider<WarehouseMultiEntity>() {

    override fun getItemViewType() = type

    override fun getLayoutId() = layoutId

    override fun convert(helper: BaseViewHolder, item: WarehouseMultiEntity) {
        helper.setText(ViewIds.user_tv_product_name, item.pack.name)
        helper.setText(ViewIds.user_tv_product_desc, item.pack.describe)
        helper.getView<CheckBox>(ViewIds.user_cb_item).isChecked = item.isChecked
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: WarehouseMultiEntity, position: Int) {
        data.isChecked = !data.isChecked
        helper.getView<CheckBox>(ViewIds.user_cb_item).isChecked = data.isChecked
        val rows = getAdapter()?.data ?: return
        EventBus.getDefault().post(RefreshAllCheckedEvent(rows.all { it.isChecked }))
    }
}

/** A product or series (type 1). */
class WarehouseInfoProvider : WarehouseBatchProvider(1, LayoutIds.user_warehouse_batch_product_item)

/** A list (type 2). */
class WarehouseCreatorProvider : WarehouseBatchProvider(2, LayoutIds.user_warehouse_batch_list_item)

/** A comparison (type 3). */
class WarehouseConfigProvider : WarehouseBatchProvider(3, LayoutIds.user_warehouse_batch_pk_item)

/** A document (type 4). */
class WarehouseParamProvider : WarehouseBatchProvider(4, LayoutIds.user_warehouse_batch_doc_item)
