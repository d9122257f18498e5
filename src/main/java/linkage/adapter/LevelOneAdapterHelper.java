/*
 * Supplies the layout and view IDs for the primary list of a linkage view and styles each group
 * title as it is bound. Clicks and binds are passed on to optional listeners. setContext must run
 * before any bind, because onBindViewHolder reads colors through the stored context. A selected
 * title gets a purple background with white marquee text; the others get a white background with
 * gray text that ends in an ellipsis.
 */
package linkage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.kunminx.linkage.R;
import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;

public class LevelOneAdapterHelper implements ILinkagePrimaryAdapterConfig {

    /**
     * Null until setContext is called, and onBindViewHolder throws NullPointerException if it is
     * still null.
     */
    public Context context;
    /**
     * Optional listener; when it is null, clicks are dropped.
     */
    public OnItemClickListener itemClickListener;
    public OnTitleBoundListener titleBoundListener;

    @Override
    public int getLayoutId() {
        return R.layout.default_adapter_linkage_primary;
    }

    @Override
    public int getRootViewId() {
        return R.id.layout_group;
    }

    @Override
    public int getGroupTitleViewId() {
        return R.id.tv_group;
    }

    /**
     * Must be called before onBindViewHolder, which reads resources through this context.
     */
    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onItemClick(LinkagePrimaryViewHolder vh, View view, String title) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(vh, view, title);
        }
    }

    @Override
    public void onBindViewHolder(LinkagePrimaryViewHolder vh, boolean isSelected, String title) {
        // The group title view must be a TextView, or this cast throws ClassCastException.
        TextView v = (TextView) vh.getGroupTitle();
        v.setText(title);

        v.setBackgroundColor(context.getResources().getColor(isSelected ? R.color.colorPurple : R.color.colorWhite));
        v.setTextColor(ContextCompat.getColor(context, isSelected ? R.color.colorWhite : R.color.colorGray));

        v.setEllipsize(isSelected ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
        // TextView only animates MARQUEE while the view is focused or selected, so only the
        // selected title is made focusable; a repeat limit of -1 scrolls the title without end.
        v.setFocusable(isSelected);
        v.setFocusableInTouchMode(isSelected);
        v.setMarqueeRepeatLimit(isSelected? -1 : 0);

        // The listener runs after all styling, so it can override the text or colors set above.
        if (titleBoundListener != null) {
            titleBoundListener.onTitleBound(vh, title);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(LinkagePrimaryViewHolder vh, View view, String title);
    }

    public interface OnTitleBoundListener {
        void onTitleBound(LinkagePrimaryViewHolder vh, String title);
    }
}
