/*
 * Supplies one fragment per tab key for a ViewPager2. The key "HomeFragment_recommend" gets a
 * recommendation fragment that holds the view model listener, and every other key gets a tab
 * fragment that shares one recycled view pool. Item ids come from each key's hashCode, so pages
 * whose keys survive a setItems call keep their fragments.
 */
package home.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.FragmentViewHolder;

import com.welvodor.inohome.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import app.home.viewmodel.HomeViewModel;
import home.HomeRecommendFragment;
import home.HomeTabFragment;

public class HomeTabPagerAdapter extends FragmentStateAdapter {
    /**
     * 传给推荐页的实例
     */
    public HomeViewModel listener;
    public List<String> items = new ArrayList<>();
    public final RecyclerView.RecycledViewPool viewPool;

    public HomeTabPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, RecyclerView.RecycledViewPool viewPool) {
        super(fragmentManager, lifecycle);
        this.viewPool = viewPool;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the key's hashCode, the same value containsItem compares against, so a
        // key keeps its id when the list is reordered.
        return items.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // Linear scan over the current keys; it returns false for an id whose key has been
        // removed, so the base adapter can discard that fragment.
        for (String item : items) {
            if (item.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        String item = items.get(position);
        if (TextUtils.equals(item, "HomeFragment_recommend")) {
            // setListener must be called before this page is created, otherwise the fragment is
            // given null.
            return new HomeRecommendFragment(listener);
        } else {
            return new HomeTabFragment(viewPool, item);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FragmentViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Any exception thrown by the base binding is logged and swallowed instead of crashing the
        // pager.
        try {
            super.onBindViewHolder(holder, position, payloads);
        } catch (Throwable throwable) {
            LogUtils.l(throwable);
        }
    }

    /**
     * 设置标签页条目
     *
     * @param data 条目数据
     */
    public void setItems(List<String> data) {
        // A null argument becomes an empty list; a non-null list is stored as given, not copied.
        this.items = data == null ? new ArrayList<>() : data;
        // Full refresh; thanks to the stable ids, pages whose keys are unchanged reuse their
        // existing fragments.
        notifyDataSetChanged();
    }

    /**
     * 设置传给推荐页的实例
     *
     * @param listener 实例
     */
    public void setListener(HomeViewModel listener) {
        this.listener = listener;
    }

}
