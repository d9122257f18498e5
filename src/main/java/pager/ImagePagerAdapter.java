/*
 * Turns a RecyclerView adapter into ViewPager pages. Each page is a new ViewHolder that the
 * wrapped adapter creates and binds, and that holder is the page's key object. Every change the
 * adapter reports becomes a whole-set change for the pager.
 */
package pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

/**
 * 图片预览的翻页适配器：ViewPager 的每一页是列表适配器（如 ImagePreviewAdapter）建好并绑定的一项，
 * 列表数据变化时页面随之重建。
 */
public class ImagePagerAdapter extends PagerAdapter {

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @SuppressWarnings("unchecked")
    public ImagePagerAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        // The cast lets the wrapped adapter's createViewHolder and bindViewHolder take a holder of
        // its own type, which the wildcard alone would not allow.
        this.adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        // Every kind of change is forwarded as one whole-set change, even a moved or single-item
        // range, because PagerAdapter has no finer notifications.
        this.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getCount() {
        return adapter.getItemCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Holders are never recycled. A page that scrolls back in is created and bound again.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(container, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        container.addView(holder.itemView);
        return holder;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(((RecyclerView.ViewHolder) object).itemView);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The holder that instantiateItem returned is the page's key, so a view belongs to it
        // exactly when it is that holder's itemView.
        return view == ((RecyclerView.ViewHolder) object).itemView;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes ViewPager destroy and re-create each page on notifyDataSetChanged, so rebound data
        // shows even when positions did not move.
        return POSITION_NONE;
    }
}
