/*
 * Ties the scan screen's ten views to the typed fields of ActivityCommonScanBinding. The first
 * constructor gathers the root and the views listed in sViewsWithIds into an array, and the second
 * casts each slot to its view type and passes it on. No variables or observables are bound, so
 * mDirtyFlags only records whether a rebind is pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvodor.inohome.common.R;

public class ActivityCommonScanBindingImpl extends ActivityCommonScanBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /** Maps each view id to its slot in the bindings array; slot 0 is the root, which is not listed. */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cameraPreviewView, 1);
    sViewsWithIds.put(R.id.ivw_preview_photo, 2);
    sViewsWithIds.put(R.id.v_scan_line, 3);
    sViewsWithIds.put(R.id.v_scan_result, 4);
    sViewsWithIds.put(R.id.ivw_back, 5);
    sViewsWithIds.put(R.id.tvw_tips, 6);
    sViewsWithIds.put(R.id.llt_flash_light, 7);
    sViewsWithIds.put(R.id.ivw_flash_light, 8);
    sViewsWithIds.put(R.id.llt_choice_photo, 9);
    sViewsWithIds.put(R.id.v_bottom, 10);
  }

  public long mDirtyFlags = -1L;

  public ActivityCommonScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 11 slots: the root at 0 plus the ten ids numbered 1 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ActivityCommonScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not the slot order: cameraPreviewView is
    // bindings[1], ivwBack is bindings[5] and ivwFlashLight is bindings[8]. A slot number changed
    // in sViewsWithIds must be changed here too.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[5],
        (ImageView) bindings[8], (ImageView) bindings[2], (LinearLayout) bindings[9],
        (LinearLayout) bindings[7], (TextView) bindings[6], (View) bindings[10], (View) bindings[3],
        (View) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding so the binding can be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  /**
   * Accepts any id and ignores the value.
   */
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
    // Nothing is bound here; clearing the flags makes hasPendingBindings return false afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
