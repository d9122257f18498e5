/*
 * Loads the user's favorite content page by page, filtered by the searchKeyword field and the
 * current value of the inherited keyword LiveData. refresh restarts at page 1 and publishes into
 * the inherited favoriteList. loadNextPage requests the following page and publishes into
 * favoriteRefreshList, so observers can tell a replacement list from an appended one. Both methods
 * report their outcome through the inherited paging callbacks and loadState, and loadNextPage
 * rolls page back when a request fails so the same page is asked for again.
 */
package app.search3;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.inohome.base.bridge.common.net.model.CommonModel;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaFavoriteContentPageRes;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaFavoriteContentRes;
import com.welvodor.inohome.base.bridge.module.favorite.FavoriteMultiEntity;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.net.NetUtil;
import com.welvodor.inohome.base.widget.status.StatusType;

import java.util.List;

import app.rx.ResourceObserverBase;
import app.upload.SearchRecorder;

public class FavoriteViewModel2 extends ListViewModel2<CommonModel> {

    /**
     * Set through setSearchKeyword and read on every request; it starts empty, not null.
     */
    public String searchKeyword="";
    public MutableLiveData<List<FavoriteMultiEntity>> favoriteRefreshList;

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    @Override
    public void refresh() {
        super.refresh();
        // Reset to the first page, however far loadNextPage had advanced.
        page = 1;
        // May be null if nothing has been set on keyword yet; it is passed on as is.
        String keyword=getKeyword().getValue();
        getModel().getAllFavoriteContentList(page, searchKeyword,keyword)
                .subscribeWith(new ResourceObserverBase<ApiResponse<JaFavoriteContentPageRes>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onRequestError();
                    }

                    @Override
                    public void onNext(ApiResponse<JaFavoriteContentPageRes> response) {
                        if (!NetUtil.isSuccessData(response)) {
                            onRequestFailed();
                            return;
                        }
                        List<JaFavoriteContentRes> list = response.getData().getList();
                        // An empty first page is reported as empty data, not as the end of paging.
                        if (list.isEmpty()) {
                            onEmptyData();
                            return;
                        }
                        getFavoriteList().postValue(SearchRecorder.toFavoriteEntities(list));
                        // isLastPage chooses between the finished state (status view hidden, load
                        // state 12) and the more-data state.
                        if (isLastPage(list)) {
                            getStatusType().
                                    postValue(StatusType.STATUS_GONE);
                            getLoadState().postValue(12);
                        } else {
                            onHasMoreData();
                        }
                    }
                });
    }

    public void loadNextPage() {
        // page is advanced before the request and decremented on an error or an unsuccessful
        // response. For example, a failed load of page 3 leaves page at 2, so the next call asks
        // for 3 again.
        page++;
        String keyword=getKeyword().getValue();
        getModel().getAllFavoriteContentList(page, searchKeyword,keyword)
                .subscribeWith(new ResourceObserverBase<ApiResponse<JaFavoriteContentPageRes>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        page--;
                        onRequestError();
                    }

                    @Override
                    public void onNext(ApiResponse<JaFavoriteContentPageRes> response) {
                        if (!NetUtil.isSuccessData(response)) {
                            page--;
                            onRequestFailed();
                            return;
                        }
                        List<JaFavoriteContentRes> list = response.getData().getList();
                        // An empty later page ends paging, and the increment is kept.
                        if (list.isEmpty()) {
                            onNoMoreData();
                            return;
                        }
                        getFavoriteRefreshList().postValue(SearchRecorder.toFavoriteEntities(list));
                        if (isLastPage(list)) {
                            onNoMoreData();
                        } else {
                            getLoadState().postValue(14);
                        }
                    }
                });
    }

    /**
     * Created on first call; the public field stays null until then.
     */
    public MutableLiveData<List<FavoriteMultiEntity>> getFavoriteRefreshList() {
        if (favoriteRefreshList == null) {
            favoriteRefreshList = new MutableLiveData<>();
        }
        return favoriteRefreshList;
    }
}
