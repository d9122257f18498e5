/*
 * Shows detail content entries through one holder class. onCreateDefViewHolder builds a
 * DetailDataImageTextItemVH for every view type. convert then hands that holder the entry, its
 * index, the total item count and the shared listener.
 */
package app.detail.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvodor.inohome.base.bridge.detail.entity.DetailDataContentItemEntity;
import com.welvodor.inohome.detail.ui.viewholder.DetailDataImageTextItemVH;

import listener.DetailDataListener;

public class DetailDataAdapter extends BaseMultiItemQuickAdapter<DetailDataContentItemEntity, BaseViewHolder> {
    public DetailDataListener listener;

    public DetailDataAdapter() {
        super(null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DetailDataContentItemEntity item) {
        int itemPosition = getItemPosition(item);
        // The cast holds because onCreateDefViewHolder is where this adapter creates its holders.
        // The listener field is read when a row binds, so setListener only reaches rows bound
        // after it is called.
        DetailDataImageTextItemVH viewHolder = (DetailDataImageTextItemVH) holder;
        viewHolder.bind(item, itemPosition, getItemCount());
        viewHolder.setListener(listener);
    }

    public void setListener(DetailDataListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DetailDataImageTextItemVH(parent);
    }
}
