/*
 * Concrete binding for the share dialog. A static id-to-slot table tells mapBindings where to
 * store each view found under the root, and the constructor hands those slots to the base class.
 * The dirty-flag methods meet the data-binding lifecycle, but since the layout has no variables or
 * expressions, executeBindings only clears the flag.
 */
package com.welvodor.inohome.external.share.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.inohome.external.share.R;

public class ShareDialogShareBindingImpl extends ShareDialogShareBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers index the bindings array. Slot 0 holds the root FrameLayout, so ids start at 1
    // and must stay unique and below the array size.
    sViewsWithIds.put(R.id.rlt_content, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.tvw_cancel, 3);
    sViewsWithIds.put(R.id.flt_loading, 4);
    sViewsWithIds.put(R.id.fl_qr_code_result, 5);
    sViewsWithIds.put(R.id.tvw_qr_code_result, 6);
    sViewsWithIds.put(R.id.iv_share_pic, 7);
  }

  @NonNull
  public final FrameLayout rootLayout;

  public long dirtyFlags = -1;

  public ShareDialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size: the root in slot 0 plus the seven views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public ShareDialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (RecyclerView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[3]
        , (FrameLayout) bindings[5]
        , (TextView) bindings[6]
        , (ImageView) bindings[7]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the single dirty bit. requestRebind schedules executeBindings, which clears it, so
      // hasPendingBindings returns false afterwards.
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
    // Accepts every variable id and stores nothing, since the layout declares no variables.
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
