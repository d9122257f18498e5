package app.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.inohome.detail.ui.fragment.DetailDataFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import base.BaseFragment2;
import manager.ComponentHelper;
import manager.ComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Wires a Hilt fragment component into BaseFragment2 by hand.
 */
public abstract class HiltFragmentBase extends BaseFragment2 implements ComponentManager {

    // Lazy loaded, but safe for concurrency, only written one time.
    public volatile FragmentComponentManager componentManager;

    // Used to ensure thread safety in the lazy loaded get.
    public final Object lock = new Object();

    public ContextWrapper contextWrapper;
    public boolean contextFixEnabled;

    public boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);

        // Both onAttach overloads run this pair. The null check and the injected flag make the
        // second run a no-op.
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views get a context wrapping this fragment, so they resolve the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is built once, so a reattach to another activity is rejected rather than
        // left holding the old one.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");

        ensureContextWrapper();
        inject();
    }

    /**
     * Returns the Hilt-wrapped context, or null when the fragment has no context and the flag is not set.
     */
    @Override
    public Context getContext() {
        // contextFixEnabled stays false until ensureContextWrapper runs, so this returns null
        // before the first attach.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() because the overridden getContext() calls back into this
            // method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set first so a repeated call never injects twice. The cast requires
            // ComponentHelper.getComponent(this) to return a DetailDataFragment.
            injected = true;
            ((DetailDataFragmentEntryPoint) generatedComponent()).inject((DetailDataFragment) ComponentHelper.getComponent(this));
        }
    }

    /**
     * Hilt generated component, sub-classes should not need to override this method.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Creates the component manager. This method can be overridden to create a custom component
     * manager for advanced cases.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Lazily creates the component manager with double-checked locking.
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply view models, falling back to the default
        // one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
