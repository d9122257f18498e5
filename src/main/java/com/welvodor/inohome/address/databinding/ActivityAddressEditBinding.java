/*
 * Holds the address editor's views as typed fields, so the screen reaches each one without looking
 * it up by id. The static bind searches the root's children for ten ids in a fixed order and, when
 * it finds all of them, passes them to the private constructor with the root cast to LinearLayout.
 * The first id it does not find ends the search, and bind throws a NullPointerException naming
 * that id's resource. getRoot returns the same root view that bind was given.
 */
package com.welvodor.inohome.address.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.address.R;
import com.welvodor.inohome.base.widget.HouseToolbar;

/**
 * Views of the address editor (activity_address_edit).
 */
public final class ActivityAddressEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final HouseToolbar titleBar;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView tvPca;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final TextView tvIndustryAttr;

  @NonNull
  public final TextView tvEnterpriseType;

  @NonNull
  public final CheckedTextView swDefault;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so bind is the only way to get an instance; it only stores the views it is handed,
   * and their order must match the order in bind's return.
   */
  private ActivityAddressEditBinding(@NonNull LinearLayout rootView, @NonNull View viewStatusBar, @NonNull HouseToolbar titleBar, @NonNull EditText etName, @NonNull EditText etMobile, @NonNull TextView tvPca, @NonNull EditText etAddress, @NonNull TextView tvIndustryAttr, @NonNull TextView tvEnterpriseType, @NonNull CheckedTextView swDefault, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.viewStatusBar = viewStatusBar;
    this.titleBar = titleBar;
    this.etName = etName;
    this.etMobile = etMobile;
    this.tvPca = tvPca;
    this.etAddress = etAddress;
    this.tvIndustryAttr = tvIndustryAttr;
    this.tvEnterpriseType = tvEnterpriseType;
    this.swDefault = swDefault;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressEditBinding bind(@NonNull View rootView) {
    // Holds the id being searched for at the moment the labelled block is left, so the message
    // after the block names the missing view; for example, if et_mobile is absent, id is still
    // R.id.et_mobile when the break happens.
    int id;
    // Each break missingId jumps past the return to the throw below; the block cannot end any
    // other way because its last statement returns.
    missingId: {
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }
      id = R.id.titleBar;
      HouseToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }
      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }
      id = R.id.tv_pca;
      TextView tvPca = ViewBindings.findChildViewById(rootView, id);
      if (tvPca == null) {
        break missingId;
      }
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }
      id = R.id.tv_industry_attr;
      TextView tvIndustryAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustryAttr == null) {
        break missingId;
      }
      id = R.id.tv_enterprise_type;
      TextView tvEnterpriseType = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseType == null) {
        break missingId;
      }
      id = R.id.sw_default;
      CheckedTextView swDefault = ViewBindings.findChildViewById(rootView, id);
      if (swDefault == null) {
        break missingId;
      }
      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }
      // The root must be a LinearLayout; any other root throws ClassCastException here, and only
      // after every child was found.
      return new ActivityAddressEditBinding((LinearLayout) rootView, viewStatusBar, titleBar, etName, etMobile, tvPca, etAddress, tvIndustryAttr, tvEnterpriseType, swDefault, tvSave);
    }
    // getResourceName gives the package:type/entry form of the id, so the message shows the
    // layout's own name for the view rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
