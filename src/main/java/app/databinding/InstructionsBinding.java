/*
 * Holds three views of an instructions page: a tab list, a status view and a ViewPager2. A
 * subclass supplies them through the constructor, and the final fields keep them for the life of
 * the binding.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.welvodor.inohome.base.widget.status.StatusView;

/**
 * Data-binding base of detail_fra_instructions, the instructions page of InstructionsFragment.
 */
public abstract class InstructionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The order is rvTab, statusView, viewPager; a subclass must pass its views in exactly that
   * order.
   */
  public InstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTab, StatusView statusView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTab = rvTab;
    this.statusView = statusView;
    this.viewPager = viewPager;
  }
}
