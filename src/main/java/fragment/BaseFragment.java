package fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import base.BaseFragment2;
import base.HiltFragmentSupport;

/**
 * The plain fragment base of the @AndroidEntryPoint fragments that have no hand-held Hilt base:
 * what Hilt's generated fragment base gives them, the fragment component and Hilt's ViewModel
 * factory, used only when the Application is a Hilt component holder.
 */
public abstract class BaseFragment extends BaseFragment2 implements GeneratedComponentManager<Object> {
    private final HiltFragmentSupport hilt = new HiltFragmentSupport(this);

    @Override
    public Object generatedComponent() {
        return hilt.component();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return hilt.factory(super.getDefaultViewModelProviderFactory());
    }
}
