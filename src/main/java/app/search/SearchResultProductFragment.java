/*
 * Product results tab, with a paged list driven by ProductSearchViewModel. A first result from
 * getProductList replaces the adapter's rows, shows the keyword row and ends the pull-to-refresh.
 * Pages requested by onLoadMore through loadMoreProducts come back on getProductList2 and are
 * appended. The view setup points the base class at this layout's status view and refresh layout
 * and sets product-specific empty-state image, text and title.
 */
package app.search;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvodor.inohome.base.bridge.common.entity.SearchResultProductEntity;
import com.welvodor.inohome.base.utils.KeyboardUtils;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.common.ui.fragment.SearchResultFragment;

import app.databinding.FragmentSearchResultProductBinding;

import java.util.List;

import app.commonres.CommonLayoutIds;
import app.home.adapter.ProductRecommendAdapter;
import app.res3.DrawableIds;
import app.res.StringResources;
import app.search3.ProductSearchViewModel;

/**
 * 搜索－产品
 */
public class SearchResultProductFragment extends SearchBaseFragment<ProductSearchViewModel, FragmentSearchResultProductBinding> {

    /**
     * The adapter is built in initView; both observers depend on it existing before their first
     * callback.
     */
    public ProductRecommendAdapter productAdapter;

    public SearchResultProductFragment() {
    }

    public SearchResultProductFragment(SearchResultFragment searchResultFragment) {
        super(searchResultFragment);
    }

    @Override
    public int getLayoutId() {
        return CommonLayoutIds.common_fra_search_result_product;
    }

    @Override
    public void initView() {
        super.initView();
        // These base fields must be assigned before initRefreshView, and
        // SearchBaseFragment.search() later resets the same refreshLayout.
        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;
        initRefreshView();
        // These replace the defaults of the shared results layout with product-specific
        // empty-state content.
        statusView.setEmptyImage(DrawableIds.base_status_empty_products);
        statusView.setEmptyText(getString(StringResources.base_text_empty_product));
        binding.tvTitle.setText(StringResources.common_text_search_related_products);
        productAdapter = new ProductRecommendAdapter();
        binding.rvList.setAdapter(productAdapter);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initListener() {
        super.initListener();
        View.OnTouchListener dismissKeyboard = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(getActivity());
                // Returning false keeps the touch flowing to the list, so hiding the keyboard
                // never blocks a scroll.
                return false;
            }
        };
        // Touches on these three views close the soft keyboard.
        binding.rootLayout.setOnTouchListener(dismissKeyboard);
        binding.refreshLayout.setOnTouchListener(dismissKeyboard);
        binding.rvList.setOnTouchListener(dismissKeyboard);
    }

    @Override
    public void initObserver() {
        super.initObserver();
        getViewModel().getProductList().observe(
                this,
                new Observer<List<SearchResultProductEntity>>() {
                    @Override
                    public void onChanged(List<SearchResultProductEntity> list) {
                        // On null or empty, the keyword row is hidden and the adapter's rows are
                        // left as they were. On a non-empty list, the adapter gets exactly that
                        // list and the refresh indicator is finished.
                        if (ListUtils.isEmpty(list)) {
                            binding.llKeyword.setVisibility(View.GONE);
                        } else {
                            binding.llKeyword.setVisibility(View.VISIBLE);
                            binding.tvKeyword.setText(getViewModel().getKeyword().getValue());
                            productAdapter.setList(list);
                            refreshLayout.finishRefresh();
                        }
                    }
                });
        getViewModel().getProductList2().observe(
                this,
                new Observer<List<SearchResultProductEntity>>() {
                    @Override
                    public void onChanged(List<SearchResultProductEntity> list) {
                        // Later pages are added to the end, so three shown rows plus a page of two
                        // gives five rows.
                        productAdapter.addData(list);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // Asks the view model for the next page, which it delivers on getProductList2.
        getViewModel().loadMoreProducts();
    }
}
