/*
 * Binds warehouse entries of view type 3 to the batch list row, showing the name and description.
 * A row click opens the order history detail for the pack's resource id. The checkbox behaviour
 * comes from WarehouseCheckProvider.
 */
package app.listing.provider;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvodor.inohome.base.bridge.module.warehouse.WareHousePack;
import com.welvodor.inohome.base.bridge.module.warehouse.WarehouseMultiEntity;
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil;

import app.resid.LayoutIds;
import app.resid.ViewIds;

public class ListItemProvider extends WarehouseCheckProvider {

    @Override
    public void convert(@NonNull BaseViewHolder helper, WarehouseMultiEntity data) {
        // The shared checkbox binding runs before the row's own text is set.
        super.convert(helper, data);
        helper.setText(ViewIds.common_tv_list_name, data.getPack().getName());
        helper.setText(ViewIds.common_tv_list_desc, data.getPack().getDesc());
    }

    @Override
    public int getItemViewType() {
        // This type must not clash with the types 1, 2, 4 and 5 used by the sibling providers.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.common_batch_list_item;
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, WarehouseMultiEntity data, int position) {
        super.onClick(helper, view, data, position);
        WareHousePack wareHousePack = data.getPack();
        // The jump uses the pack's resource id, not its plain id.
        UserJumpUtil.INSTANCE.jumpOrderHistoryDetailActivity(wareHousePack.getResourceId());
    }
}
