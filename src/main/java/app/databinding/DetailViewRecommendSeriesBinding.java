/*
 * Wraps a LinearLayout root holding four views found by id: a title, a ViewPager2, its
 * RectangleIndicator and a plain View. The two-argument constructor builds a five-slot array from
 * the tree and hands the views to the superclass in that superclass's own parameter order. It then
 * clears the root's tag, binds itself to the root and requests a rebind; the dirty flag shared by
 * the lifecycle methods is guarded by this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * Binding of detail_view_recommend_series (the detail mapper's class for that layout): the title,
 * the pager of recommended series with its indicator, and the divider below.
 */
public class DetailViewRecommendSeriesBinding extends BannerBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here decide which array index each view lands in, and the super call below
    // must use the same indices.
    sViewsWithIds.put(app.res2.DetailViewId.tvw_title_recommend, 1);
    sViewsWithIds.put(app.res2.DetailViewId.viewPagerRecommend, 2);
    sViewsWithIds.put(app.res2.DetailViewId.recommendViewPagerIndicator, 3);
    sViewsWithIds.put(app.res2.DetailViewId.v_Recommend, 4);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1;

  public DetailViewRecommendSeriesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root in 0 plus the four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public DetailViewRecommendSeriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the superclass, not the slot order: the indicator comes from slot
    // 3 and goes first, the title from slot 1, the View from slot 4 and the pager from slot 2.
    super(bindingComponent, root, 0
        , (RectangleIndicator) bindings[3]
        , (TextView) bindings[1]
        , (View) bindings[4]
        , (ViewPager2) bindings[2]
        );
    // Unlike the other bindings here, the root is kept in a public field, so callers can reach the
    // LinearLayout directly.
    this.rootLayout = (LinearLayout) bindings[0];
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
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
