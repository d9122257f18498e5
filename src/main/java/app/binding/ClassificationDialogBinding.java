/*
 * Holds typed references to a dialog's icon, content row, list, title and nested loading binding
 * on top of the data-binding base class. A subclass such as ListDialogBinding passes the views in
 * through the constructor. The static bind methods attach to a view that has already been
 * inflated.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res3.LayoutIds;

public abstract class ClassificationDialogBinding extends ViewDataBinding {
  @NonNull public final ImageView icon;

  @NonNull public final LinearLayout llContent;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final TextView title;

  @NonNull public final LoadingTextBinding loading;

  public ClassificationDialogBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      ImageView icon,
      LinearLayout llContent,
      RecyclerView recyclerView,
      TextView title,
      LoadingTextBinding loading) {
    // The base class receives the binding component, the root and the count of observed local
    // fields before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.title = title;
    this.loading = loading;
  }

  /**
   * Uses the process-wide default binding component, so callers need no component of their own.
   */
  public static ClassificationDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClassificationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id and the tags on view. The
    // cast throws ClassCastException if that layout maps to a class outside this hierarchy.
    return (ClassificationDialogBinding) bind(component, view, LayoutIds.base_dialog_classification);
  }
}
