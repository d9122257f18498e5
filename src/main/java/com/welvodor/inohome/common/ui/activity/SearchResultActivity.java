/*
 * Runs a search screen that keeps a query box, a lazily inflated suggestion list and an embedded
 * result fragment in step. Typing updates searchText and, through SearchHandler, schedules message
 * 1 after 300 ms; that message runs autoSearch and showAutoSearch, which ask the view model for
 * tags, and the observed tag list then shows or hides the suggestions. A committed search comes
 * from the keyboard search action, the search button or a tapped suggestion, and goes through
 * doSearch, which writes the text back into the box and passes it to the fragment's trackSearch.
 * The searchClicked flag is shared between the code that sets the box text and the text watcher,
 * so those writes do not schedule suggestions. Back closes visible suggestions before it closes
 * the screen.
 */
package com.welvodor.inohome.common.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvodor.inohome.base.bridge.common.entity.TagEntity;
import com.welvodor.inohome.base.utils.KeyboardUtils;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.WeakHandler;
import com.welvodor.inohome.common.ui.fragment.SearchResultFragment;

import dagger.hilt.android.AndroidEntryPoint;

import commonres.CommonIds;

import commonres.CommonLayouts;

import app.bar.BarConfig;

import statusbar.ColorBarConfigImpl;

import databinding.CommonActSearchResultBinding;

import app.callback.StringCallback;

import java.util.List;

import base.BaseActivity2;

import app.search3.TagSearchViewModel;

import app.home.adapter.SearchSuggestAdapter;

import appres.AppColors;

import watcher.SimpleTextWatcher;

@Route(path = "/module_common/searchResult")
@AndroidEntryPoint
public class SearchResultActivity extends BaseActivity2<TagSearchViewModel, CommonActSearchResultBinding> {


    /**
     * searchAdapter and autoSearchView stay null until showAutoSearch first inflates the stub, so
     * hideAutoSearch, doSearch and handleBack check for null before they use the list.
     */
    public SearchSuggestAdapter searchAdapter;
    public RecyclerView autoSearchView;
    /**
     * Current query, written by the intent extra, the text watcher, the touch listener and
     * doSearch, and read by autoSearch and the tag observer.
     */
    public String searchText;
    public SearchHandler handler;
    public SearchResultFragment searchFragment;

    /**
     * When true, the next afterTextChanged came from code setting the box, so it skips scheduling
     * suggestions; the watcher resets it to false after each change.
     */
    public boolean searchClicked = false;

    @Override
    public int getLayoutId() {
        return CommonLayouts.common_act_search_result;
    }

