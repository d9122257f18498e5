/*
 * Ties the search page's back button, clear button, search button and input to
 * CommonPackSearchHistoryBinding's fields by id. The root and four ids fill a five-slot array
 * whose slots are cast in order. No variables are bound, so mDirtyFlags only marks a pending
 * rebind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welvodor.inohome.common.R;

/** The binding of common_pack_search_history, as the data binding compiler generates it: its views by id, no variables. */
public class CommonPackSearchHistoryBindingImpl extends CommonPackSearchHistoryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * m_search_delete_currency fills slot 2 and becomes mSearchDeleteCurrency, and slot 0 is the
   * root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.back_button, 1);
    sViewsWithIds.put(R.id.m_search_delete_currency, 2);
    sViewsWithIds.put(R.id.search_button, 3);
    sViewsWithIds.put(R.id.search_input, 4);
  }

  public long mDirtyFlags = -1L;

  public CommonPackSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public CommonPackSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot i goes to the i-th view parameter, so the order in sViewsWithIds and the order here
    // must stay the same.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (EditText) bindings[4]);
    ((View) bindings[0]).setTag(null);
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
    // Reports true from construction until executeBindings runs, because the constructor's
    // invalidateAll sets the flag to 1.
    synchronized(this) {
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
