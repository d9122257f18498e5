/*
 * Base data-binding fragment that joins Hilt's fragment component by hand. On attach it wraps the
 * host context, then injects the fragment once through AddProductFragmentInjector, using a
 * component that getComponentManager() creates lazily. getContext() and the layout inflater hand
 * out the Hilt wrapper, and view models come from Hilt's factory layered over the default one.
 */
package inject;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.inohome.pk.ui.fragment.AddProductFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * 标准的hilt基础Fragment
 */
public abstract class BaseHiltFragment<T extends ViewDataBinding> extends BaseFragment<T>
    implements GeneratedComponentManager<Object> {

  /**
   * Built once by initContextWrapper() and reused on later calls.
   */
  public ContextWrapper contextWrapper;

  /**
   * True when the getContext fix flag is disabled; getContext() then keeps returning the wrapper
   * even when the fragment has no host context.
   */
  public boolean componentInjected;

  // Created lazily with double-checked locking on lock.
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Set before the injector call so the two onAttach overloads, which both call inject(), inject
   * only once.
   */
  public boolean injected = false;

  /**
   * Called at most once, from getComponentManager(); subclasses may override it to supply another
   * manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Getter for the component manager, which take into account the overridden
  // createComponentManager().
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Lazily initialize and store the context wrapper.
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects the fragment's dependencies only once.
  public void inject() {
    if (!injected) {
      injected = true;
      ((AddProductFragmentInjector) generatedComponent()).injectAddProductFragment((AddProductFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a Hilt wrapper so views inflated for this fragment get a context
    // that carries its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A wrapper left from an earlier attach must belong to the same activity; attaching to another
    // activity fails this check instead of reusing the old wrapper.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public Context getContext() {
    // With the fix enabled and no host context this returns null, as a plain fragment would,
    // before any wrapper is built around a null context.
    if (super.getContext() == null && !componentInjected) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        /* defaultFactory */ super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
