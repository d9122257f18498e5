/*
 * Holds the comment panel's views, each looked up once when the binding is built, with the
 * write-comment bar inside it bound through CommentBottomInputBinding. The layout has no variable
 * or observable field, so every data binding hook does nothing and reports nothing pending.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvodor.inohome.external.tiktok.R;

/**
 * Data binding of the comment panel (tiktok_comment_layout): the count and close button, the scrolling
 * list frame and its empty text, and the included write-comment bar (tiktok_comment_bottom_input).
 * It binds no variable.
 */
public class FragmentCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout commentContainer;

  @NonNull
  public final TextView emptyLayout;

  @NonNull
  public final CommentBottomInputBinding bottomInput;

  public FragmentCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 0 is the count of observed local fields, which matches onFieldChange never having one to
    // handle.
    super(bindingComponent, root, 0);
    // These lookups are not checked, so a missing id leaves its field null; only the bar below
    // throws when its views are missing.
    tvCommentNum = root.findViewById(R.id.tv_comment_num);
    ivClose = root.findViewById(R.id.iv_close);
    scrollView = root.findViewById(R.id.scroll_view);
    commentContainer = root.findViewById(R.id.comment_container);
    emptyLayout = root.findViewById(R.id.empty_layout);
    bottomInput = CommentBottomInputBinding.bind(root.findViewById(R.id.bottom_input));
    // Clears any tag from the layout before setRootTag records this binding on the root.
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
