/*
 * Binds sixteen views of the PK page layout to typed fields: four text views, four linear layouts,
 * a nested scroll view, three recycler views, a two-button bar, a refresh layout, a tab layout and
 * the toolbar. Only bind is offered, so callers inflate the layout themselves and pass its root,
 * which must be a LinearLayout. bind looks up each id in a fixed order and stops at the first one
 * that is missing, throwing a NullPointerException that names it.
 */
package com.welvodor.inohome.pk.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.welvodor.inohome.base.widget.HouseToolbar;
import com.welvodor.inohome.base.widget.button.HouseTwoButton;
import com.welvodor.inohome.base.widget.recyclerview.PageRefreshLayout;
import com.welvodor.inohome.pk.R;

/**
 * Views of the PK page (pk_activity): the tabs, the three lists with their headers, the select bar.
 */
public final class PkActivityBinding implements ViewBinding {
  /**
   * The root LinearLayout, which getRoot returns with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so whatever the layout puts under tv_header_recommend must be a TextView
   * or a subclass.
   */
  @NonNull
  public final TextView tvHeaderRecommend;

  @NonNull
  public final TextView tvHistoryPrimary;

  @NonNull
  public final TextView tvMyPrimary;

  @NonNull
  public final TextView tvRecommendPrimary;

  @NonNull
  public final LinearLayout userLlHistoryPk;

  @NonNull
  public final LinearLayout userLlMyPk;

  @NonNull
  public final LinearLayout userLlMyPkHeader;

  @NonNull
  public final LinearLayout userLlRecommendPk;

  /**
   * NestedScrollView from androidx.core, which supports nested scrolling.
   */
  @NonNull
  public final NestedScrollView userNslList;

  /**
   * One of three separate RecyclerView fields. Each shows nothing until the caller gives it its
   * own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView userRvHistoryPk;

  @NonNull
  public final RecyclerView userRvMyPk;

  @NonNull
  public final RecyclerView userRvRecommendPk;

  /**
   * bind only checks that a view with this id exists and is a HouseTwoButton; it does not
   * configure it.
   */
  @NonNull
  public final HouseTwoButton userSelectBar;

  /**
   * The same refresh widget class the tiktok and add-all-models bindings use.
   */
  @NonNull
  public final PageRefreshLayout userSrlPk;

  @NonNull
  public final TabLayout userTabPk;

  @NonNull
  public final HouseToolbar userTitleBar;

