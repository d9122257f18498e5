/*
 * Binds warehouse entries of view type 2 to the comparison row, showing the name and a description
 * in which "VS" is drawn in colour. A row click opens the comparison screen with the pack's ids.
 */
package app.listing.provider;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvodor.inohome.base.bridge.module.warehouse.WareHousePack;
import com.welvodor.inohome.base.bridge.module.warehouse.WarehouseMultiEntity;
import com.welvodor.inohome.base.bridge.utils.PkJumpUtil;

import app.resid.LayoutIds;
import app.resid.ViewIds;

public class PkItemProvider extends WarehouseCheckProvider {

    @Override
    public void convert(@NonNull BaseViewHolder helper, WarehouseMultiEntity data) {
        super.convert(helper, data);
        helper.setText(ViewIds.common_tv_pk_name, data.getPack().getName());
        helper.setText(ViewIds.common_tv_pk_desc, data.getPack().getDesc());
        // Replaces the plain description set on the line above. Each "VS" is wrapped in a font tag
        // before Html.fromHtml parses it. For example, "A VS B" shows as A, a coloured VS, then B.
        // The rest of the description is parsed as HTML too.
        helper.setText(ViewIds.common_tv_pk_desc, Html.fromHtml(data.getPack().getDesc().replace("VS", "<font color='#0099F2'>VS</font>")));
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.common_batch_pk_item;
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, WarehouseMultiEntity data, int position) {
        super.onClick(helper, view, data, position);
        WareHousePack wareHousePack = data.getPack();
        // Passes getPkIds together with the resource id of the pack.
        PkJumpUtil.INSTANCE.jumpParamsPkActivity(wareHousePack.getPkIds(), wareHousePack.getResourceId());
    }
}
