// Replacement for Linkage-RecyclerView (com.kunminx.linkage): what the left list of group titles shows and
// does; the app supplies it.
package com.kunminx.linkage.contract;

import android.content.Context;
import android.view.View;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;

public interface ILinkagePrimaryAdapterConfig {
    void setContext(Context context);

    /** Layout of one group title row. */
    int getLayoutId();

    /** The view of that row that takes the taps. */
    int getRootViewId();

    /** The view of that row that shows the title. */
    int getGroupTitleViewId();

    void onBindViewHolder(LinkagePrimaryViewHolder holder, boolean selected, String title);

    void onItemClick(LinkagePrimaryViewHolder holder, View view, String title);
}
