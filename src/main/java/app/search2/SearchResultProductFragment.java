/*
 * Displays favorite products that match a search, driven by FavoriteViewModel2. One LiveData
 * replaces the whole list for a fresh search, and another appends pages requested through
 * onLoadMore. search stores the originating keyword in the view model and then runs the base class
 * search. An empty first page hides the whole result container; otherwise the label is filled from
 * the view model's keyword and the adapter's list is replaced. While resumed the fragment sets a
 * shared statistics source value, and it resets that value when its view is destroyed.
 */
package app.search2;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvodor.inohome.base.bridge.constant.StatisticsBridgeConstant;
import com.welvodor.inohome.base.utils.DensityUtils;
import com.welvodor.inohome.base.utils.KeyboardUtils;
import com.welvodor.inohome.base.utils.ListUtils;

import app.home.adapter.FavoriteMultiAdapter;
import app.res3.BaseDrawableIds;
import app.resid.DrawableIds;
import app.commonres.CommonLayoutIds;
import app.search.SearchBaseFragment;
import app.search3.FavoriteViewModel2;
import bindings.FragmentSearchResultProductBinding;
import widget.ListDividerDecoration;

import java.util.List;

public class SearchResultProductFragment extends
        SearchBaseFragment<FavoriteViewModel2, FragmentSearchResultProductBinding> {

    public FavoriteMultiAdapter productAdapter;

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        ((FavoriteViewModel2) getViewModel()).getFavoriteList().observe(this, list -> showProducts(list));
        ((FavoriteViewModel2) getViewModel()).getFavoriteRefreshList()
                .observe(this, list -> appendProducts(list));
    }


    @Override
    public void initListener() {
        super.initListener();

        // 隐藏键盘
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                KeyboardUtils.hideSoftInput(getActivity());
                return false;
            }
        });
    }

    private void showProducts(List list) {
        // Hides the results but leaves productAdapter holding the previous list.
        if (ListUtils.isEmpty(list)) {
            binding.resultContainer.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.resultContainer, View.GONE);
            return;
        }

        binding.resultContainer.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(binding.resultContainer, View.VISIBLE);
        binding.tvResultCount.setText(((FavoriteViewModel2) getViewModel()).getKeyword().getValue());
        productAdapter.setList(list);
    }

    private void appendProducts(List list) {
        // Needs productAdapter from initView; each new page goes after the items already shown.
        productAdapter.addData(list);
    }

    @Override
    public void initView() {
        super.initView();

        // The base class's statusView and refreshLayout fields point at this binding's views
        // before initRefreshLayout runs.
        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;
        initRefreshLayout();
        statusView.setEmptyImage(BaseDrawableIds.base_status_empty_products);
        statusView.setEmptyText("找不到相关收藏");
        // The binding's own empty layout stays hidden, and the empty state is shown through
        // statusView with the image and text set above.
        binding.emptyLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(binding.emptyLayout, View.GONE);
        // Only the top padding changes, to 16 dp converted to pixels; the other sides keep their
        // layout values.
        binding.recyclerView.setPadding(binding.recyclerView.getPaddingLeft(), DensityUtils.dp2px(16.0F),
                binding.recyclerView.getPaddingRight(), binding.recyclerView.getPaddingBottom());

        productAdapter = new FavoriteMultiAdapter();
        ListDividerDecoration dividerDecoration = new ListDividerDecoration(requireContext(),
                DividerItemDecoration.VERTICAL);
        dividerDecoration.setDrawable(ContextCompat.getDrawable(requireContext(),
                DrawableIds.pack_item_divider));
        // No divider is drawn after the last item.
        dividerDecoration.setShowLastDivider(false);
        binding.recyclerView.addItemDecoration(dividerDecoration);
        binding.recyclerView.setAdapter(productAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    @Override
    public void onDestroyView() {
        // Reset before super.onDestroyView so that the shared value no longer points at this
        // screen once its view is gone.
        StatisticsBridgeConstant.sOperateMeansFrom = 0;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the shared value reflects this screen each time it comes back
        // into view.
        StatisticsBridgeConstant.sOperateMeansFrom = 2;
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        ((FavoriteViewModel2) getViewModel()).loadNextPage();
    }

    @Override
    public int getLayoutId() {
        return CommonLayoutIds.common_fra_search_result_product;
    }

    public void search(String key, String fromKey) {
        ((FavoriteViewModel2) getViewModel()).setSearchKeyword(fromKey);
        super.search(key);
    }
}
