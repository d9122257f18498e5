package databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * The views of common_fra_search_result (tab strip and pager) as the warehouse's result page reads them.
 */
public abstract class SearchResultBinding extends bindings.SearchResultBinding {
  public SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount, tabLayout, viewPager);
  }
}
