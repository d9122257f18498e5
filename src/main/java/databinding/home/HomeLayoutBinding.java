/*
 * Binds the home layout. The first constructor walks the inflated view tree once and collects the
 * views into a ten-slot array. The second constructor casts each slot to its widget type and hands
 * it to HomeBindingBase. The layout has no variables or observable fields, so all binding state
 * lives in dirtyFlags: invalidateAll sets it and schedules a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view.
 */
package databinding.home;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.home.res.HomeViewId;

import com.welvodor.inohome.base.widget.BaseTabLayout;
import com.welvodor.inohome.base.widget.status.StatusView;
import com.welvodor.inohome.base.widget.textview.HomeMarqueeView;
import com.welvodor.inohome.base.widget.title.HomeSearchView;
import com.welvodor.inohome.home.ui.widget.HomeAppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeLayoutBinding extends HomeBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(HomeViewId.hsv_search, 1);
    sViewsWithIds.put(HomeViewId.refreshLayout, 2);
    sViewsWithIds.put(HomeViewId.appBarLayout, 3);
    sViewsWithIds.put(HomeViewId.banner, 4);
    sViewsWithIds.put(HomeViewId.homeMarqueeView, 5);
    sViewsWithIds.put(HomeViewId.tabLayout, 6);
    sViewsWithIds.put(HomeViewId.home_tab_more, 7);
    sViewsWithIds.put(HomeViewId.viewPager, 8);
    sViewsWithIds.put(HomeViewId.statusView, 9);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  // dirty flag
  public  long dirtyFlags = -1;
  public HomeLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is one more than the highest slot in sViewsWithIds; a smaller count would leave no room
    // for statusView at index 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public HomeLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (HomeAppBarLayout) bindings[3]
        , (Banner) bindings[4]
        , (HomeMarqueeView) bindings[5]
        , (ImageView) bindings[7]
        , (HomeSearchView) bindings[1]
        , (SmartRefreshLayout) bindings[2]
        , (StatusView) bindings[9]
        , (BaseTabLayout) bindings[6]
        , (ViewPager2) bindings[8]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the layout tag that mapBindings read to place the root in slot 0; setRootTag then
    // records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
