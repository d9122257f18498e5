/*
 * Base class for warehouse batch rows that share a checkbox. convert hides the checkbox and sets
 * its checked state from the entity, and subclasses then fill in their own fields. A click on the
 * checkbox stores the new state in the adapter data. It then broadcasts over EventBus whether
 * every item is now unchecked.
 */
package app.listing.provider;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvodor.inohome.base.bridge.event.cart.RefreshAllCheckedEvent;
import com.welvodor.inohome.base.bridge.module.warehouse.WarehouseMultiEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.resid.ViewIds;

public abstract class WarehouseCheckProvider extends BaseItemProvider<WarehouseMultiEntity> {

    public WarehouseCheckProvider() {
        // Without this registration, checkbox clicks would not reach onChildClick.
        addClickViewIds(ViewIds.common_cb_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WarehouseMultiEntity data) {
        View item = helper.getView(ViewIds.common_cb_item);
        item.setVisibility(View.GONE);
        // report the visibility change to the analytics SDK
        VdsAgent.onSetViewVisibility(item, View.GONE);
        ((CheckBox) helper.getView(ViewIds.common_cb_item)).setChecked(data.isChecked());
    }

    /**
     * The loop does not stop at the first checked item, but the result is the same. It is false as
     * soon as any item is checked, and true for an empty list.
     */
    public final boolean allUnchecked(List<WarehouseMultiEntity> data) {
        boolean isAllUnChecked = true;
        for (WarehouseMultiEntity datum : data) {
            if (datum.isChecked()) {
                isAllUnChecked = false;
            }
        }
        return isAllUnChecked;
    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, WarehouseMultiEntity data, int position) {
        super.onChildClick(helper, view, data, position);
        if (view.getId() == ViewIds.common_cb_item) {
            CheckBox cb = (CheckBox) helper.getView(ViewIds.common_cb_item);
            // When the provider has no adapter, the click changes only the CheckBox widget and no
            // event is posted.
            if (getAdapter() != null) {
                // The list element at position is updated in place, so later binds of that row
                // read the new state.
                getAdapter().getData().get(position).setChecked(cb.isChecked());
                // True means no item is checked. For example, with the first of three items
                // checked, clearing it makes the value true.
                boolean hasUnchecked = allUnchecked(getAdapter().getData());
                //发送全选框状态变更通知
                EventBus.getDefault().post(new RefreshAllCheckedEvent(hasUnchecked));
            }
        }
    }
}
