package linkage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class LevelOneAdapterHelper implements kb.a {

    public Context context;
    public OnItemClickListener itemClickListener;
    public OnTitleBoundListener titleBoundListener;

    @Override
    public int e() {
        return hb.d_2.default_adapter_linkage_primary;
    }

    @Override
    public int d() {
        return hb.c.layout_group;
    }

    @Override
    public int g() {
        return hb.c.tv_group;
    }

    /**
     * Must be called before f, which reads resources through this context.
     */
    @Override
    public void c(Context context) {
        this.context = context;
    }

    @Override
    public void a(jb.b vh, View view, String title) {
        // Clicks are ignored when no listener is set.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(vh, view, title);
        }
    }

    @Override
    public void f(jb.b vh, boolean isSelected, String title) {
        TextView v = (TextView) vh.a();
        v.setText(title);

        // Selected rows use a purple background with white text; others use white with gray text.
        v.setBackgroundColor(context.getResources().getColor(isSelected ? hb.b.colorPurple : hb.b.colorWhite));
        v.setTextColor(ContextCompat.getColor(context, isSelected ? hb.b.colorWhite : hb.b.colorGray));

        // A marquee scrolls only while the view is focused, so focusability follows selection.
        v.setEllipsize(isSelected ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
        v.setFocusable(isSelected);
        v.setFocusableInTouchMode(isSelected);
        // -1 repeats the marquee forever; 0 disables repeats for unselected rows.
        v.setMarqueeRepeatLimit(isSelected? -1 : 0);

        // The listener runs after the default styling, so it can override any of it.
        if (titleBoundListener != null) {
            titleBoundListener.onTitleBound(vh, title);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(jb.b vh, View view, String title);
    }

    public interface OnTitleBoundListener {
        void onTitleBound(jb.b vh, String title);
    }
}
