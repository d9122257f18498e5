/*
 * Holds the seven views of a collapsing header: a CollapsibleToolbar, three image buttons and
 * three text labels. A subclass passes them once through the constructor into final fields. The
 * static bind method gets the binding for an already inflated header view through the data binding
 * runtime, using the default component and the header's layout id.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

import com.welvodor.inohome.base.widget.CollapsibleToolbar;

/**
 * Data-binding base of user_motion_coordinator_header: the collapsing warehouse header with back,
 * search and more buttons, share, title and description. ToolbarDataBinding is its concrete class.
 */
public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final CollapsibleToolbar collapsingToolbar;

  @NonNull
  public final ImageView userIvBack;

  @NonNull
  public final ImageView userIvMore;

  @NonNull
  public final ImageView userIvSearch;

  @NonNull
  public final TextView userTvDesc;

  @NonNull
  public final TextView userTvShare;

  @NonNull
  public final TextView userTvTitle;

  /**
   * The image views and the text views come in alphabetical order within the parameter list; two
   * ImageViews or two TextViews passed in the wrong order would bind silently to the wrong fields.
   */
  public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsibleToolbar collapsingToolbar, ImageView userIvBack, ImageView userIvMore,
      ImageView userIvSearch, TextView userTvDesc, TextView userTvShare, TextView userTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.userIvBack = userIvBack;
    this.userIvMore = userIvMore;
    this.userIvSearch = userIvSearch;
    this.userTvDesc = userTvDesc;
    this.userTvShare = userTvShare;
    this.userTvTitle = userTvTitle;
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View view) {
    // The layout id tells the runtime which binding class to build; the result is cast, so it must
    // be a HeaderBinding subclass, or a ClassCastException is thrown.
    return (HeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        LayoutIds.user_motion_coordinator_header);
  }
}
