/*
 * Search result screen holding a single product-results page in a ViewPager2 whose tab strip is
 * hidden. initViews() builds the page, binds custom tab views through TabLayoutMediator and
 * registers a callback that restyles the selected tab, which onDestroyView() unregisters.
 * onSearch() records the query, forwards it with the stored keyword to the product page and logs a
 * search event; performSearchDelayed() runs it 200 ms later.
 */
package search;

import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvodor.inohome.base.ui.adapter.BaseFragmentsAdapter;
import com.welvodor.inohome.external.statistics.PalmHouseStatistics;

import app.resid.LayoutIds;
import app.res3.BaseLayoutIds;
import app.res3.ViewIds;
import app.upload.SearchRecorder;
import databinding.SearchResultBinding;
import mvvm.BaseMvvmFragment;
import viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment2 extends BaseMvvmFragment<BaseViewModel, SearchResultBinding> {

    /**
     * Kept so onSearch() can forward queries to the page; null until initViews() runs.
     */
    private SearchResultProductFragment productFragment;

    /**
     * Index of the tab currently styled as selected; starts at 0, the first page.
     */
    private int currentTab = 0;
    private String keyword = "";
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    @Override
    public int getLayoutId() {
        return LayoutIds.common_fra_search_result;
    }

    @Override
    public void initViews() {
        super.initViews();
        // With one page the tab strip is hidden, though tabs are still built for it.
        binding.tabLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(binding.tabLayout, View.GONE);
        List<String> tabList = new ArrayList<>();
        // Titles are read by page position, so this list must stay in the same order as
        // fragmentList.
        tabList.add("装备库");
        List<Fragment> fragmentList = new ArrayList<>();
        productFragment = new SearchResultProductFragment();
        fragmentList.add(productFragment);
        binding.viewPager.setOffscreenPageLimit(1);
        BaseFragmentsAdapter adapter = new BaseFragmentsAdapter(getChildFragmentManager(),getLifecycle());
        adapter.updateFragments(fragmentList);
        binding.viewPager.setAdapter(adapter);
        //绑定ViewPager2
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab,position) -> {
            tab.setCustomView(BaseLayoutIds.base_tab_layout_tag);
            TextView tabTitle = tab.getCustomView().findViewById(ViewIds.tvw_tab);
            tabTitle.setText(tabList.get(position));
        }).attach();
        //为ViewPager2设置监听器
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Resets the tab at currentTab to 16 sp regular with its image hidden, then styles
                // the tab at position as 18 sp bold with its image shown; a move from 0 to 1
                // restores tab 0 and highlights tab 1.
                View oldView = binding.tabLayout.getTabAt(currentTab).getCustomView();
                TextView oldTitle = oldView.findViewById(ViewIds.tvw_tab);
                oldTitle.setTextSize(16);
                oldTitle.setTypeface(Typeface.DEFAULT);
                ImageView oldImage = oldView.findViewById(ViewIds.ivw_img);
                oldImage.setVisibility(View.GONE);
                View newView = binding.tabLayout.getTabAt(position).getCustomView();
                TextView newTitle = newView.findViewById(ViewIds.tvw_tab);
                newTitle.setTextSize(18);
                newTitle.setTypeface(Typeface.DEFAULT_BOLD);
                ImageView newImage = newView.findViewById(ViewIds.ivw_img);
                newImage.setVisibility(View.VISIBLE);
                // Updated last so the next selection resets this tab.
                currentTab = position;
            }
        };
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    public void setKeyword(String keyword){
        this.keyword = keyword;
    }

    public void onSearch(String text) {
        SearchRecorder.record(text);
        // The typed text is the search keyword; the stored keyword goes to the view model as the
        // history keyword.
        productFragment.performSearch(text,keyword);
        PalmHouseStatistics.eventSearch(text, "装备库", "");
    }

    public void performSearchDelayed(String keyword) {
        // Null or empty text starts no search.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Runs on the calling thread's looper 200 ms later, using the parameter rather than the
        // field of the same name.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                onSearch(keyword);
            }
        }, 200);
    }
}
