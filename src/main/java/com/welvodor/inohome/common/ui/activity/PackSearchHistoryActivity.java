/*
 * Shows a search box above a history fragment scoped to a warehouse id, and sends a non-empty
 * query to a pack search result screen. getIntentData reads the warehouse id, initFragment builds
 * the handler and the fragment and passes the id, and initListeners wires the input, the buttons
 * and the keyboard's search action. Edits show the clear button only while the box has text, and
 * emptying the box refreshes the history list. The text watcher posts to searchHandler, so
 * initFragment has to run first.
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

import search.SearchHistoryFragment2;

import viewmodel.BaseViewModel;

import base.BaseActivity2;

import app.resid.LayoutIds;

import statusbar.Callback2;

import statusbar.ColorBarConfigImpl;

@Route(path = "/module_common/packSearchHistory")
public class PackSearchHistoryActivity extends BaseActivity2<BaseViewModel, CommonPackSearchHistoryBinding> {
    /**
     * Empty string by default, so the fragment keyword and the result jump get "" rather than null
     * when the extra is absent.
     */
    public String warehouseId = "";
    public SearchHistoryFragment2 historyFragment;
    public String searchText;
    public PackSearchHandler searchHandler;

    /**
     * Handler bound to the activity through WeakHandler; its handleMessage body is empty, so
     * messages posted to it run nothing on delivery.
     */
    public static class PackSearchHandler
            extends WeakHandler<PackSearchHistoryActivity> {

        public PackSearchHandler(PackSearchHistoryActivity target) {
            super(target);
        }

        @Override
        public void handleMessage(
                PackSearchHistoryActivity target, int what, Object extras, Message msg) {}
    }

    @Override
    public void getIntentData(Bundle bundle) {
        super.getIntentData(bundle);

        Intent intent = getIntent();
        // The check looks for the warehouseId extra; without it, or with a null intent,
        // warehouseId keeps its default.
        boolean hasSearchText = intent != null && intent.hasExtra("warehouseId");
        if (hasSearchText) {
            warehouseId = intent.getStringExtra("warehouseId");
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
                        //搜索
                        searchText = editable.toString();
                        // INVISIBLE hides the clear button but keeps its layout space, so the
                        // input's width does not jump as text comes and goes.
                        if (TextUtils.isEmpty(searchText)) {
                            mBinding.mSearchDeleteCurrency.setVisibility(View.INVISIBLE);
                            updateFragmentView();
                        } else {
                            mBinding.mSearchDeleteCurrency.setVisibility(View.VISIBLE);
                        }
                        // At most one message 1 is queued, due one second after the latest edit.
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
                            //点击搜索匹配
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
        // Created before initListeners can post to it from the text watcher.
        searchHandler = new PackSearchHandler(this);
        historyFragment = new SearchHistoryFragment2();
        FragmentUtils.replace(
                getSupportFragmentManager(),
                historyFragment,
                ViewIds.flt_content_history);
        // The warehouse id is handed to the fragment right after it is placed in the history
        // container.
        historyFragment.setKeyword(warehouseId);
    }


    public final void updateFragmentView() {
        // Uses showHistoryList on this fragment type.
        historyFragment.showHistoryList();
    }

    /**
     * A null or empty query returns after logging. Otherwise the keyboard closes, pending message
     * 1 is dropped, and the query is written back with the cursor at its end. Then the pack result
     * screen opens with the warehouse id and the query.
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
        // setText runs the text watcher again, which queues message 1 once more.
        mBinding.searchInput.setText(this.searchText);
        mBinding.searchInput.setSelection(this.searchText.length());
        CommonJumpUtil.jumpPackSearchResultActivity(warehouseId, searchText);
    }

    private void onBackClick(View view) {
        VdsAgent.lambdaOnClick(view);
        closePage();
    }

    private void onClearClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // With an empty box the click does nothing, since the button is also invisible then. With
        // text it clears the box, and the watcher hides the button again.
        if (!TextUtils.isEmpty(searchText)) {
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
        // The null check covers a pause before initFragment has created the handler.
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
