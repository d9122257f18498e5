/*
 * Holds an optional link to the enclosing SearchResultFragment and runs each new search on a
 * ListViewModel2. Subclasses assign refreshLayout and statusView, which search() and the status
 * handling rely on.
 */
package app.search;

import androidx.databinding.ViewDataBinding;

import com.welvodor.inohome.base.widget.status.StatusType;
import com.welvodor.inohome.common.ui.fragment.SearchResultFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mvvm.BaseMvvmFragment;
import app.search3.ListViewModel2;

/**
 * Base of the search result tabs; reloads its content for a new keyword.
 */
public abstract class SearchBaseFragment<VM extends ListViewModel2, T extends ViewDataBinding> extends BaseMvvmFragment<VM, T> {

    /**
     * This is null when the no-argument constructor was used, so readers must check it before use.
     */
    public SearchResultFragment searchResultFragment;

    public SearchBaseFragment() {
    }

    public SearchBaseFragment(SearchResultFragment searchResultFragment) {
        this.searchResultFragment = searchResultFragment;
    }

    @Override
    public void onNetworkUnavailable() {
        super.onNetworkUnavailable();
        // Losing the network switches the status LiveData to the no-network state, so the status
        // view can show it.
        getViewModel().getStatusType().setValue(StatusType.STATUS_NO_NET);
    }

    public void search(String keyword) {
        // Without a fragment manager the fragment is not attached, so the search is dropped.
        if (getFragmentManager() == null) {
            return;
        }
        SmartRefreshLayout smartRefreshLayout = refreshLayout;
        if (smartRefreshLayout != null) {
            // This clears any earlier "no more data" state so load-more works again for the new
            // keyword. It is skipped if the subclass has not assigned refreshLayout yet.
            smartRefreshLayout.resetNoMoreData();
        }
        // The keyword is stored before search() runs, so the view model and the observers that
        // show the keyword read the new value.
        getViewModel().getKeyword().setValue(keyword);
        getViewModel().getStatusType().setValue(StatusType.STATUS_LOADING);
        loadData();
        getViewModel().search();
    }
}
