/*
 * Holds two non-null recycler views, a main list and a settings list. The constructor sets them
 * once, after ViewDataBinding is given the binding component, root and observable field count.
 */
package databinding.recycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBindingBase extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSetting;

  public RecyclerViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView recyclerViewSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerViewSetting = recyclerViewSetting;
  }
}
