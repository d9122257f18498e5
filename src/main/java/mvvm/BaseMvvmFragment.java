package mvvm;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;
import com.welvodor.inohome.base.widget.status.StatusType;
import viewmodel.BaseViewModel;

/**
 * Data-binding fragment with its ViewModel of type VM: created on first getViewModel(), and
 * init() is called on it once the view hooks have run.
 */
public abstract class BaseMvvmFragment<VM extends BaseViewModel, T extends ViewDataBinding> extends BaseFragment<T> {
    private VM viewModel;
    /** A list page's list and the content around it, set by the page in its view hooks. */
    public RecyclerView recyclerView;
    public View contentLayout;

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

    /** Loads the page's data again (the ViewModel's loadData); a page shows its loading status first. */
    public void showLoading() {
        getViewModel().loadData();
    }

    /** The page's network error; a page shows it on its status view. */
    public void showNetError() {
    }

    @Override
    public void onNetworkError() {
        showNetError();
    }

    /**
     * Hooks the page's refresh layout to its list: load-more asks the next page (refreshProducts),
     * and the footer follows the list ViewModel's load-more state.
     */
    public void initRefresh() {
        refreshLayout.setOnLoadMoreListener(layout -> refreshProducts());
        if (getViewModel() instanceof BaseListViewModel) {
            ((BaseListViewModel<?>) getViewModel()).getLoadMoreLiveData().observe(getViewLifecycleOwner(), state -> {
                if (state == BaseListViewModel.REFRESH_END) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (state == BaseListViewModel.REFRESH_FAILED) {
                    refreshLayout.finishLoadMore(false);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(false);
                }
            });
        }
    }

    /** initRefresh under the names the search tabs use. */
    public void initRefreshView() {
        initRefresh();
    }

    public void initRefreshLayout() {
        initRefresh();
    }

    /** Loads the list's next page. */
    public void refreshProducts() {
        onLoadMore();
    }

    /** The list's next page under the name the search tabs use (refreshProducts asks it). */
    public void onLoadMore() {
    }

    /** A list page's views once set: its refresh layout, if it has one, pages the list. */
    public void initListViews() {
        if (refreshLayout != null) {
            initRefresh();
        }
    }

    /** Loads a list page's list (the ViewModel's loadData). */
    public void loadList() {
        getViewModel().loadData();
    }

    /** A list page's refresh: its list loads again. */
    public void onRefresh() {
        loadList();
    }
}
