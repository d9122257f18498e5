package u8;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import base.HiltFragmentSupport;
import mvvm.BaseMvvmFragment;
import viewmodel.BaseViewModel;

/**
 * The data-binding fragment base of the @AndroidEntryPoint fragments that have no hand-held Hilt
 * base: mvvm.BaseMvvmFragment with the fragment component and Hilt's ViewModel factory, used only
 * when the Application is a Hilt component holder.
 */
public abstract class BaseBindingFragment<VM extends BaseViewModel, T extends ViewDataBinding>
        extends BaseMvvmFragment<VM, T> implements GeneratedComponentManager<Object> {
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
