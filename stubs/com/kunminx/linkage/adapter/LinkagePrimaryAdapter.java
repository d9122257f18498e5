// Replacement for Linkage-RecyclerView (com.kunminx.linkage): the left list, one row per group title, one
// of them selected.
package com.kunminx.linkage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;

import java.util.ArrayList;
import java.util.List;

public class LinkagePrimaryAdapter extends RecyclerView.Adapter<LinkagePrimaryViewHolder> {

    /** Told which group title was tapped. */
    public interface OnGroupClickListener {
        void onGroupClick(int position);
    }

    private final List<String> titles = new ArrayList<>();
    private ILinkagePrimaryAdapterConfig config;
    private OnGroupClickListener groupClickListener;
    private int selectedPosition;

    public ILinkagePrimaryAdapterConfig getConfig() {
        return config;
    }

    public void setConfig(ILinkagePrimaryAdapterConfig config) {
        this.config = config;
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.groupClickListener = listener;
    }

    /** Shows these group titles, the first one selected. */
    public void initData(List<String> list) {
        titles.clear();
        if (list != null) {
            titles.addAll(list);
        }
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        if (position == selectedPosition) {
            return;
        }
        int old = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public LinkagePrimaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(config.getLayoutId(), parent, false);
        LinkagePrimaryViewHolder holder = new LinkagePrimaryViewHolder(view, config);
        holder.getLayout().setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            setSelectedPosition(position);
            if (groupClickListener != null) {
                groupClickListener.onGroupClick(position);
            }
            config.onItemClick(holder, v, titles.get(position));
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull LinkagePrimaryViewHolder holder, int position) {
        config.onBindViewHolder(holder, position == selectedPosition, titles.get(position));
    }

    @Override
    public int getItemCount() {
        return config == null ? 0 : titles.size();
    }
}
