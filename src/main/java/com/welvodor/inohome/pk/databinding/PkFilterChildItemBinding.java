/*
 * Wraps a condition row whose root is the check box itself, so there is no child lookup and both
 * the root and cbFilter refer to the same CheckBox.
 */
package com.welvodor.inohome.pk.databinding;

import android.view.View;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of a filter condition of the add-product page (pk_filter_child_item): the check box is the
 * row itself.
 */
public final class PkFilterChildItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cbFilter;

  private PkFilterChildItemBinding(@NonNull CheckBox rootView, @NonNull CheckBox cbFilter) {
    this.rootView = rootView;
    this.cbFilter = cbFilter;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static PkFilterChildItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a root that is not a CheckBox fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    CheckBox cbFilter = (CheckBox) rootView;
    return new PkFilterChildItemBinding(cbFilter, cbFilter);
  }
}
