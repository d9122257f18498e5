/*
 * bind looks up the three text buttons under the given root in a fixed order and wraps them
 * together with the root. The constructor is private, so bind is the only way to build one, and
 * getRoot returns that root as a LinearLayout.
 */
package com.welvodor.inohome.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvodor.inohome.common.R;

/**
 * Views of the document preview's download sheet (common_dialog_doc_web).
 */
public final class CommonDialogDocWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvwDownloadToLocal;

  @NonNull
  public final TextView tvwOpenOther;

  @NonNull
  public final TextView tvwCancel;

  private CommonDialogDocWebBinding(@NonNull LinearLayout rootView, @NonNull TextView tvwDownloadToLocal,
      @NonNull TextView tvwOpenOther, @NonNull TextView tvwCancel) {
    this.rootView = rootView;
    this.tvwDownloadToLocal = tvwDownloadToLocal;
    this.tvwOpenOther = tvwOpenOther;
    this.tvwCancel = tvwCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogDocWebBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view. If only
    // tvw_open_other is absent, the message ends with that resource's full name, in the form
    // package:id/tvw_open_other.
    int id;
    missingId: {
      id = R.id.tvw_download_to_local;
      TextView tvwDownloadToLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvwDownloadToLocal == null) {
        break missingId;
      }
      id = R.id.tvw_open_other;
      TextView tvwOpenOther = ViewBindings.findChildViewById(rootView, id);
      if (tvwOpenOther == null) {
        break missingId;
      }
      id = R.id.tvw_cancel;
      TextView tvwCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvwCancel == null) {
        break missingId;
      }
      // The cast requires the root itself to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new CommonDialogDocWebBinding((LinearLayout) rootView, tvwDownloadToLocal, tvwOpenOther, tvwCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
