// Replacement for Linkage-RecyclerView (com.kunminx.linkage): the holder of the footer row of the right list.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

public class LinkageSecondaryFooterViewHolder extends LinkageViewHolder {
    public LinkageSecondaryFooterViewHolder(View itemView) {
        super(itemView);
    }
}
