/*
 * Holds typed, non-null references to the nine views of the home screen layout: the app bar,
 * banner, marquee, search box, refresh layout, status view, tab strip, the tab "more" button and
 * the pager. Callers reach them without looking them up. A concrete subclass finds these views,
 * casts them and passes them to the constructor. The constructor gives the binding component, root
 * and observable field count to ViewDataBinding, then stores each view once.
 */
package databinding.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvodor.inohome.base.widget.BaseTabLayout;
import com.welvodor.inohome.base.widget.status.StatusView;
import com.welvodor.inohome.base.widget.textview.HomeMarqueeView;
import com.welvodor.inohome.base.widget.title.HomeSearchView;
import com.welvodor.inohome.home.ui.widget.HomeAppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class HomeBindingBase extends ViewDataBinding {
  @NonNull
  public final HomeAppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final HomeMarqueeView homeMarqueeView;

  @NonNull
  public final ImageView homeTabMore;

  @NonNull
  public final HomeSearchView searchView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final BaseTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public HomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      HomeAppBarLayout appBarLayout, Banner banner, HomeMarqueeView homeMarqueeView,
      ImageView homeTabMore, HomeSearchView searchView, SmartRefreshLayout refreshLayout,
      StatusView statusView, BaseTabLayout tabLayout, ViewPager2 viewPager) {
    // The local field count sizes the superclass's table of observed fields; HomeLayoutBinding
    // passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.homeMarqueeView = homeMarqueeView;
    this.homeTabMore = homeTabMore;
    this.searchView = searchView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
