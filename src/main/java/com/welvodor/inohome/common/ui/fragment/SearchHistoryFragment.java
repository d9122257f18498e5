/*
 * Shows the search history in a list, and tapping an entry opens the search result screen with
 * that entry's text through CommonJumpUtil. The list is filled from the view model's history
 * LiveData, and each onResume asks the view model to load again. Touches on the top area, the
 * bottom area and the list hide the soft keyboard.
 */
package com.welvodor.inohome.common.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvodor.inohome.base.bridge.common.entity.SearchHistotyEntity;
import com.welvodor.inohome.base.bridge.utils.CommonJumpUtil;
import com.welvodor.inohome.base.utils.KeyboardUtils;
import com.welvodor.inohome.base.utils.ListUtils;

import app.resid.LayoutIds;

import databinding.CommonFraSearchHistoryBinding;

import app.callback.StringCallback;

import java.util.List;

import mvvm.BaseMvvmFragment;

import app.home.adapter.SearchHistoryAdapter;

import app.search3.SearchHistoryViewModel;

public class SearchHistoryFragment extends BaseMvvmFragment<SearchHistoryViewModel, CommonFraSearchHistoryBinding> {


    public SearchHistoryAdapter historyAdapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.common_fra_search_history;
    }


    @Override
    public void initView() {
        super.initView();
        // Created in initView because initListener sets the adapter's tap callback and the history
        // observer fills it.
        historyAdapter = new SearchHistoryAdapter(getActivity());
        ((CommonFraSearchHistoryBinding) binding).recyclerView.setAdapter(historyAdapter);
        ((CommonFraSearchHistoryBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    @Override
    public void initListener() {
        super.initListener();
        historyAdapter.setListener(new StringCallback() {
            @Override
            public void onResult(String data) {
                CommonJumpUtil.jumpSearchResultActivity(data);
            }
        });

        ((SearchHistoryViewModel) getViewModel()).getSearchHistory().observe(this, new Observer<List<SearchHistotyEntity>>() {
            @Override
            public void onChanged(List<SearchHistotyEntity> searchHistotyEntities) {
                // A null or empty result returns early and keeps the list that is already shown.
                if (ListUtils.isEmpty(searchHistotyEntities)) {
                    return;
                }
                historyAdapter.setList(searchHistotyEntities);
            }
        });

        // One listener is shared by the three views; returning false lets each view still handle
        // the touch.
        View.OnTouchListener onTouchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                KeyboardUtils.hideSoftInput(getActivity());
                return false;
            }
        };

        ((CommonFraSearchHistoryBinding) binding).topLayout.setOnTouchListener(onTouchListener);
        ((CommonFraSearchHistoryBinding) binding).bottomLayout.setOnTouchListener(onTouchListener);
        ((CommonFraSearchHistoryBinding) binding).recyclerView.setOnTouchListener(onTouchListener);
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so the list can reflect searches made on the result screen.
        super.onResume();
        ((SearchHistoryViewModel) getViewModel()).loadSearchHot();
    }
}
