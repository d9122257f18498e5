/*
 * Holds a secondary classify row's ListImageView icon, the selectable LinearLayout box and its
 * name text, under a LinearLayout root. bind looks them up by id in that order and throws
 * NullPointerException naming the first missing id, so a built binding always has all three views.
 */
package com.welvodor.inohome.pk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.base.widget.image.ListImageView;
import com.welvodor.inohome.pk.R;

/**
 * Views of a secondary classify of the add-product page (pk_secondary_classify_item): the selectable
 * box with its icon and name.
 */
public final class PkSecondaryClassifyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListImageView ivIcon;

  /**
   * tvClassify is a LinearLayout, not a TextView; the row's name text is tvValue.
   */
  @NonNull
  public final LinearLayout tvClassify;

  @NonNull
  public final TextView tvValue;

  private PkSecondaryClassifyItemBinding(@NonNull LinearLayout rootView, @NonNull ListImageView ivIcon, @NonNull LinearLayout tvClassify, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvClassify = tvClassify;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkSecondaryClassifyItemBinding bind(@NonNull View rootView) {
    // Stays on the id of the failed lookup after a break, feeding the message after the block.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ListImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.tv_classify;
      LinearLayout tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }
      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; another root type fails here
      // with ClassCastException.
      return new PkSecondaryClassifyItemBinding((LinearLayout) rootView, ivIcon, tvClassify, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
