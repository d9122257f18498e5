// Replacement for Linkage-RecyclerView (com.kunminx.linkage): the holder of an item row of the right list.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

public class LinkageSecondaryViewHolder extends LinkageViewHolder {
    public LinkageSecondaryViewHolder(View itemView) {
        super(itemView);
    }
}
