/*
 * Runs a search screen with a text field and a history fragment found in the layout. Typing
 * triggers delayed suggestions, and submitting opens a results page. Each text change stores
 * searchText and re-posts message 1 to AutoSearchHandler with an 800 ms delay, so only a pause in
 * typing reaches runAutoSearch, which inflates the suggestion list on first use and asks the view
 * model for tags. Tags come back through getTagList() and either fill or hide the list. Back first
 * hides a visible suggestion list and only then closes, and onPause cancels any pending suggestion
 * request.
 */
package com.welvodor.inohome.common.ui.activity;

import base.BaseActivity2;

import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvodor.inohome.base.bridge.common.entity.TagEntity;
import com.welvodor.inohome.base.bridge.utils.CommonJumpUtil;
import com.welvodor.inohome.base.utils.KeyboardUtils;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.WeakRefHandler;
import com.welvodor.inohome.common.ui.fragment.SearchHistoryFragment;

import app.callback.StringCallback;
import app.home.adapter.SearchSuggestAdapter;
import app.res.ColorRes2;
import app.resid.LayoutIds;
import app.resid.ViewIds;

import statusbar.Callback2;
import statusbar.ColorBarConfigImpl;

import databinding.ActivitySearchHistoryBinding;

import java.util.List;

import watcher.SimpleTextWatcher;

import app.search3.TagSearchViewModel;

/**
 * 搜索历史
 */
@Route(path = "/module_common/searchHistory")
public class SearchHistoryActivity extends BaseActivity2<TagSearchViewModel, ActivitySearchHistoryBinding> {

    /**
     * Created in initView; posting message 1 to it is the only way runAutoSearch is reached.
     */
    public AutoSearchHandler handler;

    // 输入的搜索文本
    public String searchText;

    public SearchHistoryFragment historyFragment;

    // 自动搜索提示
    public RecyclerView autoSearchList;
    /**
     * Created together with autoSearchList on the first inflation; both stay null until then.
     */
    public SearchSuggestAdapter autoSearchAdapter;


    /**
     * 清除
     *
     * @param v {@link View}
     */
    private void onClearClick(View v) {
        // Clearing an empty field does nothing. Otherwise setText("") runs the text watcher, which
        // hides the clear button and the suggestions, and the keyboard is reopened for new input.
        if (!TextUtils.isEmpty(searchText)) {
            binding.etSearch.setText("");
            KeyboardUtils.showSoftInput(binding.etSearch);
        }
    }

    /**
     * 自动搜索
     */
    public final void runAutoSearch() {
        LogUtils.i(TAG, "autoSearch searchText:" + searchText);

        // Reached with empty text when the field was emptied before the 800 ms delay ran out; no
        // request is made.
        if (TextUtils.isEmpty(searchText)) {
            return;
        }

        showAutoSearch(searchText);
    }

    /**
     * 显示自动搜索提示
     *
     * @param tagName tagName
     */
    public final void showAutoSearch(String tagName) {

        if (autoSearchList == null) {
            // The ViewStub is inflated only on the first call; later calls reuse the same list and
            // adapter.
            autoSearchList = (RecyclerView) binding.vsAutoSearch.getViewStub().inflate().findViewById(ViewIds.recyclerViewAuto);
            autoSearchAdapter = new SearchSuggestAdapter();
            autoSearchList.setAdapter(autoSearchAdapter);
            autoSearchList.setLayoutManager(new LinearLayoutManager(this));
            autoSearchAdapter.setListener(new StringCallback() {
                @Override
                public void onResult(String searchText) {
                    // 跳转结果页
                    CommonJumpUtil.jumpSearchResultActivity(searchText);
                    // 隐藏自动搜索
                    hideAutoSearch();
                }
            });

            View.OnTouchListener otl = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    KeyboardUtils.hideActivitySoftInput(SearchHistoryActivity.this);
                    // Returning false leaves the touch unconsumed, so the list still scrolls while
                    // the keyboard is hidden.
                    return false;
                }
            };