  /**
   * Takes the root plus all sixteen views in field order; only bind calls it.
   */
  private PkActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHeaderRecommend, @NonNull TextView tvHistoryPrimary, @NonNull TextView tvMyPrimary, @NonNull TextView tvRecommendPrimary, @NonNull LinearLayout userLlHistoryPk, @NonNull LinearLayout userLlMyPk, @NonNull LinearLayout userLlMyPkHeader, @NonNull LinearLayout userLlRecommendPk, @NonNull NestedScrollView userNslList, @NonNull RecyclerView userRvHistoryPk, @NonNull RecyclerView userRvMyPk, @NonNull RecyclerView userRvRecommendPk, @NonNull HouseTwoButton userSelectBar, @NonNull PageRefreshLayout userSrlPk, @NonNull TabLayout userTabPk, @NonNull HouseToolbar userTitleBar) {
    this.rootView = rootView;
    this.tvHeaderRecommend = tvHeaderRecommend;
    this.tvHistoryPrimary = tvHistoryPrimary;
    this.tvMyPrimary = tvMyPrimary;
    this.tvRecommendPrimary = tvRecommendPrimary;
    this.userLlHistoryPk = userLlHistoryPk;
    this.userLlMyPk = userLlMyPk;
    this.userLlMyPkHeader = userLlMyPkHeader;
    this.userLlRecommendPk = userLlRecommendPk;
    this.userNslList = userNslList;
    this.userRvHistoryPk = userRvHistoryPk;
    this.userRvMyPk = userRvMyPk;
    this.userRvRecommendPk = userRvRecommendPk;
    this.userSelectBar = userSelectBar;
    this.userSrlPk = userSrlPk;
    this.userTabPk = userTabPk;
    this.userTitleBar = userTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only factory. With no inflate overloads, the caller must inflate pk_activity itself and
   * pass its root view here.
   */
  @NonNull
  public static PkActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which the error path reads to name the missing view.
    int id;
    // A null lookup breaks out of this block, so later ids are never looked up and only the first
    // missing view is reported.
    missingId: {
      // The lookups follow the alphabetical order of the field names, and this order decides which
      // id is named when several are missing.
      id = R.id.tv_header_recommend;
      // If a view has this id but another class, this line throws a ClassCastException before the
      // null check.
      TextView tvHeaderRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRecommend == null) {
        break missingId;
      }
      id = R.id.tv_history_primary;
      TextView tvHistoryPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryPrimary == null) {
        break missingId;
      }
      id = R.id.tv_my_primary;
      TextView tvMyPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPrimary == null) {
        break missingId;
      }
      id = R.id.tv_recommend_primary;
      TextView tvRecommendPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendPrimary == null) {
        break missingId;
      }
      id = R.id.user_ll_history_pk;
      LinearLayout userLlHistoryPk = ViewBindings.findChildViewById(rootView, id);
      if (userLlHistoryPk == null) {
        break missingId;
      }
      id = R.id.user_ll_my_pk;
      LinearLayout userLlMyPk = ViewBindings.findChildViewById(rootView, id);
      if (userLlMyPk == null) {
        break missingId;
      }
      id = R.id.user_ll_my_pk_header;
      LinearLayout userLlMyPkHeader = ViewBindings.findChildViewById(rootView, id);
      if (userLlMyPkHeader == null) {
        break missingId;
      }
      id = R.id.user_ll_recommend_pk;
      LinearLayout userLlRecommendPk = ViewBindings.findChildViewById(rootView, id);
      if (userLlRecommendPk == null) {
        break missingId;
      }
      id = R.id.user_nsl_list;
      NestedScrollView userNslList = ViewBindings.findChildViewById(rootView, id);
      if (userNslList == null) {
        break missingId;
      }
      id = R.id.user_rv_history_pk;
      RecyclerView userRvHistoryPk = ViewBindings.findChildViewById(rootView, id);
      if (userRvHistoryPk == null) {
        break missingId;
      }
      id = R.id.user_rv_my_pk;
      RecyclerView userRvMyPk = ViewBindings.findChildViewById(rootView, id);
      if (userRvMyPk == null) {
        break missingId;
      }
      id = R.id.user_rv_recommend_pk;
      RecyclerView userRvRecommendPk = ViewBindings.findChildViewById(rootView, id);
      if (userRvRecommendPk == null) {
        break missingId;
      }
      id = R.id.user_select_bar;
      HouseTwoButton userSelectBar = ViewBindings.findChildViewById(rootView, id);
      if (userSelectBar == null) {
        break missingId;
      }
      id = R.id.user_srl_pk;
      PageRefreshLayout userSrlPk = ViewBindings.findChildViewById(rootView, id);
      if (userSrlPk == null) {
        break missingId;
      }
      id = R.id.user_tab_pk;
      TabLayout userTabPk = ViewBindings.findChildViewById(rootView, id);
      if (userTabPk == null) {
        break missingId;
      }
      id = R.id.user_title_bar;
      HouseToolbar userTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (userTitleBar == null) {
        break missingId;
      }
      // The root is cast to LinearLayout without a check, so another root type throws a
      // ClassCastException here, after every lookup has passed.
      return new PkActivityBinding((LinearLayout) rootView, tvHeaderRecommend, tvHistoryPrimary, tvMyPrimary, tvRecommendPrimary, userLlHistoryPk, userLlMyPk, userLlMyPkHeader, userLlRecommendPk, userNslList, userRvHistoryPk, userRvMyPk, userRvRecommendPk, userSelectBar, userSrlPk, userTabPk, userTitleBar);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if user_tab_pk is absent but every earlier id is present, the message names
    // user_tab_pk, and user_title_bar is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
