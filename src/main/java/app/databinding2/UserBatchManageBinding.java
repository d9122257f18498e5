/*
 * Binds a batch-management screen under a LinearLayout root: copy, delete and move buttons, a
 * select-all check box, a list inside a PageRefreshLayout, and a HouseToolbar. bind resolves the
 * seven ids one after another and stops at the first absent one, throwing a NullPointerException
 * that carries that id's resource name. Only when all seven resolve does it build the binding,
 * whose final fields then never change.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;
import com.welvodor.inohome.base.widget.HouseToolbar;
import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout;

public final class UserBatchManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names differ from their ids: copyButton comes from user_btn_copy, batchDeleteButton from
   * user_btn_delete, moveButton from user_btn_move and selectAllCheckBox from user_cb_all.
   */
  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView batchDeleteButton;

  @NonNull
  public final TextView moveButton;

  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final HouseToolbar toolbar;

  public UserBatchManageBinding(@NonNull LinearLayout rootView, @NonNull TextView copyButton,
      @NonNull TextView batchDeleteButton, @NonNull TextView moveButton,
      @NonNull CheckBox selectAllCheckBox, @NonNull RecyclerView recyclerView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull HouseToolbar toolbar) {
    this.rootView = rootView;
    this.copyButton = copyButton;
    this.batchDeleteButton = batchDeleteButton;
    this.moveButton = moveButton;
    this.selectAllCheckBox = selectAllCheckBox;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBatchManageBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the error lines below, with id still set to the lookup
    // that failed. For example, if the copy and delete buttons exist but ViewIds.user_btn_move is
    // not found, the message names that id.
    missingId: {
      id = ViewIds.user_btn_copy;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }
      id = ViewIds.user_btn_delete;
      TextView batchDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (batchDeleteButton == null) {
        break missingId;
      }
      id = ViewIds.user_btn_move;
      TextView moveButton = ViewBindings.findChildViewById(rootView, id);
      if (moveButton == null) {
        break missingId;
      }
      id = ViewIds.user_cb_all;
      CheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }
      id = ViewIds.user_rv_batch;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = ViewIds.user_srl_batch;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = ViewIds.user_toolbar;
      HouseToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout throws ClassCastException
      // only after all seven children were found.
      return new UserBatchManageBinding((LinearLayout) rootView, copyButton, batchDeleteButton,
          moveButton, selectAllCheckBox, recyclerView, refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
