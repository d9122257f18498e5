// Replacement for Linkage-RecyclerView (com.kunminx.linkage): what the right list (group headers, items and
// the closing footer) shows; the app supplies it. The list is linear; no caller switches it to a grid, so
// the grid layout and span count are asked for by nothing.
package com.kunminx.linkage.contract;

import android.content.Context;

import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;

public interface ILinkageSecondaryAdapterConfig<T> {
    void setContext(Context context);

    int getGridLayoutId();

    int getLinearLayoutId();

    int getHeaderLayoutId();

    /** 0 for no footer row. */
    int getFooterLayoutId();

    /** The view of the header layout that shows the group title (also in the pinned header). */
    int getHeaderTextViewId();

    int getSpanCountOfGridMode();

    void onBindViewHolder(LinkageSecondaryViewHolder holder, BaseGroupedItem<T> item);

    void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder holder, BaseGroupedItem<T> item);

    void onBindFooterViewHolder(LinkageSecondaryFooterViewHolder holder, BaseGroupedItem<T> item);
}
