/*
 * Draws a horizontal strip of selectable tabs. A tap clears the flag on the currently selected
 * entity, sets it on the tapped one, redraws both rows and reports the tag id and position to the
 * listener.
 */
package app.detail.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.inohome.base.bridge.detail.entity.DetailInstructionsEntity;
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder;
import com.welvodor.inohome.base.utils.ListUtils;

import org.jetbrains.annotations.NotNull;

import app.detail.listener.InstructionsListener;
import app.res2.DetailLayout;
import app.res2.DetailViewId;

public class InstructionsTopAdapter extends BaseQuickAdapter<DetailInstructionsEntity, HouseBaseViewHolder> {
    public InstructionsListener listener;

    public InstructionsTopAdapter() {
        super(DetailLayout.detail_item_instructions_top);
    }

    @Override
    public void convert(@NotNull HouseBaseViewHolder helper, final DetailInstructionsEntity item) {
        // The position is read once at bind time and captured by the click handler, which uses it
        // both to refresh this row and to report the tap.
        final int itemPosition = helper.getLayoutPosition2();
        int itemCount = getItemCount();
        TextView title = helper.getView(DetailViewId.tvw_title);
        View start = helper.getView(DetailViewId.v_start);
        View end = helper.getView(DetailViewId.v_end);
        title.setText(item.getTitle());
        title.setSelected(item.isSelect());
        // Edge views show only at position 0 and at the last index; with a single tab, both show.
        start.setVisibility(itemPosition == 0 ? View.VISIBLE : View.GONE);
        end.setVisibility(itemPosition == itemCount - 1 ? View.VISIBLE : View.GONE);
        helper.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectPosition = findSelectedPosition();
                // On an empty list, index 0 is out of range, so the tap does nothing.
                if (ListUtils.isOutOfRange(getData(), selectPosition)) {
                    return;
                }
                getData().get(selectPosition).setSelect(false);
                item.setSelect(true);
                // Both rows are refreshed so the old tab drops its selected look and the new one
                // gains it. When the tap lands on the already selected tab, the same row is simply
                // redrawn twice.
                notifyItemChanged(selectPosition);
                notifyItemChanged(itemPosition);
                if (listener != null) {
                    listener.onItemClick(v, item.getTagId(),itemPosition);
                }
            }
        });
    }

    /**
     * 查找当前选择的position
     */
    public final int findSelectedPosition() {
        // Returns the index of the first entity whose select flag is set.
        for (int i = 0; i < getItemCount(); i++) {
            DetailInstructionsEntity entity = getData().get(i);
            if (entity.isSelect()) {
                return i;
            }
        }
        // When no entity is selected it falls back to 0, so a tap then clears a flag on the first
        // tab that was already false.
        return 0;
    }


    public void setListener(InstructionsListener listener) {
        this.listener = listener;
    }
}
