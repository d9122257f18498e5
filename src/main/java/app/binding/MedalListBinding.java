/*
 * Gives typed access to a medal section: an arrow icon, a medal list, a medal label and a count
 * label, all found beneath one root. inflate puts the layout into a parent and binds that parent.
 * bind looks the four views up in a fixed order and builds the binding only when all four are
 * present; otherwise it throws with the name of the first absent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class MedalListBinding implements ViewBinding {
  @NonNull public final View rootView;

  @NonNull public final ImageView baseIvArrow;

  @NonNull public final RecyclerView baseRvMedal;

  @NonNull public final TextView baseTvMedal;

  @NonNull public final TextView baseTvMedalCount;

  public MedalListBinding(
      @NonNull View rootView,
      @NonNull ImageView baseIvArrow,
      @NonNull RecyclerView baseRvMedal,
      @NonNull TextView baseTvMedal,
      @NonNull TextView baseTvMedalCount) {
    this.rootView = rootView;
    this.baseIvArrow = baseIvArrow;
    this.baseRvMedal = baseRvMedal;
    this.baseTvMedal = baseTvMedal;
    this.baseTvMedalCount = baseTvMedalCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalListBinding bind(@NonNull View rootView) {
    int id;
    // The block's only normal exit is the return, and every null lookup breaks out to the throw
    // with id still naming the failed lookup. For example, if the arrow and list are found but
    // base_tv_medal is missing, base_tv_medal_count is never looked up and the message names
    // base_tv_medal.
    missingId: {
      id = ViewIds.base_iv_arrow;
      ImageView baseIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (baseIvArrow == null) {
        break missingId;
      }

      id = ViewIds.base_rv_medal;
      RecyclerView baseRvMedal = ViewBindings.findChildViewById(rootView, id);
      if (baseRvMedal == null) {
        break missingId;
      }

      id = ViewIds.base_tv_medal;
      TextView baseTvMedal = ViewBindings.findChildViewById(rootView, id);
      if (baseTvMedal == null) {
        break missingId;
      }

      id = ViewIds.base_tv_medal_count;
      TextView baseTvMedalCount = ViewBindings.findChildViewById(rootView, id);
      if (baseTvMedalCount == null) {
        break missingId;
      }

      return new MedalListBinding(rootView, baseIvArrow, baseRvMedal, baseTvMedal,
          baseTvMedalCount);
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static MedalListBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with NullPointerException before inflation, so no views are added.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutIds.base_medal_list_view, parent);
    return bind(parent);
  }
}
