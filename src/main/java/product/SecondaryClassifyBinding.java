/*
 * Binds a row whose root is a LinearLayout to typed fields for three of its child views. bind
 * looks up each child by id in a fixed order. At the first child that is absent it leaves the
 * labelled block and throws, naming that id's resource. When all three are found, the private
 * constructor stores the root and the children, and getRoot returns that root.
 */
package product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.base.widget.image.ListImageView;
import com.welvodor.inohome.product.R;

/**
 * Views of a secondary classify chip (product_item_recommend): image and name.
 */
public final class SecondaryClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final ListImageView ivIcon;

  @NonNull
  public final TextView tvValue;

  private SecondaryClassifyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem, @NonNull ListImageView ivIcon, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.ivIcon = ivIcon;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryClassifyBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }
      id = R.id.iv_icon;
      ListImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }
      // The cast throws ClassCastException when the view passed in is not a LinearLayout, even if
      // all three children were found.
      return new SecondaryClassifyBinding((LinearLayout) rootView, llItem, ivIcon, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
