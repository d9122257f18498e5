package base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * What Hilt's generated fragment base holds, for the fragment and dialog bases whose subclasses
 * have no hand-held Hilt base: the fragment component (made once, on first use) and Hilt's
 * ViewModel factory. Both are used only when the Application is a Hilt component holder.
 */
public final class HiltFragmentSupport {
    private final Fragment fragment;
    private volatile FragmentComponentManager componentManager;

    public HiltFragmentSupport(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object component() {
        if (componentManager == null) {
            synchronized (this) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(fragment);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public ViewModelProvider.Factory factory(ViewModelProvider.Factory defaultFactory) {
        boolean hilt = fragment.getActivity() != null
                && fragment.requireActivity().getApplication() instanceof GeneratedComponentManager;
        return hilt ? DefaultViewModelFactories.getFragmentFactory(fragment, defaultFactory) : defaultFactory;
    }
}
