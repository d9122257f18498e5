/*
 * Binds the views of the image-preview layout for androidx data binding, as a concrete
 * ViewDataBinding that carries no data. Construction runs through two constructors. The first has
 * mapBindings fill a six-slot array from the root and the id map. The second copies slots 1 to 5
 * into the final fields, clears the root's tag and registers itself on the root. After that, the
 * dirty flags only record whether a rebind is pending, and executeBindings sets no view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvodor.inohome.base.widget.HouseToolbar;
import com.welvodor.inohome.common.R;

/**
 * Views of the image preview (common_act_preview_image): the pager of images, the title bar under
 * the status bar's space, the page indicator and the space above the navigation bar. It declares no
 * variables.
 */
public class PreviewImageBinding extends ViewDataBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each value is the view's slot in the array that mapBindings fills. Slot 0 belongs to the
    // root, so the constructor reads slots 1 to 5.
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.statusBarView, 2);
    sViewsWithIds.put(R.id.titleBar, 3);
    sViewsWithIds.put(R.id.tvIndicator, 4);
    sViewsWithIds.put(R.id.navigationBarView, 5);
  }

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final HouseToolbar titleBar;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final View navigationBarView;

  public long mDirtyFlags = -1L;

  public PreviewImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five mapped ids. null is passed because the layout includes no
    // other layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  public PreviewImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    viewPager = (ViewPager) bindings[1];
    statusBarView = (View) bindings[2];
    titleBar = (HouseToolbar) bindings[3];
    tvIndicator = (TextView) bindings[4];
    navigationBarView = (View) bindings[5];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, although executeBindings will only clear the
    // flags again.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
