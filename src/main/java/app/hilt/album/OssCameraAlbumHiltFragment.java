/*
 * Gives an OssCameraAlbumDialog subclass its Hilt fragment component and injects it when the
 * dialog attaches. Each onAttach overload builds a context wrapper once, then inject() gets the
 * component from a lazily created FragmentComponentManager and hands this instance to
 * OssCameraAlbumDialogInjector. getContext and the cloned layout inflater both expose that
 * wrapper, so code that reads either can reach the fragment's component.
 */
package app.hilt.album;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvodor.inohome.common.ui.dialog.OssCameraAlbumDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.dialog.BaseDialog;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class OssCameraAlbumHiltFragment extends BaseDialog implements GeneratedComponentManager<Object> {
    // Holds the fragment component manager once it is created.
    public volatile FragmentComponentManager componentManager;
    // Used for locking access to the componentManager.
    public final Object componentLock = new Object();
    // Whether injection has already run.
    public boolean injected = false;
    // Holds the context wrapper created from super.getContext().
    public ContextWrapper contextWrapper;
    // When set, getContext() returns the wrapper even without a base context.
    public boolean needsContextFix;

    @Override
    public Context getContext() {
        // When detached this returns null unless needsContextFix is set. That flag is set only in
        // initContext, together with the wrapper, so in that case the existing wrapper is
        // returned.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads may run for one attach. The null check in initContext and the
        // injected flag turn the second pass into a no-op.
        initContext();
        inject();
    }

    // Initializes the contextWrapper if necessary.
    public final void initContext() {
        // The wrapper and needsContextFix are fixed by the first call and are not refreshed on a
        // later attach.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a nested call returns at once. The cast of this
            // fails unless the concrete class is an OssCameraAlbumDialog.
            injected = true;
            ((OssCameraAlbumDialogInjector) generatedComponent())
                    .inject((OssCameraAlbumDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @MainThread
    @CallSuper
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity throws IllegalStateException, because the wrapper
        // from the first attach still belongs to the old activity.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's default factory is passed in, so the returned factory wraps it rather
        // than replacing it.
        return DefaultViewModelFactories.getFragmentFactory(
                OssCameraAlbumHiltFragment.this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get a context wrapper that can reach the
        // fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // componentManager is volatile and is checked again under componentLock, so concurrent
        // first calls create only one manager and every caller sees that same one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * This is an overridable hook; getComponentManager calls it at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
