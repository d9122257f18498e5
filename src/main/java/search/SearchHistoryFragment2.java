/*
 * Shows the saved search history in a vertical list backed by SearchHistoryViewModel. The list is
 * reloaded on every resume and whenever showHistoryList() reveals it, and the observer copies each
 * non-empty result into the adapter. Tapping an entry opens the search result screen with the
 * keyword set through setKeyword() plus the tapped entry, and touches on the layout or list hide
 * the soft keyboard.
 */
package search;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvodor.inohome.base.bridge.common.entity.SearchHistotyEntity;
import com.welvodor.inohome.base.bridge.utils.CommonJumpUtil;
import com.welvodor.inohome.base.utils.KeyboardUtils;
import com.welvodor.inohome.base.utils.ListUtils;

import app.resid.LayoutIds;
import app.home.adapter.SearchHistoryAdapter;
import app.callback.StringCallback;
import app.search3.SearchHistoryViewModel;
import databinding.SearchHistoryBinding;
import mvvm.BaseMvvmFragment;

import java.util.List;

public class SearchHistoryFragment2 extends BaseMvvmFragment<SearchHistoryViewModel, SearchHistoryBinding> {

    /**
     * Empty until setKeyword() is called; passed as the first argument when an entry is tapped.
     */
    private String keyword = "";
    private SearchHistoryAdapter historyAdapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.common_fra_search_history;
    }

    @Override
    public void initViews() {
        super.initViews();
        historyAdapter = new SearchHistoryAdapter(getActivity());
        binding.rvHistory.setAdapter(historyAdapter);
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initListeners() {
        super.initListeners();
        historyAdapter.setListener(new StringCallback() {
            @Override
            public void onResult(String historyKeyword) {
                CommonJumpUtil.jumpPackSearchResultActivity(keyword, historyKeyword);
            }
        });
        getViewModel().getSearchHistory().observe(this, new Observer<List<SearchHistotyEntity>>() {
            @Override
            public void onChanged(List<SearchHistotyEntity> entities) {
                // An empty or missing result leaves the adapter untouched, so entries shown before
                // stay visible.
                if (ListUtils.isEmpty(entities)) {
                    return;
                }
                historyAdapter.setList(entities);
            }
        });
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideKeyboard(getActivity());
                // Returning false leaves the touch unconsumed, so scrolling and item taps still
                // work after the keyboard is hidden.
                return false;
            }
        };
        binding.layoutContainer.setOnTouchListener(touchListener);
        binding.layoutContent.setOnTouchListener(touchListener);
        binding.rvHistory.setOnTouchListener(touchListener);
    }

    public void showHistoryList() {
        ViewGroup historyView = binding.rvHistory;
        historyView.setVisibility(View.VISIBLE);
        // Reports the visibility change to the analytics agent.
        VdsAgent.onSetViewVisibility(historyView, View.VISIBLE);
        // Shows the list first, then requests a reload; the observer fills the adapter when data
        // arrives.
        getViewModel().loadSearchHistory();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().loadSearchHistory();
    }
}
