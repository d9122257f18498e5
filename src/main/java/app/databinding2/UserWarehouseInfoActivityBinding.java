/*
 * Binds a LinearLayout root and its one required LabelItem, nickname. bind returns the binding
 * when the view is found and otherwise throws, naming the missing id.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.base.widget.LabelItem;
import com.welvodor.inohome.user.R;

/**
 * Views of the warehouse's info page (user_warehouse_info_activity).
 */
public final class UserWarehouseInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelItem nickname;

  private UserWarehouseInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull LabelItem nickname) {
    this.rootView = rootView;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserWarehouseInfoActivityBinding bind(@NonNull View rootView) {
    int id = R.id.nickname;
    LabelItem nickname = ViewBindings.findChildViewById(rootView, id);
    // The success path returns early, so the code after this block runs only when the lookup
    // fails.
    if (nickname != null) {
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new UserWarehouseInfoActivityBinding((LinearLayout) rootView, nickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
