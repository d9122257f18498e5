/*
 * Gathers the four views of the parameter-comparison layout into an immutable ViewBinding holder,
 * whose private constructor is reached only through bind. bind looks up the content, header, title
 * bar and add-to-warehouse button, in that order, among the root's children. The first id that is
 * absent ends the search and is named in a NullPointerException, so later ids are not checked.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.base.widget.HouseToolbar;
import com.welvodor.inohome.pk.R;

/**
 * Views of the parameter comparison (pk_params_activity): the header with the title bar, the
 * content that holds the comparison fragment, the add-to-warehouse button.
 */
public final class PkParamsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final HouseToolbar titleBar;

  @NonNull
  public final TextView tvAddWarehouse;

  private PkParamsActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent, @NonNull FrameLayout flHeader, @NonNull HouseToolbar titleBar, @NonNull TextView tvAddWarehouse) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flHeader = flHeader;
    this.titleBar = titleBar;
    this.tvAddWarehouse = tvAddWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkParamsActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives the four lookups one exit for failure: break leaves id set to the
    // view that was missing.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }
      id = R.id.fl_header;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }
      id = R.id.titleBar;
      HouseToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.tv_add_warehouse;
      TextView tvAddWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWarehouse == null) {
        break missingId;
      }
      // Casts the root to LinearLayout, the type getRoot reports.
      return new PkParamsActivityBinding((LinearLayout) rootView, flContent, flHeader, titleBar, tvAddWarehouse);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
