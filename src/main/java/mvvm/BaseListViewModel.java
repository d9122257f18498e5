package mvvm;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * The paged-list ViewModel under the names its home-screen subclasses use: page for the page being
 * loaded, getLoadMoreLiveData() for the list footer's state, showContent(), showError() and
 * showListEmpty() for the page's status. It is viewmodel.BaseListViewModel under those names, so
 * both kinds of list post the same footer states; a failed next page posts REFRESH_FAILED.
 */
public class BaseListViewModel<M> extends viewmodel.BaseListViewModel<M> {
    public static final int REFRESH_FAILED = 13;

    public int page = 1;

    public int getPageSize() {
        return pageSize;
    }

    public MutableLiveData<Integer> getLoadMoreLiveData() {
        return getRefreshStateLiveData();
    }

    public boolean isNoMoreData(List<?> list) {
        return isLastPage(list);
    }

    public void showContent() {
        showContentStatus();
    }

    public void showError() {
        showErrorStatus();
    }

    public void showListEmpty() {
        showEmptyStatus();
    }

    public void loadMoreFailed() {
        getLoadMoreLiveData().postValue(REFRESH_FAILED);
    }
}
