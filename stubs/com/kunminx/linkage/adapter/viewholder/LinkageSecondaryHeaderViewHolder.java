// Replacement for Linkage-RecyclerView (com.kunminx.linkage): the holder of a group header row of the right list.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

public class LinkageSecondaryHeaderViewHolder extends LinkageViewHolder {
    public LinkageSecondaryHeaderViewHolder(View itemView) {
        super(itemView);
    }
}
