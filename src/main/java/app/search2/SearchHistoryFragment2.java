/*
 * Shows the user's search history as a list and, when an entry is picked, opens the
 * favorite-content search result screen with the stored keyword and the picked text. initListener
 * uses the adapter created in initView, so initView must run first. History is reloaded from the
 * view model on every resume and whenever showHistory is called, and the observer passes each
 * non-empty result to the adapter.
 */
package app.search2;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvodor.inohome.base.bridge.common.entity.SearchHistotyEntity;
import com.welvodor.inohome.base.bridge.utils.CommonJumpUtil;
import com.welvodor.inohome.base.utils.KeyboardUtils;
import com.welvodor.inohome.base.utils.ListUtils;

import app.home.adapter.SearchHistoryAdapter;
import bindings.SearchHistoryBinding;
import app.callback.StringCallback;
import app.commonres.CommonLayoutIds;
import app.search3.SearchHistoryViewModel;

import java.util.List;

import mvvm.BaseMvvmFragment;

public class SearchHistoryFragment2 extends BaseMvvmFragment<SearchHistoryViewModel, SearchHistoryBinding> {

    /**
     * Context keyword sent along with each picked history entry; stays empty until setKeyword is
     * called.
     */
    public String keyword = "";
    public SearchHistoryAdapter adapter;

    @Override
    public void initListener() {
        super.initListener();
        adapter.setListener(new StringCallback() {
            @Override
            public void onResult(String data) {
                CommonJumpUtil.jumpFavoriteContentSearchResultActivity(keyword,
                    data);
            }
        });

        getViewModel().getSearchHistory().observe(this, new Observer<List<SearchHistotyEntity>>() {
            @Override
            public void onChanged(List<SearchHistotyEntity> searchHistotyEntities) {
                // A result ListUtils treats as empty returns early, so the adapter keeps showing
                // the previous entries instead of clearing them.
                if (ListUtils.isEmpty(searchHistotyEntities)) {
                    return;
                }

                adapter.setList(searchHistotyEntities);
            }
        });

        // 隐藏键盘
        View.OnTouchListener hideKeyboardListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                KeyboardUtils.hideSoftInput(getActivity());
                // Returning false leaves the touch unconsumed, so scrolling and clicks still reach
                // the views after the keyboard is hidden.
                return false;
            }
        };
        binding.headerView.setOnTouchListener(hideKeyboardListener);
        binding.contentView.setOnTouchListener(hideKeyboardListener);
        binding.recyclerView.setOnTouchListener(hideKeyboardListener);
    }

    @Override
    public void initView() {
        super.initView();
        adapter = new SearchHistoryAdapter(getActivity());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void showHistory() {
        binding.recyclerView.setVisibility(View.VISIBLE);
        // Reports the visibility change to the analytics agent as well as setting it on the view.
        VdsAgent.onSetViewVisibility(binding.recyclerView, View.VISIBLE);
        getViewModel().loadSearchHistory();
    }


    @Override
    public void onResume() {
        super.onResume();
        getViewModel().loadSearchHistory();
    }

    @Override
    public int getLayoutId() {
        return CommonLayoutIds.common_fra_search_history;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
