/*
 * Declares the typed view holder for a collapsing header layout. It keeps final references to a
 * collapsible toolbar, a back image and two text views. Its static entry points bind an already
 * inflated root view against one fixed layout id, and a concrete subclass does the view lookup.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

import com.welvodor.inohome.base.widget.CollapsibleToolbar;

public abstract class CollapsibleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CollapsibleToolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  public CollapsibleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsibleToolbar toolbar, ImageView ivBack, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public static CollapsibleHeaderBinding bindView(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollapsibleHeaderBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // Casts whatever the library returns for this layout id, so the root passed in must come from
    // that layout.
    return (CollapsibleHeaderBinding)ViewDataBinding.bind(bindingComponent, root, LayoutIds.user_shared_motion_coordinator_header);
  }
}
