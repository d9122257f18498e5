package viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.inohome.base.widget.status.StatusType;

import java.util.List;

/**
 * ViewModel of a paged list: pageNum is the page being loaded (1 is the first) and pageSize the
 * items a full page holds, so a shorter page is the last. The list's refresh footer follows
 * getRefreshStateLiveData(): REFRESH_MORE once a page came and more may follow, REFRESH_END once
 * the last page came.
 */
public class BaseListViewModel<M> extends BaseViewModel<M> {
    public static final int REFRESH_END = 12;
    public static final int REFRESH_MORE = 14;

    public int pageNum = 1;
    public int pageSize = 10;
    private MutableLiveData<Integer> refreshStateLiveData;

    public MutableLiveData<Integer> getRefreshStateLiveData() {
        if (refreshStateLiveData == null) {
            refreshStateLiveData = new MutableLiveData<>();
        }
        return refreshStateLiveData;
    }

    public boolean isLastPage(List<?> page) {
        return page == null || page.size() < pageSize;
    }

    @Override
    public void showContentStatus() {
        super.showContentStatus();
        getRefreshStateLiveData().postValue(REFRESH_MORE);
    }

    /** No more pages: the status hides and the footer shows the end. */
    public void loadMoreEnd() {
        getLoadStatusLiveData().postValue(StatusType.STATUS_GONE);
        getRefreshStateLiveData().postValue(REFRESH_END);
    }
}
