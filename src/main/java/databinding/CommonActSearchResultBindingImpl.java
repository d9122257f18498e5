/*
 * Ties the search result screen's views to CommonActSearchResultBinding's fields. The root and
 * five ids fill a six-slot array, the suggestion-list stub is wrapped in a ViewStubProxy, and the
 * other views are cast in slot order. It binds nothing itself, and executeBindings only forwards
 * to the stub's binding once the stub has been inflated.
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

/** The binding of common_act_search_result, as the data binding compiler generates it: its views by id, no variables. */
public class CommonActSearchResultBindingImpl extends CommonActSearchResultBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each id to its slot in the bindings array, where slot 0 is the root and is not listed.
   * For example, back_view fills slot 2 and becomes backView.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.auto_search_stub, 1);
    sViewsWithIds.put(R.id.back_view, 2);
    sViewsWithIds.put(R.id.clear_view, 3);
    sViewsWithIds.put(R.id.search_button, 4);
    sViewsWithIds.put(R.id.search_edit, 5);
  }

  public long mDirtyFlags = -1L;

  public CommonActSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public CommonActSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, new ViewStubProxy((ViewStub) bindings[1]), (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (EditText) bindings[5]);
    ((View) bindings[0]).setTag(null);
    // Links the proxy to this binding so the stub's inflated binding is tied to this one.
    this.autoSearchStub.setContainingBinding(this);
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
    // getBinding is null until the stub is inflated, so nothing is forwarded before then.
    if (autoSearchStub.getBinding() != null) {
        executeBindingsOn(autoSearchStub.getBinding());
    }
  }
}
