package paging;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.inohome.base.widget.status.StatusType;

import java.util.List;

import mvvm.BaseListViewModel;

/**
 * The paged-list ViewModel under the names its search subclasses use: refresh() and search()
 * start the list over at page 1, and the subclass that loads on either requests the page there.
 * The first page's outcome goes to the page's status (getStatusType()), a later page's to the
 * list footer (getLoadState(): 14 more may follow, 12 the last page came, 13 a page failed).
 */
public class PageViewModel<M> extends BaseListViewModel<M> {

    public void refresh() {
        page = 1;
    }

    public void search() {
        refresh();
    }

    /** The last page: nothing came, or the server's page count is reached. */
    public boolean isLastPage(List<?> list, int page, int pages) {
        return list == null || list.isEmpty() || page >= pages;
    }

    public MutableLiveData<StatusType> getStatusType() {
        return getStatusLiveData();
    }

    public MutableLiveData<Integer> getLoadState() {
        return getLoadMoreLiveData();
    }

    public void onSuccess() {
        showContent();
    }

    public void onHasMoreData() {
        showContent();
    }

    public void onEmpty() {
        showListEmpty();
    }

    public void onEmptyData() {
        showListEmpty();
    }

    public void onError() {
        showError();
    }

    /** The request itself failed (no answer). */
    public void onRequestError() {
        showError();
    }

    /** The server answered without success. */
    public void onRequestFailed() {
        showError();
    }

    public void onNoMoreData() {
        loadMoreEnd();
    }

    public void onLoadMoreEnd() {
        loadMoreEnd();
    }

    public void onLoadMoreError() {
        loadMoreFailed();
    }
}
