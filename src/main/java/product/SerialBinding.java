/*
 * Binds a row whose root is a LinearLayout to typed fields for seven child views, among them two
 * image views and a ProductListView. bind looks up the children by id one after another inside a
 * labelled block. The first one that is absent breaks out with id still holding its value, and the
 * method throws NullPointerException naming that resource. Only when all seven are found does the
 * private constructor store them, and getRoot returns the stored root from then on.
 */
package product;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.base.widget.image.ListImageView;
import com.welvodor.inohome.base.widget.morelist.ProductListView;
import com.welvodor.inohome.product.R;

/**
 * Views of a serial row (product_item_product): rank, image, name, description and its products.
 */
public final class SerialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ImageView ivwNum;

  @NonNull
  public final TextView tvwNum;

  @NonNull
  public final ListImageView ivwIcon;

  @NonNull
  public final TextView tvwName;

  @NonNull
  public final TextView tvwDesc;

  @NonNull
  public final ProductListView productListView;

  private SerialBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutContent, @NonNull ImageView ivwNum, @NonNull TextView tvwNum, @NonNull ListImageView ivwIcon, @NonNull TextView tvwName, @NonNull TextView tvwDesc, @NonNull ProductListView productListView) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.ivwNum = ivwNum;
    this.tvwNum = tvwNum;
    this.ivwIcon = ivwIcon;
    this.tvwName = tvwName;
    this.tvwDesc = tvwDesc;
    this.productListView = productListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerialBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break its value is the id that failed.
    int id;
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      // The lookup order decides which id gets reported when several views are absent. For
      // example, if both ivw_num and tvw_name are missing, the message names ivw_num, because the
      // break happens here first.
      id = R.id.ivw_num;
      ImageView ivwNum = ViewBindings.findChildViewById(rootView, id);
      if (ivwNum == null) {
        break missingId;
      }
      id = R.id.tvw_num;
      TextView tvwNum = ViewBindings.findChildViewById(rootView, id);
      if (tvwNum == null) {
        break missingId;
      }
      id = R.id.ivw_icon;
      ListImageView ivwIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivwIcon == null) {
        break missingId;
      }
      id = R.id.tvw_name;
      TextView tvwName = ViewBindings.findChildViewById(rootView, id);
      if (tvwName == null) {
        break missingId;
      }
      id = R.id.tvw_desc;
      TextView tvwDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvwDesc == null) {
        break missingId;
      }
      id = R.id.product_list_view;
      ProductListView productListView = ViewBindings.findChildViewById(rootView, id);
      if (productListView == null) {
        break missingId;
      }
      return new SerialBinding((LinearLayout) rootView, layoutContent, ivwNum, tvwNum, ivwIcon, tvwName, tvwDesc, productListView);
    }
    // getResourceName gives the package:type/entry form of the id, which keeps the message
    // readable. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
