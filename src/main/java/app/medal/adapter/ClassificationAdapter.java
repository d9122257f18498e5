/*
 * Shows classification rows with a single selection. Each title's selected state mirrors its
 * entity's select flag. A tap rewrites the flag on every entity so only the tapped one is set,
 * redraws the list, then reports the view, position and classification id to the one listener.
 */
package app.medal.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvodor.inohome.base.bridge.detail.entity.DetailInstructionsClassificationEntity;
import com.welvodor.inohome.base.ui.widget.HouseBaseViewHolder;

import org.jetbrains.annotations.NotNull;

import app.res2.DetailViewId;

/**
 * The classifications beside an instruction tag's files: one row each, the selected one marked; a
 * tap selects the row and reports its classification.
 */
public class ClassificationAdapter extends BaseQuickAdapter<DetailInstructionsClassificationEntity, HouseBaseViewHolder> {

    public interface OnClassificationClickListener {
        void onClassificationClick(View itemView, int position, String classificationId);
    }

    /**
     * Optional; without it a tap still moves the selection, but nobody is told.
     */
    private OnClassificationClickListener onClassificationClickListener;

    public ClassificationAdapter() {
        super(com.welvodor.inohome.R.layout.detail_item_instructions_classification);
    }

    public void setOnClassificationClickListener(OnClassificationClickListener listener) {
        this.onClassificationClickListener = listener;
    }

    @Override
    public void convert(@NotNull final HouseBaseViewHolder helper, final DetailInstructionsClassificationEntity item) {
        helper.setText(DetailViewId.tvw_title, item.getName());
        helper.getView(DetailViewId.tvw_title).setSelected(item.getSelect());
        helper.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than bind time, so the position reflects moves made
                // since the row was bound.
                int position = helper.getLayoutPosition2();
                for (DetailInstructionsClassificationEntity entity : getData()) {
                    // Compares by identity, so two entities with equal values stay distinct.
                    // Tapping the already selected row keeps it selected and reports it again.
                    entity.setSelect(entity == item);
                }
                // The whole list is redrawn because the previously selected row can be anywhere in
                // it.
                notifyDataSetChanged();
                if (onClassificationClickListener != null) {
                    onClassificationClickListener.onClassificationClick(v, position, item.getId());
                }
            }
        });
    }
}
