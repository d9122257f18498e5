package linkage.adapter;

import android.content.Context;
import android.widget.TextView;

import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.bean.DefaultGroupedItem;

public class LevelTwoAdapterHelper implements kb.b<DefaultGroupedItem.ItemInfo> {

    public Context context;

    /**
     * Each listener is optional; a null one is skipped after the default text is set.
     */
    public OnHeaderBoundListener headerListener;
    public OnItemBoundListener itemListener;
    public OnFooterBoundListener footerListener;

    @Override
    public int g() {
        return hb.d_2.default_adapter_linkage_secondary_header;
    }

    @Override
    public int f() {
        return hb.d_2.default_adapter_linkage_secondary_grid;
    }

    @Override
    public int j() {
        return hb.d_2.default_adapter_linkage_secondary_footer;
    }

    @Override
    public int i() {
        return hb.d_2.default_adapter_linkage_secondary_linear;
    }

    @Override
    public int h() {
        return 3;
    }

    @Override
    public int e() {
        return hb.c.secondary_header;
    }

    /**
     * Must be called before d, which reads the footer string through this context.
     */
    @Override
    public void c(Context context) {
        this.context = context;
    }

    @Override
    public void b(jb.d_2 vh, BaseGroupedItem<DefaultGroupedItem.ItemInfo> info) {
        // The header view is assumed to be a TextView, or the cast throws.
        TextView header =  (TextView) vh.getView(hb.c.secondary_header);
        // Header rows take their text from info.header only.
        header.setText(info.header);

        if (headerListener != null) {
            headerListener.onHeaderBound(vh, info);
        }
    }

    @Override
    public void a(jb.e_2 vh, BaseGroupedItem<DefaultGroupedItem.ItemInfo> info) {
        TextView title = (TextView) vh.getView(hb.c.level_2_title);
        // info.info must be non-null for item rows, or reading the title throws.
        title.setText(info.info.getTitle());

        TextView content = (TextView) vh.getView(hb.c.level_2_content);
        content.setText(info.info.getContent());

        // Runs after title and content are set, so the listener can override them.
        if (itemListener != null) {
            itemListener.onItemBound(vh, info);
        }
    }

    @Override
    public void d(jb.c vh, BaseGroupedItem<DefaultGroupedItem.ItemInfo> info) {
        TextView footer = (TextView) vh.getView(hb.c.tv_secondary_footer);
        // The footer always shows the same end string, whatever info holds.
        footer.setText(context.getString(hb.e_2.the_end));

        if (footerListener != null) {
            footerListener.onFooterBound(vh, info);
        }
    }

    public interface OnHeaderBoundListener {
        void onHeaderBound(jb.d_2 vh, BaseGroupedItem<DefaultGroupedItem.ItemInfo> info);
    }

    public interface OnItemBoundListener {
        void onItemBound(jb.e_2 vh, BaseGroupedItem<DefaultGroupedItem.ItemInfo> info);
    }


    public interface OnFooterBoundListener {
        void onFooterBound(jb.c vh, BaseGroupedItem<DefaultGroupedItem.ItemInfo> info);
    }
}
