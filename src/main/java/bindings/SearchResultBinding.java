package bindings;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import databinding.CommonFraSearchResultBinding;

/**
 * The views of common_fra_search_result (tab strip and pager) as the favourite's result page reads them.
 */
public abstract class SearchResultBinding extends CommonFraSearchResultBinding {
  public SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount, tabLayout, viewPager);
  }
}
