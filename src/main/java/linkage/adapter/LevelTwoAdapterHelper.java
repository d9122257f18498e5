/*
 * Configures the secondary list of a linkage view. It names the header, grid, linear and footer
 * layouts, fixes the grid at three columns, and fills each row type from a grouped item. Headers
 * show the group header text, items show the ItemInfo title and content, and footers show a fixed
 * string resource. That string is read through the stored context, so setContext must run before
 * the first footer is bound. After each bind, the matching listener, if set, receives the same
 * view holder and item.
 */
package linkage.adapter;

import android.content.Context;
import android.widget.TextView;

import com.kunminx.linkage.R;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.bean.DefaultGroupedItem;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;

public class LevelTwoAdapterHelper implements ILinkageSecondaryAdapterConfig<DefaultGroupedItem.ItemInfo> {

    /**
     * Null until setContext is called; only onBindFooterViewHolder reads it.
     */
    public Context context;

    /**
     * All three listeners are optional; a null listener is skipped after the bind.
     */
    public OnHeaderBoundListener headerListener;
    public OnItemBoundListener itemListener;
    public OnFooterBoundListener footerListener;

    @Override
    public int getHeaderLayoutId() {
        return R.layout.default_adapter_linkage_secondary_header;
    }

    @Override
    public int getGridLayoutId() {
        return R.layout.default_adapter_linkage_secondary_grid;
    }

    @Override
    public int getFooterLayoutId() {
        return R.layout.default_adapter_linkage_secondary_footer;
    }

    @Override
    public int getLinearLayoutId() {
        return R.layout.default_adapter_linkage_secondary_linear;
    }

    @Override
    public int getSpanCountOfGridMode() {
        // In grid mode each row holds three items; for example, seven items in a group fill three
        // rows, the last with one item.
        return 3;
    }

    @Override
    public int getHeaderTextViewId() {
        return R.id.secondary_header;
    }

    /**
     * Must be called before onBindFooterViewHolder, which reads the footer string through this context.
     */
    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder vh, BaseGroupedItem<DefaultGroupedItem.ItemInfo> info) {
        // Looks up the same ID that getHeaderTextViewId returns, so the two must be kept in step.
        TextView header =  (TextView) vh.getView(R.id.secondary_header);
        header.setText(info.header);

        if (headerListener != null) {
            headerListener.onHeaderBound(vh, info);
        }
    }

    @Override
    public void onBindViewHolder(LinkageSecondaryViewHolder vh, BaseGroupedItem<DefaultGroupedItem.ItemInfo> info) {
        TextView title = (TextView) vh.getView(R.id.level_2_title);
        // info.info is the item payload; if it is null, this line throws NullPointerException, so
        // only groups' regular items should reach here.
        title.setText(info.info.getTitle());

        // Title and content views must both exist in the grid and linear layouts, since either
        // layout may back this holder.
        TextView content = (TextView) vh.getView(R.id.level_2_content);
        content.setText(info.info.getContent());

        if (itemListener != null) {
            itemListener.onItemBound(vh, info);
        }
    }

    @Override
    public void onBindFooterViewHolder(LinkageSecondaryFooterViewHolder vh, BaseGroupedItem<DefaultGroupedItem.ItemInfo> info) {
        TextView footer = (TextView) vh.getView(R.id.tv_secondary_footer);
        // The footer ignores info and always shows the same string, so every group's footer reads
        // alike.
        footer.setText(context.getString(R.string.the_end));

        if (footerListener != null) {
            footerListener.onFooterBound(vh, info);
        }
    }

    public interface OnHeaderBoundListener {
        void onHeaderBound(LinkageSecondaryHeaderViewHolder vh, BaseGroupedItem<DefaultGroupedItem.ItemInfo> info);
    }

    public interface OnItemBoundListener {
        void onItemBound(LinkageSecondaryViewHolder vh, BaseGroupedItem<DefaultGroupedItem.ItemInfo> info);
    }


    public interface OnFooterBoundListener {
        void onFooterBound(LinkageSecondaryFooterViewHolder vh, BaseGroupedItem<DefaultGroupedItem.ItemInfo> info);
    }
}
