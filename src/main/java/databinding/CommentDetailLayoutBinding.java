/*
 * Looks up the comment list and its empty text by id once, in the constructor, and keeps them as
 * fields. There are no variables and no dirty state. Every binding hook therefore does nothing or
 * reports that nothing is pending.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.inohome.external.tiktok.R;

/**
 * Data binding of the comment list (tiktok_comment_detail_layout): the list and its empty text. It
 * binds no variable.
 */
public class CommentDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  public CommentDetailLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // findViewById searches the root's subtree, so both ids have to exist in the inflated layout
    // for the fields to be set.
    recyclerView = root.findViewById(R.id.recycler_view);
    emptyView = root.findViewById(R.id.empty_view);
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id, unlike the search bindings, which return true, so a caller learns
    // that no variable was set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
