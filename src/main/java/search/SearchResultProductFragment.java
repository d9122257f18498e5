/*
 * Product list page for search results, built on SearchBaseFragment and PackViewModel. The view
 * model's warehouse list replaces the shown products and toggles the result header, while its
 * refresh list is appended as the next page, which onLoadMore() requests. performSearch() stores
 * the history keyword in the view model before starting the base search. A static statistics field
 * is set to 2 while the page is resumed and reset to 0 when its view is destroyed.
 */
package search;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvodor.inohome.base.bridge.constant.StatisticsBridgeConstant;
import com.welvodor.inohome.base.utils.DensityUtils;
import com.welvodor.inohome.base.utils.KeyboardUtils;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.utils.ResourceUtils;

import app.res.StringResources;
import app.res3.BaseDrawableIds;
import app.resid.DrawableIds;
import app.resid.LayoutIds;
import app.home.adapter.WarehouseMultiAdapter;
import app.search.SearchBaseFragment;
import app.search3.PackViewModel;
import databinding.FragmentSearchResultProductBinding;
import widget.ListDividerDecoration;

import java.util.List;

public class SearchResultProductFragment extends SearchBaseFragment<PackViewModel, FragmentSearchResultProductBinding> {
    private WarehouseMultiAdapter productAdapter;
    private String keyword = "";
    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment.
     */
    public SearchResultProductFragment() {
    }
    @Override
    public int getLayoutId() {
        return LayoutIds.common_fra_search_result_product;
    }
    @Override
    public void initObserver() {
        super.initObserver();
        // Both observers feed productAdapter, which initViews() creates.
        getViewModel().getWarehouseList().observe(this, this::showProducts);
        getViewModel().getPackRefreshList().observe(this, this::appendProducts);
    }
    @Override
    public void initListeners() {
        super.initListeners();
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideKeyboard(getActivity());
                return false;
            }
        });
    }
    private void showProducts(List list) {
        // An empty or missing list hides the header and returns without clearing the adapter, so
        // earlier products stay in it.
        if (ListUtils.isEmpty(list)) {
            binding.llResult.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.llResult, View.GONE);
            return;
        }
        binding.llResult.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(binding.llResult, View.VISIBLE);
        // The header shows the view model's current keyword value.
        binding.tvKeyword.setText(getViewModel().getKeyword().getValue());
        productAdapter.setList(list);
    }
    @Override
    public void initViews() {
        super.initViews();
        // The inherited status and refresh views are taken from this binding before
        // initRefreshLayout() is called.
        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;
        initRefreshLayout();
        statusView.setEmptyImage(BaseDrawableIds.base_status_empty_products);
        String emptyText = ResourceUtils.getString(StringResources.base_text_empty_package);
        statusView.setEmptyText(emptyText);
        binding.rlTop.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(binding.rlTop, View.GONE);
        // Only the top padding changes, to 16 dp converted to pixels.
        binding.recyclerView.setPadding(binding.recyclerView.getPaddingLeft(), DensityUtils.dpToPx(16.0F),
                binding.recyclerView.getPaddingRight(), binding.recyclerView.getPaddingBottom());
        productAdapter = new WarehouseMultiAdapter();
        ListDividerDecoration decoration = new ListDividerDecoration(requireContext(), LinearLayoutManager.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(requireContext(), DrawableIds.pack_item_divider));
        decoration.setShowLastDivider(false);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(productAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }
    @Override
    public void onDestroyView() {
        //重置打开来源
        StatisticsBridgeConstant.sOperateMeansFrom = 0;
        // The source value is reset before the base class tears down the view.
        super.onDestroyView();
    }
    @Override
    public void onResume() {
        super.onResume();
        //设置打开来源
        StatisticsBridgeConstant.sOperateMeansFrom = 2;
    }
    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Each load-more asks the view model for the next page, which arrives through the refresh
        // list and is appended.
        getViewModel().loadNextPage();
    }
    public void performSearch(String keyword, String historyKeyword){
        // The history keyword is stored first so it is in place when the base search runs with
        // keyword.
        getViewModel().setSearchKeyword(historyKeyword);
        super.search(keyword);
    }
    private void appendProducts(List list) {
        productAdapter.addData(list);
    }
}
