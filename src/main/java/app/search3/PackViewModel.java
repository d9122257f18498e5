/*
 * Loads pack entries page by page, in the same flow as the favorites list. The searchKeyword field
 * and the inherited keyword value filter every request. refresh restarts at page 1 and publishes
 * converted warehouse entities into the inherited warehouseList, while loadNextPage publishes
 * later pages into packRefreshList. A failed next-page request undoes its page increment, so a
 * retry asks for the same page.
 */
package app.search3;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.inohome.base.bridge.common.net.model.CommonModel;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPackPageRes;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPackRes;
import com.welvodor.inohome.base.bridge.module.warehouse.WarehouseMultiEntity;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.net.NetUtil;
import com.welvodor.inohome.base.widget.status.StatusType;

import java.util.List;

import app.rx.ResourceObserverBase;
import app.upload.SearchRecorder;

public class PackViewModel extends ListViewModel2<CommonModel> {
    /**
     * Set through setSearchKeyword and read on each request; it starts empty, not null.
     */
    public String searchKeyword = "";

    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    @Override
    public void refresh() {
        super.refresh();
        // Reset before the request, so a refresh ignores how far loadNextPage had advanced.
        page = 1;
        String keyword = getKeyword().getValue();
        getModel().getAllPackList(page, searchKeyword, keyword).subscribeWith(new ResourceObserverBase<ApiResponse<JaPackPageRes>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onRequestError();
            }

            @Override
            public void onNext(ApiResponse<JaPackPageRes> response) {
                if (!NetUtil.isSuccessData(response)) {
                    onRequestFailed();
                    return;
                }
                List<JaPackRes> list = response.getData().getList();
                // A first page with no entries is reported as empty data.
                if (list.isEmpty()) {
                    onEmptyData();
                    return;
                }
                getWarehouseList().postValue(SearchRecorder.toWarehouseEntities(list));
                // On the last page the status view is hidden and load state 12 is posted;
                // otherwise more data is signalled.
                if (isLastPage(list)) {
                    getStatusType().postValue(StatusType.STATUS_GONE);
                    getLoadState().postValue(12);
                } else {
                    onHasMoreData();
                }
            }
        });
    }

    public void loadNextPage() {
        // Incremented up front and decremented in both failure paths. For example, a failure on
        // page 4 returns page to 3 for the next call.
        page++;
        String keyword = getKeyword().getValue();
        getModel().getAllPackList(page, searchKeyword, keyword).subscribeWith(new ResourceObserverBase<ApiResponse<JaPackPageRes>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                page--;
                onRequestError();
            }

            @Override
            public void onNext(ApiResponse<JaPackPageRes> response) {
                if (!NetUtil.isSuccessData(response)) {
                    page--;
                    onRequestFailed();
                    return;
                }
                List<JaPackRes> list = response.getData().getList();
                // An empty later page ends paging without undoing the increment.
                if (list.isEmpty()) {
                    onNoMoreData();
                    return;
                }
                getPackRefreshList().postValue(SearchRecorder.toWarehouseEntities(list));
                if (isLastPage(list)) {
                    onNoMoreData();
                } else {
                    getLoadState().postValue(14);
                }
            }
        });
    }

    /**
     * Kept separate from warehouseList so observers can append later pages instead of replacing
     * the list; null until getPackRefreshList is called.
     */
    public MutableLiveData<List<WarehouseMultiEntity>> packRefreshList;

    public MutableLiveData<List<WarehouseMultiEntity>> getPackRefreshList() {
        if (packRefreshList == null) {
            packRefreshList = new MutableLiveData<>();
        }
        return packRefreshList;
    }
}
