/*
 * bind finds the like and share text views under the given root, like first, and returns them
 * wrapped together with the root. The private constructor leaves bind as the only way to build
 * one.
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
 * Views of the document preview page (common_fragment_doc_webview) beside its toolbar and web
 * view: the like and share buttons.
 */
public final class CommonFragmentDocWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvZanDoc;

  @NonNull
  public final TextView tvShare;

  private CommonFragmentDocWebviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvZanDoc,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.tvZanDoc = tvZanDoc;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonFragmentDocWebviewBinding bind(@NonNull View rootView) {
    // The labelled block exits on the first missing view with id still set to that view's id, and
    // the resource name of that id goes into the NullPointerException message. The root must be a
    // LinearLayout for the cast below.
    int id;
    missingId: {
      id = R.id.tv_zan_doc;
      TextView tvZanDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvZanDoc == null) {
        break missingId;
      }
      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }
      return new CommonFragmentDocWebviewBinding((LinearLayout) rootView, tvZanDoc, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