            autoSearchList.setOnTouchListener(otl);
        }

        autoSearchAdapter.setKeyword(tagName);
        // Results arrive through getTagList(). searchTags is only called here, after inflation, so
        // the observer can use autoSearchList and autoSearchAdapter.
        getViewModel().searchTags(tagName);
    }

    /**
     * 隐藏自动搜索提示
     */
    public final void hideAutoSearch() {
        // Before the first inflation there is no list to hide.
        if (autoSearchList != null) {
            autoSearchList.setVisibility(View.GONE);
        }
    }

    /**
     * 进行搜索
     */
    public final void clickSearch(String text) {
        this.searchText = text;
        LogUtils.i(TAG, "clickSearch searchText:" + searchText);

        // Null or empty text does nothing further, but searchText has already been overwritten
        // above.
        if (TextUtils.isEmpty(searchText)) {
            return;
        }

        KeyboardUtils.hideSoftInput(binding.etSearch);
        // The setText below runs the text watcher, which posts message 1 again after this removal;
        // onPause removes it if the screen pauses before the delay ends.
        handler.removeMessages(1);

        binding.etSearch.setText(searchText);
        // The caret goes after the last character, for example at index 5 for a five-character
        // query.
        binding.etSearch.setSelection(searchText.length());

        CommonJumpUtil.jumpSearchResultActivity(searchText);
        // 隐藏自动搜索
        if (autoSearchList != null) {
            autoSearchList.setVisibility(View.GONE);
        }
    }

    /**
     * 搜索页关闭
     */
    public final void closeSearchPanel() {
        // isAutoing is true when no suggestion list is showing, either never inflated or not
        // visible. In that case back closes the screen; otherwise the first back press only hides
        // the suggestions.
        boolean isAutoing = (autoSearchList == null || autoSearchList.getVisibility() != View.VISIBLE);
        if (isAutoing) {
            finish();
        } else {
            autoSearchList.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        KeyboardUtils.showSoftInput(binding.etSearch);

        binding.ivBack.setOnClickListener(this::onBackButtonClick);

        binding.ivClear.setOnClickListener(this::onClearClick);

        binding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // Every edit arrives here, including the setText calls made by clickSearch and
                // onClearClick.
                searchText = s.toString();

                // 清除按钮显示
                if (TextUtils.isEmpty(searchText)) {
                    binding.ivClear.setVisibility(View.INVISIBLE);
                    hideAutoSearch();
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }

                // 开始自动搜索
                handler.removeMessages(1);
                // Removing before posting restarts the 800 ms wait on each keystroke. Keys typed
                // less than 800 ms apart keep deferring runAutoSearch until the user pauses.
                handler.sendEmptyMessageDelayed(1, 800);
            }
        });

        binding.tvSearch.setOnClickListener(this::onSearchButtonClick);

        // 搜索完成键(搜索)
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    clickSearch(searchText);
                    // Consuming the search key stops the keyboard's default handling; other
                    // actions fall through unconsumed.
                    return true;
                }
                return false;
            }
        });

        binding.etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event == null) {
                    return false;
                }

                // Tapping the field while it holds text schedules the suggestion request again
                // after the same delay, bringing back a list that was hidden. Returning false
                // keeps the field's normal focus and cursor handling.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    searchText = binding.etSearch.getText().toString();
                    if (!TextUtils.isEmpty(searchText)) {
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(1, 800);
                    }
                }
                return false;
            }
        });

        // 获取联想
        getViewModel().getTagList().observe(this, new Observer<List<TagEntity>>() {
            @Override
            public void onChanged(List<TagEntity> tagEntities) {
                // Answers that arrive after the field was emptied are dropped, so a cleared field
                // shows no suggestions. An empty answer hides the list instead of showing it
                // empty.
                if (tagEntities != null && !TextUtils.isEmpty(searchText)) {
                    if (tagEntities.isEmpty()) {
                        autoSearchList.setVisibility(View.GONE);
                    } else {
                        autoSearchAdapter.setList(tagEntities);
                        autoSearchList.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        // initListener's text watcher and touch listener post to this handler, so it must exist
        // before they fire.
        handler = new AutoSearchHandler(this);

        historyFragment = (SearchHistoryFragment) getSupportFragmentManager().findFragmentById(ViewIds.flt_content_history);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.common_act_search_history;
    }

    /**
     * 返回
     *
     * @param v {@link View}
     */
    private void onBackButtonClick(View v) {
        closeSearchPanel();
    }

    /**
     * 搜索
     *
     * @param v {@link View}
     */
    private void onSearchButtonClick(View v) {
        clickSearch(searchText);
    }

    @Override
    public void onBackPressed() {
        closeSearchPanel();
    }

    @Override
    public @Nullable Callback2 getStatusBarConfig() {
        return new ColorBarConfigImpl(ContextCompat.getColor(this, ColorRes2.common_bg_gray), this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Drops any pending suggestion request, so none runs while the screen is not in front; the
        // null check covers a pause before initView.
        if (handler != null) {
            handler.removeMessages(1);
        }
        KeyboardUtils.hideSoftInput(binding.etSearch);
    }

    public static class AutoSearchHandler extends WeakRefHandler<SearchHistoryActivity> {

        public AutoSearchHandler(SearchHistoryActivity thisService) {
            super(thisService);
        }

        @Override
        public void handleMessage(SearchHistoryActivity thisService, int what, Object obj, Message msg) {
            // Only message 1 is acted on; any other code is ignored.
            switch (what) {
                case 1: // 自动搜索
                    thisService.runAutoSearch();
                    break;
            }
        }
    }
}
