package base;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The dialog base of the @AndroidEntryPoint dialogs that have no hand-held Hilt base: what Hilt's
 * generated base gives them, the fragment component and Hilt's ViewModel factory, used only when
 * the Application is a Hilt component holder.
 */
public abstract class BaseDialog extends app.dialog.BaseDialog implements GeneratedComponentManager<Object> {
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
