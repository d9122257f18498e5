// Replacement for Linkage-RecyclerView (com.kunminx.linkage): the right list, the groups' header and item
// rows in order, closed by a footer row when the config has a footer layout.
package com.kunminx.linkage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;

import java.util.ArrayList;
import java.util.List;

public class LinkageSecondaryAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    private final List<BaseGroupedItem<T>> items = new ArrayList<>();
    private ILinkageSecondaryAdapterConfig<T> config;

    public ILinkageSecondaryAdapterConfig<T> getConfig() {
        return config;
    }

    public void setConfig(ILinkageSecondaryAdapterConfig<T> config) {
        this.config = config;
    }

    public List<BaseGroupedItem<T>> getItems() {
        return items;
    }

    public void initData(List<BaseGroupedItem<T>> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    private boolean hasFooter() {
        return config != null && config.getFooterLayoutId() != 0 && !items.isEmpty();
    }

    @Override
    public int getItemCount() {
        return config == null ? 0 : items.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == items.size()) {
            return TYPE_FOOTER;
        }
        return items.get(position).isHeader ? TYPE_HEADER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_HEADER:
                return new LinkageSecondaryHeaderViewHolder(inflater.inflate(config.getHeaderLayoutId(), parent, false));
            case TYPE_FOOTER:
                return new LinkageSecondaryFooterViewHolder(inflater.inflate(config.getFooterLayoutId(), parent, false));
            default:
                // Item rows always inflate the config's linear layout here, whereas the library
                // inflates the grid layout id when grid mode is on.
                View view = inflater.inflate(config.getLinearLayoutId(), parent, false);
                return new LinkageSecondaryViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LinkageSecondaryHeaderViewHolder) {
            config.onBindHeaderViewHolder((LinkageSecondaryHeaderViewHolder) holder, items.get(position));
        } else if (holder instanceof LinkageSecondaryFooterViewHolder) {
            config.onBindFooterViewHolder((LinkageSecondaryFooterViewHolder) holder, items.get(items.size() - 1));
        } else {
            config.onBindViewHolder((LinkageSecondaryViewHolder) holder, items.get(position));
        }
    }
}