    @Nullable
    @Override
    public BarConfig getBarConfig() {
        return new ColorBarConfigImpl(ContextCompat.getColor(this, AppColors.common_bg_gray), this);
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        Intent intent = getIntent();
        // The extra is optional; without it the field keeps its previous value, which is null on a
        // fresh activity.
        boolean searchText = intent != null && intent.hasExtra("searchText");
        if (searchText) {
            this.searchText = intent.getStringExtra("searchText");
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        ((CommonActSearchResultBinding) binding).backView.setOnClickListener(this::onBackClick);
        ((CommonActSearchResultBinding) binding).clearView.setOnClickListener(this::onClearClick);
        ((CommonActSearchResultBinding) binding).searchEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                searchText = s.toString();


                // Emptying the box hides both the clear button and any visible suggestions.
                if (TextUtils.isEmpty(searchText)) {
                    ((CommonActSearchResultBinding) binding).clearView.setVisibility(View.INVISIBLE);
                    hideAutoSearch();
                } else {
                    ((CommonActSearchResultBinding) binding).clearView.setVisibility(View.VISIBLE);
                }

                // Removing any pending message before posting a new one debounces typing: typing
                // "a" and then "ab" within 300 ms leads to a single autoSearch, for "ab".
                if (!searchClicked) {
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 300);
                }
                // Reset here so only the single change that follows a programmatic setText is
                // skipped.
                searchClicked = false;
            }
        });

        ((CommonActSearchResultBinding) binding).searchButton.setOnClickListener(this::onSearchClick);

        ((CommonActSearchResultBinding) binding).searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME search action is consumed by returning true; other actions fall through
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch(searchText);
                    return true;
                }
                return false;
            }
        });

        ((CommonActSearchResultBinding) binding).searchEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event != null) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Tapping the box re-reads its text and, when it is not empty, schedules
                        // suggestions again, so they reappear after they were hidden; returning
                        // false lets the EditText still handle the touch.
                        searchText = ((CommonActSearchResultBinding) binding).searchEdit.getText().toString();

                        if (!TextUtils.isEmpty(searchText)) {
                            handler.removeMessages(1);
                            handler.sendEmptyMessageDelayed(1, 300);
                        }
                    }
                }
                return false;
            }
        });

        ((TagSearchViewModel) getViewModel()).getTagList().observe(this, new Observer<List<TagEntity>>() {
            @Override
            public void onChanged(List<TagEntity> tags) {
                // Results that arrive after the box was cleared are dropped, so stale suggestions
                // do not reappear; an empty result hides the list, and a non-empty one replaces
                // the adapter's items.
                if (tags == null || TextUtils.isEmpty(searchText)) {
                    return;
                }
                if (tags.isEmpty()) {
                    autoSearchView.setVisibility(View.GONE);
                } else {
                    searchAdapter.setList(tags);
                    autoSearchView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Set before setText so the watcher does not schedule suggestions for the initial query.
        searchClicked = true;
        ((CommonActSearchResultBinding) binding).searchEdit.setText(searchText);
        ((CommonActSearchResultBinding) binding).searchEdit.setSelection(searchText.length());


    }

    @Override
    public void initData() {
        super.initData();
        handler = new SearchHandler(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The result fragment is looked up by container id, and the initial query from the intent
        // is passed to it; searchWithDelay ignores an empty query.
        searchFragment = (SearchResultFragment) fragmentManager.findFragmentById(CommonIds.flt_content_result);
        searchFragment.searchWithDelay(searchText);
    }

    /**
     * Maps message code 1 to autoSearch on the activity passed into handleMessage; any other code
     * is ignored.
     */
    public static class SearchHandler extends WeakHandler<SearchResultActivity> {

        public SearchHandler(SearchResultActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(SearchResultActivity activity, int what, Object object, Message msg) {
            switch (what) {
                case 1:
                    activity.autoSearch();
                    break;
            }
        }
    }

    /**
     * Target of the debounced message; an empty query does nothing.
     */
    public final void autoSearch() {
        LogUtils.i(TAG, "autoSearch" + " searchText:" + searchText);
        if (TextUtils.isEmpty(searchText)) {
            return;
        }
        showAutoSearch(searchText);
    }

    /**
     * The first call inflates the stub and wires up the adapter, the tap callback and the touch
     * listener, and later calls reuse them. Every call sets the highlight keyword and requests
     * tags, whose results come back through the getTagList observer.
     */
    public final void showAutoSearch(String searchText) {
        if (autoSearchView == null) {
            View view = ((CommonActSearchResultBinding) binding).autoSearchStub.getViewStub().inflate();
            autoSearchView = view.findViewById(CommonIds.recyclerViewAuto);
            searchAdapter = new SearchSuggestAdapter();
            autoSearchView.setAdapter(searchAdapter);
            autoSearchView.setLayoutManager(new LinearLayoutManager(this));
            searchAdapter.setListener(new StringCallback() {
                @Override
                public void onResult(String data) {
                    doSearch(data);
                }
            });
            // Touching the suggestion list hides the keyboard; returning false leaves scrolling
            // and item taps working.
            View.OnTouchListener onTouchListener = new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    KeyboardUtils.hideSoftInput(SearchResultActivity.this);
                    return false;
                }
            };
            autoSearchView.setOnTouchListener(onTouchListener);
        }
        searchAdapter.setKeyword(searchText);
        getViewModel().searchTags(searchText);
    }


    public final void hideAutoSearch() {
        if (autoSearchView != null) {
            autoSearchView.setVisibility(View.GONE);
        }

    }

    /**
     * Takes the text as a parameter because a tapped suggestion may differ from the box. An empty
     * query returns before any state changes except the field.
     */
    public final void doSearch(String searchText) {
        this.searchText = searchText;
        LogUtils.i(TAG, "clickSearch" + " searchText:" + this.searchText);
        if (TextUtils.isEmpty(this.searchText)) {
            return;
        }
        // Set before setText so writing the committed query back does not schedule new
        // suggestions; the cursor is then moved to the end of the text.
        searchClicked = true;
        KeyboardUtils.hideSoftInputFromView(((CommonActSearchResultBinding) binding).searchEdit);
        ((CommonActSearchResultBinding) binding).searchEdit.setText(this.searchText);
        ((CommonActSearchResultBinding) binding).searchEdit.setSelection(this.searchText.length());

        // Records the query and runs it in every result tab, then hides the suggestions.
        searchFragment.trackSearch(this.searchText);

        if (autoSearchView != null) {
            autoSearchView.setVisibility(View.GONE);
        }
    }

    /**
     * Only acts when there is text. setText("") fires the watcher, which hides the clear button
     * and the suggestions, and the keyboard is shown for new input.
     */
    private void onClearClick(View view) {
        if (!TextUtils.isEmpty(searchText)) {
            ((CommonActSearchResultBinding) binding).searchEdit.setText("");
            KeyboardUtils.showSoftInput(((CommonActSearchResultBinding) binding).searchEdit);
        }
    }

    private void onSearchClick(View view) {
        doSearch(searchText);
    }

    private void onBackClick(View view) {
        handleBack();

    }


    @Override
    public void onBackPressed() {
        handleBack();

    }

    /**
     * The on-screen back view and the system back share this path: while suggestions are visible
     * the first back only hides them, and a second back finishes the activity.
     */
    public final void handleBack() {
        boolean showing = autoSearchView != null && autoSearchView.getVisibility() == View.VISIBLE;
        if (!showing) {
            finish();
        } else {
            autoSearchView.setVisibility(View.GONE);
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // Cancels a pending suggestion request so it does not run while the screen is paused;
        // handler is null until initData creates it.
        if (handler != null) {
            handler.removeMessages(1);
        }
        KeyboardUtils.hideSoftInputFromView(((CommonActSearchResultBinding) binding).searchEdit);
    }
}
