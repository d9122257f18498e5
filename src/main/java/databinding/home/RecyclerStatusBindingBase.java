/*
 * Holds non-null references to the recycler view, status view and bottom text view of one list
 * layout. The constructor passes the binding component, root and observable field count up to
 * ViewDataBinding, then assigns each view once.
 */
package databinding.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.inohome.base.widget.status.StatusView;

public abstract class RecyclerStatusBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvBottom;

  public RecyclerStatusBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, StatusView statusView, TextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.tvBottom = tvBottom;
  }
}
