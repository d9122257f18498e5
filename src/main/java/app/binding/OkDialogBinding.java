/*
 * Binds a dialog layout whose root is a LinearLayout to its single text view, so callers reach
 * that view through the okText field instead of looking it up by id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res3.ViewIds;

public final class OkDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView okText;

  public OkDialogBinding(@NonNull LinearLayout root, @NonNull TextView okText) {
    this.root = root;
    this.okText = okText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static OkDialogBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, control leaves this block with id still holding tv_ok, and that id is
    // turned into a resource name for the exception message.
    missingId: {
      id = ViewIds.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      return new OkDialogBinding((LinearLayout) rootView, okText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
