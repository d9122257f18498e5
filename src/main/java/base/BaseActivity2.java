package base;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import viewmodel.BaseViewModel;

/**
 * Activity whose layout is a data-binding layout and whose state lives in a ViewModel of type VM.
 * The binding is made from getLayoutId() before the view hooks run; the ViewModel is created on
 * first use (getViewModel()), and init() is called on it after the hooks, so the params hooks can
 * hand it the intent's values first.
 */
public abstract class BaseActivity2<VM extends BaseViewModel, T extends ViewDataBinding> extends BaseActivity {
    public T binding;
    public T mBinding;
    public T bind;
    private VM viewModel;

    @Override
    protected void setContentLayout(int layoutId) {
        binding = DataBindingUtil.setContentView(this, layoutId);
        binding.setLifecycleOwner(this);
        mBinding = binding;
        bind = binding;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel().init();
    }

    /** The page's loading state; the screens show it on their status views. */
    public void showLoading() {
    }

    /** The page's load error; the screens show it on their status views. */
    public void showError() {
    }

    public VM getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(getViewModelClass());
        }
        return viewModel;
    }

    /** The ViewModel class; by default the first ViewModel type argument of this class's bases. */
    @SuppressWarnings("unchecked")
    public Class<VM> getViewModelClass() {
        return (Class<VM>) BaseViewModel.typeArgument(getClass(), ViewModel.class);
    }
}
