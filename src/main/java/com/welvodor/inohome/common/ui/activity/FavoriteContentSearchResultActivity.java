/*
 * Shows the results for a query inside a favorite, with a search box that reruns the search in
 * place instead of leaving the screen. getIntentData reads the query and the favorite id.
 * initFragment creates the handler and the tab fragment, passes the id and queues the first
 * search. initListeners wires the input and then prefills it with the query. Message 2 on the
 * handler repeats the current search; onRestart posts it and onPause removes it, so a repeat only
 * fires while the page is in front.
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
import com.welvodor.inohome.base.bridge.utils.CommonJumpUtil;
import com.welvodor.inohome.base.utils.FragmentUtils;
import com.welvodor.inohome.base.utils.KeyboardUtils;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.WeakHandler;

import app.resid.ViewIds;

import databinding.CommonPackSearchResultBinding;

import watcher.SimpleTextWatcher;

import app.res.ColorRes2;

import app.res3.DrawableIds;

import app.search2.SearchTabFragment;

import viewmodel.BaseViewModel;

import base.BaseActivity2;

import app.resid.LayoutIds;

import statusbar.Callback2;

import statusbar.ColorBarConfigImpl;

@Route(path = "/module_common/favoriteContent/searchResult")
public class FavoriteContentSearchResultActivity
        extends BaseActivity2<BaseViewModel, CommonPackSearchResultBinding> {
    /**
     * Stays an empty string when the intent has no favoriteId extra.
     */
    public String favoriteId = "";
    public SearchTabFragment resultFragment;
    /**
     * Set from the intent, then kept in step with every edit; handleMessage reads it when message
     * 2 is delivered, not when it was posted.
     */
    public String searchText;
    public RecyclerView resultList;
    public SearchResultHandler searchHandler;

    /**
     * Only what 2 does anything: it calls performSearch with the activity's searchText at delivery
     * time. Message 1, which the text watcher posts, matches no case.
     */
    public static class SearchResultHandler
            extends WeakHandler<FavoriteContentSearchResultActivity> {

        public SearchResultHandler(FavoriteContentSearchResultActivity target) {
            super(target);
        }

        @Override
        public void handleMessage(
                FavoriteContentSearchResultActivity target, int what, Object extras, Message msg) {
            switch (what) {
                case 2:
                    target.performSearch(target.searchText);
                    break;
            }
        }
    }

    @Override
    public void getIntentData(Bundle bundle) {
        super.getIntentData(bundle);

        Intent intent = getIntent();
        // Each extra is checked on its own, so either one can be missing without touching the
        // other field.
        boolean hasSearchText = intent != null && intent.hasExtra("searchText");
        boolean hasFavoriteId = intent != null && intent.hasExtra("favoriteId");
        if (hasSearchText) {
            searchText = intent.getStringExtra("searchText");
        }
        if (hasFavoriteId) {
            favoriteId = intent.getStringExtra("favoriteId");
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        mBinding.backButton.setOnClickListener(this::onBackClick);
        mBinding.mSearchDeleteCurrency.setOnClickListener(this::onClearClick);
        mBinding.searchInput.addTextChangedListener(
                new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        super.afterTextChanged(editable);
                        searchText = editable.toString();
                        // Clearing the box shows the scan icon and hides the result list; typing
                        // shows the delete icon.
                        if (TextUtils.isEmpty(editable)) {
                            mBinding.mSearchDeleteCurrency.setImageResource(DrawableIds.base_search_scan);
                            hideResultList();
                        } else {
                            mBinding.mSearchDeleteCurrency.setImageResource(DrawableIds.base_delete);
                        }
                        // Only one message 1 stays queued, due one second after the latest edit.
                        searchHandler.removeMessages(1);
                        searchHandler.sendEmptyMessageDelayed(1, 1000);
                    }
                });
        mBinding.searchButton.setOnClickListener(this::onSearchClick);
        mBinding.searchInput.setOnEditorActionListener(
                new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            performSearch(searchText);
                            return true;
                        }
                        return false;
                    }
                });

        // Prefills the box with the query from the intent. setText runs the watcher above, which
        // posts to searchHandler, so initFragment must already have created it. The selection puts
        // the cursor after the last character.
        mBinding.searchInput.setText(searchText);
        mBinding.searchInput.setSelection(searchText.length());
    }

    @Override
    public void initFragment() {
        super.initFragment();
        searchHandler = new SearchResultHandler(this);
        resultFragment = new SearchTabFragment();
        FragmentUtils.replace(
                getSupportFragmentManager(),
                resultFragment,
                ViewIds.flt_content_result);
        // The fragment gets the favorite id first, then the initial query through searchDelayed
        // rather than an immediate search.
        resultFragment.setKeyword(favoriteId);
        resultFragment.searchDelayed(searchText);
    }

    /**
     * Does nothing while resultList is null; otherwise it hides the list with GONE, which also
     * frees its layout space.
     */
    public final void hideResultList() {
        if (resultList != null) {
            resultList.setVisibility(View.GONE);
            // Reports the visibility change to the GrowingIO analytics agent, like the
            // lambdaOnClick calls in the click handlers.
            VdsAgent.onSetViewVisibility(resultList, View.GONE);
        }
    }

    /**
     * A null or empty query returns right after logging. Otherwise the keyboard closes, the box is
     * rewritten with the cursor at the end, and resultFragment.doSearch runs the search here
     * instead of opening another screen. Unlike the history screens, it leaves pending message 1
     * alone.
     */
    public void performSearch(String searchText) {
        this.searchText = searchText;
        LogUtils.i(TAG, "clickSearch searchText:" + this.searchText);
        if (TextUtils.isEmpty(this.searchText)) {
            return;
        }
        // 关闭键盘
        KeyboardUtils.hideSoftInput(mBinding.searchInput);
        mBinding.searchInput.setText(this.searchText);
        mBinding.searchInput.setSelection(this.searchText.length());
        resultFragment.doSearch(searchText);
    }

    private void onBackClick(View view) {
        VdsAgent.lambdaOnClick(view);
        closePage();
    }

    private void onClearClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // With an empty box the button opens the scanner; otherwise it clears the text and reopens
        // the keyboard.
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
        if (searchHandler != null) {
            searchHandler.removeMessages(1);
            // Removing message 2 as well means a repeat posted by onRestart cannot fire once the
            // page is no longer in front.
            searchHandler.removeMessages(2);
        }
        KeyboardUtils.hideSoftInput(mBinding.searchInput);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Repeat the current search shortly after coming back to this page
        if (!TextUtils.isEmpty(searchText)) {
            // Drops any earlier repeat first so only one is queued; it runs 200 ms later unless
            // onPause removes it.
            searchHandler.removeMessages(2);
            searchHandler.sendEmptyMessageDelayed(2, 200);
        }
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
        return LayoutIds.common_pack_search_result;
    }
}
