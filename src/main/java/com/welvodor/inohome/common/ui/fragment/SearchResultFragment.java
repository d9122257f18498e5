/*
 * Hosts three result tabs (all, products and publications) in a ViewPager2 linked to a TabLayout,
 * and passes itself to each tab fragment. trackSearch records a query, sends it to all three tab
 * fragments and reports a statistics event whose label depends on the screen the search was opened
 * from; searchWithDelay runs trackSearch after 200 ms. A page-change callback moves the selected
 * styling from the tab in selectedTab to the newly selected tab. onResume and onDestroyView set
 * and reset a shared static statistics marker.
 */
package com.welvodor.inohome.common.ui.fragment;

import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welvodor.inohome.base.bridge.common.constant.CommonConstant;
import com.welvodor.inohome.base.bridge.constant.StatisticsBridgeConstant;
import com.welvodor.inohome.base.ui.adapter.BaseFragmentsAdapter;
import com.welvodor.inohome.external.statistics.PalmHouseStatistics;

import dagger.hilt.android.AndroidEntryPoint;

import databinding.CommonFraSearchResultBinding;

import java.util.ArrayList;
import java.util.List;

import viewmodel.BaseViewModel;

import baseres.BaseIds;
import baseres.BaseLayouts;

import commonres.CommonLayouts;

import app.search.HiltBaseFragment;
import app.search.SearchResultAllFragment;
import app.search.SearchResultMeansFragment;
import app.search.SearchResultProductFragment;

import appres.AppStrings;

import app.upload.SearchRecorder;

@AndroidEntryPoint
public class SearchResultFragment extends HiltBaseFragment<BaseViewModel, CommonFraSearchResultBinding> {

    /**
     * Index of the tab that currently has the selected styling; it starts at 0 to match
     * ViewPager2's first page.
     */
    public int selectedTab = 0;
    public ViewPager2.OnPageChangeCallback pageChangeCallback;

    public SearchResultAllFragment allTabFragment;
    public SearchResultProductFragment productTabFragment;
    public SearchResultMeansFragment publicationTabFragment;

    @Override
    public int getLayoutId() {
        return CommonLayouts.common_fra_search_result;
    }


    @Override
    public void initView() {
        super.initView();
        //set tab name
        List<String> tabNames = new ArrayList<>();


        tabNames.add(getString(AppStrings.common_tab_search_all));
        tabNames.add(getString(AppStrings.common_tab_search_products));
        tabNames.add(getString(AppStrings.common_tab_search_publications));

        //set tab
        List tabFragmentList = new ArrayList<>();
        allTabFragment = new SearchResultAllFragment(this);
        productTabFragment = new SearchResultProductFragment(this);
        publicationTabFragment = new SearchResultMeansFragment(this);

        tabFragmentList.add(allTabFragment);
        tabFragmentList.add(productTabFragment);
        tabFragmentList.add(publicationTabFragment);


        ((CommonFraSearchResultBinding) binding).viewPager.setOffscreenPageLimit(3);
        BaseFragmentsAdapter fragmentsAdapter = new BaseFragmentsAdapter(getChildFragmentManager(), getLifecycle());
        fragmentsAdapter.updateFragments(tabFragmentList);

        ((CommonFraSearchResultBinding) binding).viewPager.setAdapter(fragmentsAdapter);

        // The mediator calls configureTab for each position to inflate the custom tab view and set
        // its label.
        new TabLayoutMediator(((CommonFraSearchResultBinding) binding).tabLayout, ((CommonFraSearchResultBinding) binding).viewPager, (tab, position) -> configureTab(tabNames, tab, position)).attach();


        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Restyles the previous tab to 16sp, normal weight and a hidden image, then the
                // new tab to 18sp, bold and a visible image. Moving from page 0 to page 2 resets
                // tab 0 and highlights tab 2. When position equals selectedTab, the same tab is
                // reset and then highlighted again, so it stays selected.
                View view = ((CommonFraSearchResultBinding) binding).tabLayout.getTabAt(selectedTab).getCustomView();
                TextView textView = view.findViewById(BaseIds.tvw_tab);
                textView.setTextSize(16f);
                textView.setTypeface(Typeface.DEFAULT);
                ImageView imageView = view.findViewById(BaseIds.ivw_img);
                imageView.setVisibility(View.GONE);

                View tab = ((CommonFraSearchResultBinding) binding).tabLayout.getTabAt(position).getCustomView();
                TextView tabTextView = tab.findViewById(BaseIds.tvw_tab);
                tabTextView.setTextSize(18f);
                tabTextView.setTypeface(Typeface.DEFAULT_BOLD);
                ImageView tabImageView = tab.findViewById(BaseIds.ivw_img);
                tabImageView.setVisibility(View.VISIBLE);

                selectedTab = position;
            }
        };

        ((CommonFraSearchResultBinding) binding).viewPager.registerOnPageChangeCallback(pageChangeCallback);

    }

    /**
     * The custom layout must contain tvw_tab; position indexes into tabNames, so the name list
     * must have an entry for every page.
     */
    public static void configureTab(List<String> tabNames, TabLayout.Tab tab, int position) {
        tab.setCustomView(BaseLayouts.base_tab_layout_tag);
        View v = tab.getCustomView();
        TextView textView = v.findViewById(BaseIds.tvw_tab);
        textView.setText(tabNames.get(position));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((CommonFraSearchResultBinding) binding).viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        // Resets the static marker once the view is destroyed; onResume sets it again when the
        // fragment is shown.
        StatisticsBridgeConstant.sOperateMeansFrom = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsBridgeConstant.sOperateMeansFrom = 3;
    }

    /**
     * 手动埋点
     */
    public void trackSearch(String searchText) {
        // Records the query, runs it in all three tabs, then reports the event. The source label
        // is chosen from SEARCH_FROM, and any value other than the two listed cases reports an
        // empty label.
        SearchRecorder.record(searchText);
        allTabFragment.search(searchText);
        productTabFragment.search(searchText);
        publicationTabFragment.search(searchText);
        switch (CommonConstant.StatisticsFrom.SEARCH_FROM) {
            case "MainActivity_HomeFragment":
                PalmHouseStatistics.eventSearch(searchText, "首页", "");
                break;
            case "MainActivity_ProductFragment":
                PalmHouseStatistics.eventSearch(searchText, "选型", "");
                break;
            default:
                PalmHouseStatistics.eventSearch(searchText, "", "");
        }
    }

    public void searchWithDelay(final String searchText) {
        // An empty query schedules nothing.
        if (TextUtils.isEmpty(searchText)) {
            return;
        }
        // Posts to a new Handler on the calling thread's looper. The detach check runs when the
        // delay ends, not when the task is posted.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDetached()) {
                    trackSearch(searchText);
                }
            }
        }, 200);


    }


    /**
     * Changing the page fires onPageSelected, which moves the tab styling as well.
     */
    public void selectTab(int index) {
        ((CommonFraSearchResultBinding) binding).viewPager.setCurrentItem(index);
    }
}
