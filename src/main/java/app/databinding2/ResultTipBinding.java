/*
 * Binds a LinearLayout holding two text views, a finish tip and a success tip. bind finds
 * user_finish and then user_success_tip under the root, and builds the binding or throws naming
 * the first id it could not find.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

public final class ResultTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView finishTip;

  @NonNull
  public final TextView successTip;

  public ResultTipBinding(@NonNull LinearLayout rootView, @NonNull TextView finishTip,
      @NonNull TextView successTip) {
    this.rootView = rootView;
    this.finishTip = finishTip;
    this.successTip = successTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // For example, if only the success tip is missing, id holds user_success_tip when the block is
    // left, and the message names that view.
    missingId: {
      id = ViewIds.user_finish;
      TextView finishTip = ViewBindings.findChildViewById(rootView, id);
      if (finishTip == null) {
        break missingId;
      }

      id = ViewIds.user_success_tip;
      TextView successTip = ViewBindings.findChildViewById(rootView, id);
      if (successTip == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or ClassCastException is thrown here.
      return new ResultTipBinding((LinearLayout) rootView, finishTip, successTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
