// Replacement for Linkage-RecyclerView (com.kunminx.linkage): the holder of a group title row of the left
// list.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;

public class LinkagePrimaryViewHolder extends LinkageViewHolder {
    private final View groupTitle;
    private final View layout;

    public LinkagePrimaryViewHolder(View itemView, ILinkagePrimaryAdapterConfig config) {
        super(itemView);
        groupTitle = itemView.findViewById(config.getGroupTitleViewId());
        View root = itemView.findViewById(config.getRootViewId());
        layout = root != null ? root : itemView;
    }

    public View getGroupTitle() {
        return groupTitle;
    }

    public View getLayout() {
        return layout;
    }
}
