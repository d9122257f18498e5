/*
 * Gives SearchBaseFragment subclasses Hilt injection without generated code. It keeps a lazily
 * built FragmentComponentManager, a wrapped host context and a one-shot injected flag. On attach,
 * the context is wrapped first and then the fragment is cast to SearchResultAllFragment and
 * injected through SearchResultAllInjector, so subclasses other than SearchResultAllFragment would
 * fail that cast. The two constructors pass the optional parent SearchResultFragment straight to
 * SearchBaseFragment.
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

import app.search3.ListViewModel2;
import manager.ComponentHelper;
import manager.ComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltSearchBaseFragment<VM extends ListViewModel2, T extends ViewDataBinding> extends SearchBaseFragment<VM, T> implements ComponentManager {


    /**
     * All five fields describe one attachment. The wrapper and flag are set once by initContext,
     * the manager once by getComponentManager, and injected once by inject.
     */
    public ContextWrapper contextWrapper;
    public boolean needsContextFix;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * A no-argument constructor is kept so the fragment can be created without a parent;
     * searchResultFragment then stays null.
     */
    public HiltSearchBaseFragment() {

    }

    public HiltSearchBaseFragment(SearchResultFragment searchResultFragment) {
        super(searchResultFragment);
    }



    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // The unlocked check avoids synchronising on every call once the manager exists. The
        // locked re-check plus volatile makes sure only one manager is ever stored.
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
        // A retained fragment reattached to a new activity would still hold a wrapper for the old
        // one. This check throws in that case instead of injecting with the stale context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context overload repeats the wrap-then-inject order without the activity check. The
        // guards in initContext and inject make calling both overloads harmless.
        initContext();
        inject();
    }

    public final void initContext() {
        // The null test makes this idempotent, and getContext may call it many times.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no base context and the flag false, the method behaves like a detached fragment and
        // returns null. In every other case it ensures and returns the wrapper.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapper tied to this fragment, not
        // the bare activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        // The flag is raised before the injector runs, so a nested or repeated attach skips
        // injection.
        if (!injected) {
            injected = true;
            ((SearchResultAllInjector) generatedComponent()).inject(((SearchResultAllFragment) ComponentHelper.unsafeCast(this)));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Defaults for ViewModel creation go through Hilt's fragment factory first and fall back
        // to the base factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
