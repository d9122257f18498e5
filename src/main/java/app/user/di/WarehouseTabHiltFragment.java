/*
 * Adds Hilt injection for WarehouseTabFragment on top of BaseWarehouseTabFragment, keeping its own
 * context wrapper and injected flag. Its inject fetches the component through this object's
 * generatedComponent and injects through WarehouseTabEntryPoint. Both onAttach overloads run the
 * superclass first, then initContext3 and inject, and getContext and the inflater return Hilt
 * wrappers.
 */
package app.user.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.welvodor.inohome.user.ui.fragment.BaseWarehouseTabFragment;
import com.welvodor.inohome.user.ui.fragment.WarehouseTabFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link WarehouseTabFragment}: keeps its own context wrapper and injects
 * the fragment through {@link WarehouseTabEntryPoint} on the inherited component.
 */
public abstract class WarehouseTabHiltFragment extends BaseWarehouseTabFragment  {

  /**
   * Created once by initContext3 and returned by getContext afterwards.
   */
  public ContextWrapper contextWrapper;
  /**
   * Holds the Hilt get-context-fix flag. When true, getContext returns the wrapper even with no
   * base context.
   */
  public boolean contextInjected;

  /**
   * Keeps this class's inject to one run across both onAttach overloads.
   */
  public boolean injected = false;


  @Override
  public Context getContext() {
    // Returns null only when the base context is null and the flag is false.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContext3();
    return contextWrapper;
  }

  private void initContext3() {
    if (contextWrapper == null) {
      // Only the first call creates the wrapper; later calls leave it alone.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Overrides the superclass inject, so every call to inject on this fragment runs this version.
   */
  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the cast. The checked cast throws ClassCastException if this object
      // is not a GeneratedComponentManager.
      injected = true;
      ((WarehouseTabEntryPoint) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((WarehouseTabFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext3();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapper tied to this fragment, so inflated views get that
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Hilt Fragments should not be retained, and thus should never have their Context changed.
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when an existing wrapper belongs to a different activity; a
    // first attach or the same activity passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");

    initContext3();
    inject();
  }
}
