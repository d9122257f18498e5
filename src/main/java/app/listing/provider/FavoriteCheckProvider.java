/*
 * Base class for favorite rows that carry a per-item checkbox. Each bind hides the checkbox but
 * still sets its checked state from the entity. A click on the checkbox writes the new state back
 * into the adapter's data. It then posts a RefreshAllCheckedEvent built from the whole list, so a
 * select-all control can follow. Subclasses add their own fields, layout and view type.
 */
package app.listing.provider;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvodor.inohome.base.bridge.event.cart.RefreshAllCheckedEvent;
import com.welvodor.inohome.base.bridge.module.favorite.FavoriteMultiEntity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.resid.ViewIds;

public abstract class FavoriteCheckProvider extends BaseItemProvider<FavoriteMultiEntity> {

    public FavoriteCheckProvider() {
        // Registering the checkbox id makes the framework send its clicks to onChildClick.
        addClickViewIds(ViewIds.common_cb_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FavoriteMultiEntity data) {
        View item = helper.getView(ViewIds.common_cb_item);
        // The checkbox is hidden on every bind, yet its checked state below is still set from the
        // entity.
        item.setVisibility(View.GONE);
        // report the visibility change to the analytics SDK
        VdsAgent.onSetViewVisibility(item, View.GONE);
        ((CheckBox) helper.getView(ViewIds.common_cb_item)).setChecked(data.isChecked());
    }

    /**
     * Checks every item and returns true only when none is checked. An empty list also returns
     * true.
     */
    public final boolean allUnchecked(List<FavoriteMultiEntity> data) {
        boolean isAllUnChecked = true;
        for (FavoriteMultiEntity datum : data) {
            if (datum.isChecked()) {
                isAllUnChecked = false;
            }
        }
        return isAllUnChecked;
    }

    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, FavoriteMultiEntity data, int position) {
        super.onChildClick(helper, view, data, position);
        if (view.getId() == ViewIds.common_cb_item) {
            CheckBox cb = (CheckBox) helper.getView(ViewIds.common_cb_item);
            if (getAdapter() != null) {
                // Stores the state the CheckBox has already toggled to in the adapter's own list
                // entry at the clicked position.
                getAdapter().getData().get(position).setChecked(cb.isChecked());
                // Holds the allUnchecked result, which is true only when no item is checked. For
                // example, unchecking the only checked item of three gives true.
                boolean hasUnchecked = allUnchecked(getAdapter().getData());
                EventBus.getDefault().post(new RefreshAllCheckedEvent(hasUnchecked));
            }
        }
    }
}
