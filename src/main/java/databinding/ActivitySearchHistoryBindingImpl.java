/*
 * Ties the search entry screen's views to ActivitySearchHistoryBinding's fields. The root and five
 * ids fill a six-slot array, each slot is cast in the base constructor's order, and the
 * suggestion-list ViewStub is wrapped in a ViewStubProxy. This binding binds nothing itself, and
 * executeBindings only forwards to the stub's binding once the stub has been inflated.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.welvodor.inohome.common.R;

public class ActivitySearchHistoryBindingImpl extends ActivitySearchHistoryBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /** Maps each view id to its slot in the bindings array; slot 0 is the root, which is not listed. */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.iv_clear, 3);
    sViewsWithIds.put(R.id.tv_search, 4);
    sViewsWithIds.put(R.id.vs_auto_search, 5);
  }

  public long mDirtyFlags = -1L;

  public ActivitySearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ActivitySearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // etSearch is bindings[2] and ivBack is bindings[1], so the argument order differs from the
    // slot numbers in sViewsWithIds.
    super(bindingComponent, root, 0, (EditText) bindings[2], (ImageView) bindings[1],
        (ImageView) bindings[3], (TextView) bindings[4], new ViewStubProxy((ViewStub) bindings[5]));
    ((View) bindings[0]).setTag(null);
    // Links the proxy to this binding so the binding of the layout inflated from the stub is tied
    // to this one.
    this.vsAutoSearch.setContainingBinding(this);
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
    // Before the stub is inflated, getBinding returns null and nothing is forwarded. After
    // inflation, its pending bindings run together with this one.
    if (vsAutoSearch.getBinding() != null) {
        executeBindingsOn(vsAutoSearch.getBinding());
    }
  }
}
