/*
 * Holds the views of one address row, each found by id once in bind(), so callers read fields
 * instead of looking views up. inflate() adds the merge layout's children straight to the parent
 * and then binds the parent, so the parent becomes the root. Any missing view makes the bind fail
 * at once, with the resource name of that view's id in the message.
 */
package w4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.flexbox.FlexboxLayout;
import com.welvodor.inohome.address.R;

/**
 * Views of an address row (address_item, a merge layout inflated into AddressItemView).
 */
public final class AddressItemBinding implements ViewBinding {
  /**
   * The view passed to bind(). After inflate() this is the parent, since a merge layout has no
   * root of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View disableLayout;

  @NonNull
  public final TextView provinceText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView defaultText;

  @NonNull
  public final View divider;

  @NonNull
  public final FlexboxLayout tagLayout;

  @NonNull
  public final View ivEdit;

  /**
   * Only bind() calls this, and only after every view was found, so no field here is ever null.
   */
  private AddressItemBinding(@NonNull View rootView, @NonNull View disableLayout, @NonNull TextView provinceText,
      @NonNull TextView detailText, @NonNull TextView nameText, @NonNull TextView mobileText,
      @NonNull TextView defaultText, @NonNull View divider, @NonNull FlexboxLayout tagLayout, @NonNull View ivEdit) {
    this.rootView = rootView;
    this.disableLayout = disableLayout;
    this.provinceText = provinceText;
    this.detailText = detailText;
    this.nameText = nameText;
    this.mobileText = mobileText;
    this.defaultText = defaultText;
    this.divider = divider;
    this.tagLayout = tagLayout;
    this.ivEdit = ivEdit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout needs a parent and is attached to it here, so the parent is what gets bound.
    inflater.inflate(R.layout.address_item, parent);
    return bind(parent);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so after a break id names the first missing view in field
    // order.
    int id;
    missingId: {
      id = R.id.disable_layout;
      View disableLayout = ViewBindings.findChildViewById(rootView, id);
      if (disableLayout == null) {
        break missingId;
      }
      id = R.id.province_text;
      TextView provinceText = ViewBindings.findChildViewById(rootView, id);
      if (provinceText == null) {
        break missingId;
      }
      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.mobile_text;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }
      id = R.id.default_text;
      TextView defaultText = ViewBindings.findChildViewById(rootView, id);
      if (defaultText == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.tag_layout;
      FlexboxLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }
      id = R.id.iv_edit;
      View ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }
      return new AddressItemBinding(rootView, disableLayout, provinceText, detailText, nameText, mobileText,
          defaultText, divider, tagLayout, ivEdit);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
