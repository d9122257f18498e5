/*
 * Wires Hilt injection into a BaseMvvmFragment subclass by hand. One FragmentComponentManager is
 * created lazily and shared through generatedComponent. Both onAttach overloads build a context
 * wrapper before injecting, because injection reads the component that the wrapper's host
 * provides. The fragment is then injected as a SearchResultFragment through
 * SearchResultFragmentInjector. getContext, the layout inflater and the default ViewModel factory
 * all hand out Hilt-aware versions of what the base fragment gives.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.inohome.common.ui.fragment.SearchResultFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import mvvm.BaseMvvmFragment;
import viewmodel.BaseViewModel;
import manager.ComponentHelper;
import manager.ComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<VM extends BaseViewModel, T extends ViewDataBinding> extends BaseMvvmFragment<VM, T> implements ComponentManager {

    /**
     * The wrapper is built once in initContext and is never cleared here. needsContextFix is read
     * at that same moment and decides what getContext returns after detach.
     */
    public ContextWrapper contextWrapper;
    public boolean needsContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking. The volatile field lets the unlocked first check see a fully
        // built manager, and the second check inside the lock stops two threads from each creating
        // one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes because contextWrapper is still null. A later attach passes only
        // if the cached wrapper resolves to the same activity; otherwise an IllegalStateException
        // is thrown.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // initContext must come before inject, because the component reached through
        // generatedComponent depends on the attached host.
        initContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    public final void initContext() {
        // Only the first call builds the wrapper, so repeated attaches keep the same wrapped
        // context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When the base fragment has no context and the flag is false, null is returned, as a
        // detached fragment would. Otherwise the cached wrapper is returned, even after detach.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater around a Hilt context wrapper means views inflated by this fragment
        // see the fragment's injection scope.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        // Both onAttach overloads call inject, so the flag limits injection to the first call. It
        // is set before injecting, so a re-entrant call cannot inject twice.
        if (!injected) {
            injected = true;
            ((SearchResultFragmentInjector) generatedComponent()).inject(((SearchResultFragment) ComponentHelper.unsafeCast(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the base factory, so ViewModels it cannot build still come
        // from the base one.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
