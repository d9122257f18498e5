/*
 * Hosts one search results page, a SearchResultProductFragment, in a ViewPager2 whose tab strip is
 * hidden, and forwards searches to it. doSearch records the text, runs the product search with the
 * stored keyword as the originating key, and reports a search event. searchDelayed does the same
 * 200 ms later, and only for non-empty text. A page-change callback restyles the old and new tab
 * views, tracks currentTab, and is unregistered when the view is destroyed.
 */
package app.search2;

import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvodor.inohome.base.ui.adapter.BaseFragmentsAdapter;
import com.welvodor.inohome.external.statistics.PalmHouseStatistics;

import bindings.SearchResultBinding;

import java.util.ArrayList;
import java.util.List;

import app.res3.BaseLayoutIds;
import baseres.BaseIds;
import app.commonres.CommonLayoutIds;
import app.upload.SearchRecorder;
import mvvm.BaseMvvmFragment;
import viewmodel.BaseViewModel;

public class SearchTabFragment extends BaseMvvmFragment<BaseViewModel, SearchResultBinding>{

    /**
     * Index of the tab currently styled as selected; starts at 0 and is updated by the page
     * callback.
     */
    public int currentTab = 0;

    public String keyword = "";

    public SearchResultProductFragment resultFragment;

    public ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * Inflates the shared tab layout into the tab and sets its title; position must be a valid
     * index into tablist.
     */
    public static void configureTab(List tablist, TabLayout.Tab tab, int position) {
        tab.setCustomView(BaseLayoutIds.base_tab_layout_tag);
        TextView textView = (TextView) tab.getCustomView().findViewById(BaseIds.tvw_tab);
        textView.setText((CharSequence) tablist.get(position));
    }

    @Override
    public void initView() {
        super.initView();

        binding.tabLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(binding.tabLayout, View.GONE);
        // One title for one page; the mediator asks for a title for each adapter page, so the two
        // lists must stay the same length or configureTab reads past the end.
        List<String> tabTitleList = new ArrayList<>();
        tabTitleList.add("装备库");
        List<Fragment> fragmentList = new ArrayList<>();

        resultFragment = new SearchResultProductFragment();
        fragmentList.add(resultFragment);

        binding.viewPager.setOffscreenPageLimit(1);

        BaseFragmentsAdapter adapter = new BaseFragmentsAdapter(getChildFragmentManager(),
            getLifecycle());
        adapter.updateFragments(fragmentList);
        binding.viewPager.setAdapter(adapter);

        final List<String> finalList = tabTitleList;
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                (tab, position) -> configureTab(finalList, tab, position)).attach();

        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // On the first selection both currentTab and position are 0, so the same view is
                // reset and then restyled at 18 sp bold with its image shown.
                View lastView = binding.tabLayout.getTabAt(currentTab).getCustomView();
                TextView textView = (TextView) lastView.findViewById(BaseIds.tvw_tab);
                textView.setTextSize(16);
                textView.setTypeface(Typeface.DEFAULT);

                ImageView imageView = (ImageView) lastView.findViewById(BaseIds.ivw_img);
                imageView.setVisibility(View.GONE);

                View view = binding.tabLayout.getTabAt(position).getCustomView();
                TextView textViewNow = (TextView) view.findViewById(BaseIds.tvw_tab);
                textViewNow.setTextSize(18);
                textViewNow.setTypeface(Typeface.DEFAULT_BOLD);

                ImageView imageViewNow = (ImageView) view.findViewById(BaseIds.ivw_img);
                imageViewNow.setVisibility(View.VISIBLE);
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

    public void doSearch(String text) {
        SearchRecorder.record(text);
        // Needs resultFragment from initView; the stored keyword goes along as the originating
        // key.
        resultFragment.search(text,keyword);
        PalmHouseStatistics.eventSearch(text,"装备库","");
    }

    public void searchDelayed(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }

        // new Handler() binds to the calling thread's looper, so this must be called from a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doSearch(text);
            }
        },200);
    }

    @Override
    public int getLayoutId() {
        return CommonLayoutIds.common_fra_search_result;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
