/*
 * Connects UserFragment to Hilt. On attach it wraps the host context, creates the fragment
 * component on first use and injects the fragment once through UserFragmentEntryPoint. getContext
 * and the layout inflater return Hilt context wrappers, and the default ViewModel factory is
 * routed through Hilt. Both onAttach overloads call initContext before inject, and the
 * contextWrapper and injected fields keep repeat calls from redoing work.
 */
package app.user.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import base.BaseFragment2;

import com.welvodor.inohome.user.ui.fragment.UserFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link UserFragment}: wraps the fragment context and injects the
 * fragment through {@link UserFragmentEntryPoint} when it is attached.
 */
public abstract class UserHiltFragment extends BaseFragment2 implements GeneratedComponentManager<Object> {

  /**
   * Built once by initContext and returned by getContext for the rest of the fragment's life.
   */
  public ContextWrapper contextWrapper;
  /**
   * Holds the Hilt get-context-fix flag. When true, getContext still returns the wrapper after the
   * base context is gone.
   */
  public boolean contextInjected;

  /**
   * Volatile field paired with componentLock, so racing threads build at most one manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Stops a second injection when both onAttach overloads run.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // Gives null only when there is no base context and the flag is false; otherwise it gives the
    // wrapper, building it if needed.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapper tied to this fragment, so inflated views receive that
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked inside the lock, so a thread that waited does not create a second manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable by subclasses; componentManager calls it once at most.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void initContext() {
    if (contextWrapper == null) {
      // The first call wins, and later calls, even after a new attach, keep the existing wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first makes a nested call to inject during injection return at once.
      injected = true;
      ((UserFragmentEntryPoint) generatedComponent()).inject((UserFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt builds the ViewModels it knows, and any other ViewModel falls back to the fragment's
    // own default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Hilt Fragments should not be retained, and thus should never have their Context changed.
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException if an existing wrapper belongs to a different activity; the
    // same activity passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");

    initContext();
    inject();
  }
}
