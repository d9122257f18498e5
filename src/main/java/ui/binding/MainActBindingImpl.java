/*
 * Concrete binding for the main layout: it finds the views by ID and tracks a dirty flag, but has
 * no variables or expressions to bind. The view-only constructor maps the view tree into a
 * nine-slot array, where slot 0 is the root and slots 1 to 8 follow sViewsWithIds. It then passes
 * each slot to the superclass constructor. invalidateAll marks the binding dirty and schedules a
 * rebind, and executeBindings only clears the flag.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welvodor.inohome.base.widget.GuideViewPager;

import main.AppIds;

public class MainActBindingImpl extends MainActBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These slot numbers must match the indexes read in the three-argument constructor; for
    // example, llt_home maps to slot 2, which becomes llHome.
    sViewsWithIds.put(AppIds.viewPager, 1);
    sViewsWithIds.put(AppIds.llt_home, 2);
    sViewsWithIds.put(AppIds.ivw_home, 3);
    sViewsWithIds.put(AppIds.tvw_home, 4);
    sViewsWithIds.put(AppIds.llt_user, 5);
    sViewsWithIds.put(AppIds.ivw_user, 6);
    sViewsWithIds.put(AppIds.tvw_user, 7);
    sViewsWithIds.put(AppIds.vpGuide, 8);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first pass.
   */
  public long mDirtyFlags = -1L;

  public MainActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight views listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public MainActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[6], (LinearLayout) bindings[2], (LinearLayout) bindings[5], (RelativeLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[7], (ViewPager2) bindings[1], (GuideViewPager) bindings[8]
        );
    // The root's tag is cleared, then setRootTag stores this binding on the view so a later bind
    // of the same view can find it.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written only under this lock, so invalidateAll, hasPendingBindings and
    // executeBindings see a consistent value across threads.
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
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
        mDirtyFlags = 0;
    }
  }
}
