/*
 * Base MVVM fragment that joins Hilt's fragment component by hand for PkParamsFragment. On attach
 * it wraps the host context and injects the fragment once through PkParamsFragmentInjector, using
 * a component manager created lazily under a lock. Context lookups and the layout inflater return
 * the Hilt wrapper, and view models come from Hilt's factory over the default one.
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

import com.welvodor.inohome.pk.ui.fragment.PkParamsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import mvvm.BaseMvvmFragment;
import viewmodel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * 带参数的mvvm Fragment
 */
public abstract class BaseHiltParamsFragment<VM extends BaseViewModel, T extends ViewDataBinding>
    extends BaseMvvmFragment<VM,T> implements GeneratedComponentManager<Object> {

  /**
   * Built once by initContextWrapper() around the host context and returned by getContext() from
   * then on.
   */
  public ContextWrapper contextWrapper;

  /**
   * Holds whether the getContext fix flag is disabled; if so, getContext() still returns the
   * wrapper when no host context is attached.
   */
  public boolean componentInjected;

  // Created lazily with double-checked locking on lock.
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Flipped before the injector runs, so whichever onAttach overload comes first injects and later
   * calls do nothing.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // With the fix enabled and no host, null is returned before any wrapper could be built around
    // a null context.
    if (super.getContext() == null && !componentInjected) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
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
    // Cloning the inflater with a Hilt wrapper lets views inflated for this fragment reach its
    // component through their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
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
      ((PkParamsFragmentInjector) generatedComponent()).injectPkParamsFragment((PkParamsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // An existing wrapper must point at the same activity; attaching the fragment to a different
    // activity fails here.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory handles injected view models and falls back to the default factory for the
    // rest.
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        /* defaultFactory */ super.getDefaultViewModelProviderFactory());
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
