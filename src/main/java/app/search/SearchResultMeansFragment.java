/*
 * Means results tab, with a paged list driven by MeansSearchViewModel. getMeansList delivers a
 * fresh result that replaces the adapter's contents and ends the pull-to-refresh. getMeansList2
 * delivers further pages, which are appended after onLoadMore calls loadMoreMeans. The shared
 * product-results layout is reused, with means-specific empty image, empty text and title. Touches
 * on the root, refresh layout and list hide the soft keyboard.
 */
package app.search;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvodor.inohome.base.bridge.common.entity.SearchResultMeansEntity;
import com.welvodor.inohome.base.utils.KeyboardUtils;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.common.ui.fragment.SearchResultFragment;

import app.databinding.FragmentSearchResultProductBinding;

import java.util.List;

import app.commonres.CommonLayoutIds;
import app.home.adapter.MeansAdapter;
import app.res3.DrawableIds;
import app.res.StringResources;
import app.search3.MeansSearchViewModel;

/**
 * 搜索－方案
 *
 */
public class SearchResultMeansFragment extends SearchBaseFragment<MeansSearchViewModel, FragmentSearchResultProductBinding> {

    /**
     * The adapter is created in initView; the observers later replace or extend its data.
     */
    public MeansAdapter meansAdapter;

    public SearchResultMeansFragment() {
    }

    public SearchResultMeansFragment(SearchResultFragment searchResultFragment) {
        super(searchResultFragment);
    }

    @Override
    public int getLayoutId() {
        return CommonLayoutIds.common_fra_search_result_product;
    }

    @Override
    public void initView() {
        super.initView();
        // Both base fields are set before initRefreshView, so anything it sets up on refreshLayout
        // finds the view.
        statusView = binding.statusView;
        refreshLayout = binding.refreshLayout;
        initRefreshView();
        // The layout is shared with the product tab, so the empty state and title are switched to
        // means wording here.
        statusView.setEmptyImage(DrawableIds.base_status_empty_means);
        statusView.setEmptyText(getString(StringResources.base_text_empty_doc));
        binding.tvTitle.setText(StringResources.common_text_search_related_docs);
        meansAdapter = new MeansAdapter();
        binding.rvList.setAdapter(meansAdapter);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initListener() {
        super.initListener();
        View.OnTouchListener dismissKeyboard = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(getActivity());
                // Returning false lets the touch continue, so scrolling and load-more gestures
                // still work.
                return false;
            }
        };
        binding.rootLayout.setOnTouchListener(dismissKeyboard);
        binding.refreshLayout.setOnTouchListener(dismissKeyboard);
        binding.rvList.setOnTouchListener(dismissKeyboard);
    }

    @Override
    public void initObserver() {
        super.initObserver();
        getViewModel().getMeansList().observe(this,
                new Observer<List<SearchResultMeansEntity>>() {
                    @Override
                    public void onChanged(List<SearchResultMeansEntity> list) {
                        // An empty or null result only hides the keyword row. In the other branch,
                        // setList replaces all rows with the new result and finishRefresh ends the
                        // pull-to-refresh.
                        if (ListUtils.isEmpty(list)) {
                            binding.llKeyword.setVisibility(View.GONE);
                        } else {
                            binding.llKeyword.setVisibility(View.VISIBLE);
                            binding.tvKeyword.setText(getViewModel().getKeyword().getValue());
                            meansAdapter.setList(list);
                            refreshLayout.finishRefresh();
                        }
                    }
                });
        getViewModel().getMeansList2().observe(this,
                new Observer<List<SearchResultMeansEntity>>() {

                    @Override
                    public void onChanged(List<SearchResultMeansEntity> list) {
                        // Each later page is appended after the rows already shown, without
                        // replacing them.
                        meansAdapter.addData(list);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        super.onLoadMore();
        // The view model fetches the next page, which arrives through getMeansList2 and is
        // appended above.
        getViewModel().loadMoreMeans();
    }
}
