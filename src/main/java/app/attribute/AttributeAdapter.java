/*
 * Binds each AttributeModule to a list row. The item's selected flag sets the name colour and the
 * checkmark, and the divider is hidden under the final row.
 */
package app.attribute;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.inohome.base.bridge.module.attribute.AttributeModule;
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.inohome.base.utils.ColorUtils;

import app.res.ColorRes2;
import app.res3.LayoutIds;
import app.res3.ViewIds;

public class AttributeAdapter extends BaseQuickAdapter<AttributeModule, HouseBaseViewHolder> {

    public AttributeAdapter() {
        // Every row is inflated from this one layout; convert fills in the views afterwards.
        super(LayoutIds.base_attribute_item);
    }

    @Override
    public void convert(@NonNull HouseBaseViewHolder helper, AttributeModule item) {
        // A null item leaves the recycled row exactly as its previous binding left it.
        if (item == null) {
            return;
        }
        TextView tvName = helper.getView(ViewIds.tv_name);
        tvName.setText(item.getName());
        ImageView ivChecked = helper.getView(ViewIds.iv_checked);
        View dividerView = helper.getView(ViewIds.v_divider);

        // Selected rows get the blue name and a visible checkmark. Others get the normal text
        // colour, and GONE removes the checkmark's space.
        if (item.isSelected()) {
            tvName.setTextColor(ColorUtils.getColor(ColorRes2.common_blue));
            ivChecked.setVisibility(View.VISIBLE);

        } else {
            tvName.setTextColor(ColorUtils.getColor(ColorRes2.common_text_normal));
            ivChecked.setVisibility(View.GONE);
        }

        // The last item has no divider below it
        boolean isLastPosition = getItemPosition(item) == getDefItemCount() - 1;
        // With four items, positions run 0 to 3 and getDefItemCount() - 1 is 3. Only the row at
        // position 3 loses its divider. Both branches set visibility, so recycled rows never keep
        // a stale state.
        if (isLastPosition) {
            dividerView.setVisibility(View.GONE);

        } else {
            dividerView.setVisibility(View.VISIBLE);
        }
    }
}
