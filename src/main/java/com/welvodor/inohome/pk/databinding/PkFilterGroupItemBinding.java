package com.welvodor.inohome.pk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.pk.R;

/**
 * Views of a filter group row of the add-product page (pk_filter_group_item): its name and the list of
 * its conditions. The list keeps the field name its adapter reads; its id is recyclerView, which the
 * adapter's lookups by id use.
 */
public final class PkFilterGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final TextView tvTitle;

  private PkFilterGroupItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFilters, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvFilters = rvFilters;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkFilterGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      return new PkFilterGroupItemBinding((LinearLayout) rootView, rvFilters, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
