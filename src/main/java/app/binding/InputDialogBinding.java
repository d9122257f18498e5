/*
 * Data-binding class for an input dialog layout that has no bound variables. The constructor maps
 * the inflated tree into a nine-slot array, passes eight views to the base class by slot index and
 * binds the loading block separately. invalidateAll marks a rebind as pending and schedules it,
 * and executeBindings simply clears the mark.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res3.ViewIds;

@SuppressWarnings("unused")
public class InputDialogBinding extends BaseInputDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 of the mapped array is the root, so these views take slots 1 to 8, and the array size
    // given to mapBindings is 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.v_loading, 1);
    sViewsWithIds.put(ViewIds.rlt_content, 2);
    sViewsWithIds.put(ViewIds.tvw_cancel, 3);
    sViewsWithIds.put(ViewIds.tvw_title, 4);
    sViewsWithIds.put(ViewIds.tvw_sure, 5);
    sViewsWithIds.put(ViewIds.v_line, 6);
    sViewsWithIds.put(ViewIds.editText, 7);
    sViewsWithIds.put(ViewIds.tvw_editText_tip, 8);
  }

  @NonNull
  public final FrameLayout root;

  /**
   * Zero means nothing is pending. The initial -1 never persists, because the constructor's
   * invalidateAll sets it to 1.
   */
  public long pendingFlags = -1L;

  public InputDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public InputDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices must match the table above; for example, bindings[7] is cast to EditText because
    // editText maps to slot 7. An empty slot 1 yields a null loading binding instead of an
    // exception.
    super(bindingComponent, root, 0, (EditText) bindings[7], (RelativeLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[4], (View) bindings[6],
        bindings[1] != null ? LoadingTextBinding.bind((View) bindings[1]) : null);
    this.root = (FrameLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the same view.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      pendingFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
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
      pendingFlags = 0;
    }
  }
}
