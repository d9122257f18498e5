package mvvm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import com.welvodor.inohome.base.widget.status.StatusType;
import viewmodel.BaseViewModel;

/**
 * Data-binding fragment with its ViewModel of type VM: created on first getViewModel(), and
 * init() is called on it once the view hooks have run.
 */
public abstract class BaseMvvmFragment<VM extends BaseViewModel, T extends ViewDataBinding> extends BaseFragment<T> {
    private VM viewModel;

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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel's load status shows on the page's status view, if the page has one.
        getViewModel().getStatusLiveData().observe(getViewLifecycleOwner(), status -> {
            if (statusView != null) statusView.setStatus((StatusType) status);
        });
        getViewModel().init();
    }
}
