/*
 * Shows a search box above a history fragment scoped to a favorite id, and hands a non-empty query
 * to a separate result screen. getIntentData reads the id from the launching intent. initFragment
 * creates the handler and the history fragment and gives the fragment that id. initListeners wires
 * the input, the buttons and the keyboard's search action. Edits switch the trailing icon and,
 * once the box is emptied, bring the history list back. The text watcher posts to searchHandler,
 * so initFragment must run before any edit reaches it.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvodor.inohome.base.bridge.utils.CommonJumpUtil;
import com.welvodor.inohome.base.utils.FragmentUtils;
import com.welvodor.inohome.base.utils.KeyboardUtils;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.WeakHandler;

import app.resid.ViewIds;

import databinding.CommonPackSearchHistoryBinding;

import watcher.SimpleTextWatcher;

import app.res.ColorRes2;

import app.res3.DrawableIds;

import app.search2.SearchHistoryFragment2;

import viewmodel.BaseViewModel;

import base.BaseActivity2;

import app.resid.LayoutIds;

import statusbar.Callback2;

import statusbar.ColorBarConfigImpl;

@Route(path = "/module_common/favoriteContent/searchHistory")
public class FavoriteContentSearchHistoryActivity
        extends BaseActivity2<BaseViewModel, CommonPackSearchHistoryBinding> {
    /**
     * Starts as an empty string, so setKeyword and the result jump get "" rather than null when
     * the intent lacks a favoriteId extra.
     */
    public String favoriteId = "";
    public SearchHistoryFragment2 historyFragment;
    /**
     * Follows the input box on every edit and is also set by performSearch; the clear button reads
     * it to choose between scanning and clearing.
     */
    public String searchText;
    public SearchHandler searchHandler;

    /**
     * Static handler that reaches the activity through WeakHandler; its handleMessage body is
     * empty, so the messages it queues run no code on delivery.
     */
    public static class SearchHandler
            extends WeakHandler<FavoriteContentSearchHistoryActivity> {

        public SearchHandler(FavoriteContentSearchHistoryActivity target) {
            super(target);
        }

        @Override
        public void handleMessage(
                FavoriteContentSearchHistoryActivity target,
                int what,
                Object extras,
                Message msg) {}
    }

    @Override
    public void getIntentData(Bundle bundle) {
        super.getIntentData(bundle);

        Intent intent = getIntent();
        // A null intent and a missing extra both leave favoriteId at its default.
        boolean hasSearchText = intent != null && intent.hasExtra("favoriteId");
        if (hasSearchText) {
            favoriteId = intent.getStringExtra("favoriteId");
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        KeyboardUtils.showSoftInput(mBinding.searchInput);
        mBinding.backButton.setOnClickListener(this::onBackClick);
        mBinding.mSearchDeleteCurrency.setOnClickListener(this::onClearClick);
        mBinding.searchInput.addTextChangedListener(
                new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        super.afterTextChanged(editable);
                        searchText = editable.toString();
                        // An empty box shows the scan icon and asks the fragment to show history
                        // again; any text shows the delete icon instead.
                        if (TextUtils.isEmpty(searchText)) {
                            mBinding.mSearchDeleteCurrency.setImageResource(DrawableIds.base_search_scan);
                            updateFragmentView();
                        } else {
                            mBinding.mSearchDeleteCurrency.setImageResource(DrawableIds.base_delete);
                        }
                        // Removing message 1 before posting it again keeps at most one queued, due
                        // one second after the latest edit.
                        searchHandler.removeMessages(1);
                        searchHandler.sendEmptyMessageDelayed(1, 1000);
                    }
                });
        mBinding.searchButton.setOnClickListener(this::onSearchClick);
        mBinding.searchInput.setOnEditorActionListener(
                new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        // Only the keyboard's search action is consumed; returning false for any
                        // other action lets the default editor handling run.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            performSearch(searchText);
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public void initFragment() {
    	super.initFragment();
        // Created before the fragment and before initListeners can post to it from the watcher.
        searchHandler = new SearchHandler(this);
        historyFragment = new SearchHistoryFragment2();
        FragmentUtils.replace(
                getSupportFragmentManager(),
                historyFragment,
                ViewIds.flt_content_history);
        // The fragment gets the favorite id immediately after it is placed in the history
        // container.
        historyFragment.setKeyword(favoriteId);
    }


    public final void updateFragmentView() {
        historyFragment.showHistory();
    }

    /**
     * A null or empty query is logged and then ignored, so no navigation happens. Otherwise the
     * keyboard closes, pending message 1 is dropped, and the query is written back with the cursor
     * at its end ("lamp" puts it at 4). Then the result screen opens with the favorite id and the
     * query.
     */
    public void performSearch(String searchText) {
        this.searchText = searchText;
        LogUtils.i(TAG, "clickSearch searchText:" + this.searchText);
        if (TextUtils.isEmpty(this.searchText)) {
            return;
        }
        // 关闭键盘
        KeyboardUtils.hideSoftInput(mBinding.searchInput);
        searchHandler.removeMessages(1);
        // setText runs the text watcher again, so message 1 is queued once more after the removal
        // just above.
        mBinding.searchInput.setText(this.searchText);
        mBinding.searchInput.setSelection(this.searchText.length());
        CommonJumpUtil.jumpFavoriteContentSearchResultActivity(favoriteId, searchText);
    }

    private void onBackClick(View view) {
        VdsAgent.lambdaOnClick(view);
        closePage();
    }

    private void onClearClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // One button does two jobs: with an empty box it opens the scanner, otherwise it clears
        // the text, and the watcher then restores the history view.
        if (TextUtils.isEmpty(searchText)) {
            CommonJumpUtil.jumpScanActivity();
        } else {
            mBinding.searchInput.setText("");
            KeyboardUtils.showSoftInput(mBinding.searchInput);
        }
    }

    private void onSearchClick(View view) {
        VdsAgent.lambdaOnClick(view);
        performSearch(searchText);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause that happens before initFragment has created the handler.
        if (searchHandler != null) {
            searchHandler.removeMessages(1);
        }
        KeyboardUtils.hideSoftInput(mBinding.searchInput);
    }

    @Override
    public void onBackPressed() {
        closePage();
    }

    public final void closePage() {
        finish();
    }

    @Nullable
    @Override
    public Callback2 getStatusBarConfig() {
        return new ColorBarConfigImpl(
                ContextCompat.getColor(this, ColorRes2.common_bg_gray), this);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.common_pack_search_history;
    }
}
