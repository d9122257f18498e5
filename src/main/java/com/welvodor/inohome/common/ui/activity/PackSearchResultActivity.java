/*
 * Hosts a search box above a SearchResultFragment2 and passes keywords to it. The keyword and the
 * warehouse id come from the starting intent. initView adds the fragment and starts a delayed
 * search with the incoming keyword, and initListener puts that keyword in the box. Every edit
 * writes the box text into searchText, and performSearch hands that value to the fragment's
 * onSearch. SearchResultHandler replays the current search shortly after the page comes back from
 * the background, and onPause drops any pending message so nothing runs while the page is paused.
 */
package com.welvodor.inohome.common.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvodor.inohome.base.utils.FragmentUtils;
import com.welvodor.inohome.base.utils.KeyboardUtils;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.WeakHandler;
import com.welvodor.inohome.common.R;

import base.BaseActivity2;

import statusbar.ColorBarConfigImpl;
import app.bar.BarConfig;

import databinding.PackSearchResultBinding;

import watcher.SimpleTextWatcher;

import viewmodel.BaseViewModel;

import search.SearchResultFragment2;

/**
 * @Des 搜索结果Activity
 */
@Route(path = "/module_common/packSearchResult")
public class PackSearchResultActivity extends BaseActivity2<BaseViewModel, PackSearchResultBinding> {

    /**
     * Starts as an empty string, so the fragment gets a non-null value when the intent has no
     * warehouseId extra.
     */
    public String warehouseId = "";
    /**
     * Current keyword. The intent, each text change and performSearch write it, and the handler
     * reads it when it replays a search.
     */
    public String searchText;

    /**
     * Created in initView, and used by initListener's text watcher and by onRestart, so both
     * depend on initView having run first.
     */
    public SearchResultHandler handler;
    public RecyclerView recyclerView;
    public SearchResultFragment2 resultFragment;

    @Override
    public int getLayoutId() {
        return R.layout.common_pack_search_result;
    }

    @Override
    public void onBackPressed() {
        finishActivity();
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        final Intent intent = getIntent();
        // Both flags are false for a null intent, which leaves the fields at their defaults.
        boolean hasKeyword = intent != null && intent.hasExtra("searchText");
        boolean hasWarehouse = intent != null && intent.hasExtra("warehouseId");
        if (hasKeyword) {
            searchText = intent.getStringExtra("searchText");
        }
        if (hasWarehouse) {
            warehouseId = intent.getStringExtra("warehouseId");
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        bind.tvCancel.setOnClickListener(this::onCancelClick);
        bind.ivClear.setOnClickListener(this::onClearClick);
        bind.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                // Text set from code also arrives here, so performSearch and onClearClick update
                // searchText through this path as well.
                searchText = editable.toString();
                // An empty box, for example after the clear icon is tapped, hides the clear icon
                // and the result list.
                if (TextUtils.isEmpty(searchText)) {
                    bind.ivClear.setVisibility(View.INVISIBLE);
                    hideResultList();
                } else {
                    bind.ivClear.setVisibility(View.VISIBLE);
                }

                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        });
        bind.tvSearch.setOnClickListener(this::onSearchClick);
        // Returning true for the search key consumes the action, and any other action returns
        // false and keeps its default handling.
        bind.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch(searchText);
                    return true;
                }
                return false;
            }
        });

        // 刚进来的时候保持和入参一致
        bind.etSearch.setText(searchText);
        // setText fires the text watcher, which calls handler, so handler must already exist here.
        // The selection puts the cursor after the last character, for example index 5 for "chair".
        bind.etSearch.setSelection(searchText.length());
    }

    @Override
    public void initView() {
        super.initView();

        handler = new SearchResultHandler(this);

        // 设置展示搜索结果的容器
        resultFragment = new SearchResultFragment2();
        FragmentUtils.addFragment(getSupportFragmentManager(), resultFragment, R.id.flt_content_result);

        // set value
        resultFragment.setKeyword(warehouseId);
        resultFragment.performSearchDelayed(searchText);
    }

    @Override
    public @Nullable
    BarConfig getImmersionBarConfig() {
        return new ColorBarConfigImpl(ContextCompat.getColor(this, com.welvodor.inohome.base.resource.R.color.common_bg_gray), this);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (handler != null) {
            // Clearing both message kinds stops a queued replay from running a search while the
            // page is paused.
            handler.removeMessages(1);
            handler.removeMessages(2);
        }
        KeyboardUtils.hideKeyboard(bind.etSearch);
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // Replays the last non-empty keyword through message 2 after 200 ms. Any earlier pending
        // replay is removed first, so only one runs.
        if (!TextUtils.isEmpty(searchText)) {
            handler.removeMessages(2);
            handler.sendEmptyMessageDelayed(2, 200);
        }
    }

    private void onCancelClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finishActivity();
    }

    private void onSearchClick(View view) {
        VdsAgent.lambdaOnClick(view);
        performSearch(searchText);
    }

    private void onClearClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // With an empty box there is nothing to clear, and the keyboard is left as it is.
        if (TextUtils.isEmpty(searchText)) {
            return;
        }
        // Emptying the box runs the text watcher, which hides the clear icon and the list. The
        // keyboard is then opened so the user can type again.
        bind.etSearch.setText("");

        KeyboardUtils.showKeyboard(bind.etSearch);
    }

    /**
     * @Des 隐藏搜索结果展示列表
     */
    public final void hideResultList() {
        // Does nothing while recyclerView is null.
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(recyclerView, View.GONE);
        }
    }

    /**
     * @Des 执行搜索
     */
    public void performSearch(String keyword) {
        // set value
        this.searchText = keyword;
        LogUtils.i(TAG, "clickSearch searchText:" + searchText);

        // The keyword is stored and logged even when it is empty, but an empty keyword stops here
        // and never reaches the fragment.
        if (TextUtils.isEmpty(searchText)) {
            return;
        }
        KeyboardUtils.hideKeyboard(bind.etSearch);
        // Writing the keyword back fires the text watcher again with the same text, and the
        // selection moves the cursor to the end.
        bind.etSearch.setText(searchText);
        bind.etSearch.setSelection(searchText.length());

        // 执行搜索
        resultFragment.onSearch(searchText);
    }

    /**
     * @Des finish当前页面
     */
    public final void finishActivity() {
        finish();
    }

    /**
     * @Des 输入框文字搜索结果Handler
     */
    public static class SearchResultHandler extends WeakHandler<PackSearchResultActivity> {

        public SearchResultHandler(PackSearchResultActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(PackSearchResultActivity activity, int what, Object obj, Message msg) {
            // Only message 2 starts a search, and it uses the activity's current searchText rather
            // than a value carried in the message.
            if (what == 2) {
                activity.performSearch(activity.searchText);
            }
        }
    }
}
