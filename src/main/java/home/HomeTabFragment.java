/*
 * Shows one category's item list in a RecyclerView whose view pool comes from the parent pager.
 * The category id given at construction is passed to the view model in initView, and the view
 * model's list LiveData fills the adapter. refreshProducts asks the view model for more
 * recommendations, and the no-network state appears only when no items are held.
 */
package home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.inohome.base.bridge.home.entity.HomeTabItemBean;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.widget.status.StatusType;

import app.home.res.HomeLayout;
import app.home.res.HomeString;
import app.res3.DrawableIds;
import app.home.viewmodel.HomeTabsViewModel;
import databinding.home.PageRecyclerBindingBase;
import home.adapter.HomeItemAdapter;

import java.util.List;

import mvvm.BaseMvvmFragment;

public class HomeTabFragment
        extends BaseMvvmFragment<HomeTabsViewModel, PageRecyclerBindingBase> {
    /**
     * Set only by the two-argument constructor; the no-argument constructor sets neither this nor
     * the pool.
     */
    public String categoryId;
    public RecyclerView.RecycledViewPool recycledViewPool;
    public HomeItemAdapter productAdapter;

    public HomeTabFragment(RecyclerView.RecycledViewPool recycledViewPool, String categoryId) {
        super();
        this.recycledViewPool = recycledViewPool;
        this.categoryId = categoryId;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Each list emitted replaces the adapter's contents; productAdapter must already exist
        // from initView.
        getViewModel().getTabsLiveData().observe(this, new Observer<List<HomeTabItemBean>>() {
            @Override
            public void onChanged(List<HomeTabItemBean> productEntities) {
                productAdapter.setList(productEntities);
            }
        });
        showLoading();
    }

    public HomeTabFragment() {
        super();
    }

    @Override
    public int getLayoutId() {
        return HomeLayout.home_fra_tab;
    }

    @Override
    public void initView() {
        super.initView();
        getViewModel().setCategoryId(categoryId);
        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;
        // Pull-to-refresh is turned off for this page.
        refreshLayout.setEnableRefresh(false);
        statusView.setEmptyText(getString(HomeString.home_product_empty));
        statusView.setEmptyImage(DrawableIds.base_status_empty_products);
        initRefresh();
        productAdapter = new HomeItemAdapter();
        binding.recyclerView.setAdapter(productAdapter);
        // Sharing the parent's pool lets rows scrolled off one category page be reused by another.
        binding.recyclerView.setRecycledViewPool(recycledViewPool);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /***
     * 网络失败
     */
    @Override
    public void showNetError() {
        super.showNetError();
        // Keeps loaded items on screen after a failed request; the no-network state only replaces
        // an empty or absent list.
        if (ListUtils.isEmpty(getViewModel().getTabsLiveData().getValue())) {
            binding.statusView.setStatus(StatusType.STATUS_NO_NET);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The loading state is shown again on every resume.
        showLoading();
    }

    @Override
    public void refreshProducts() {
        super.refreshProducts();
        // Runs the view model's loadMoreRecommends after the base refresh handling.
        getViewModel().loadMoreRecommends();
    }
}
