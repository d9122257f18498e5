/*
 * Runs a paged search for means items by keyword, turning each page of responses into entities and
 * publishing them through LiveData. search() restarts from page 1 and posts its result to the
 * inherited means list. loadMoreMeans() advances the shared page counter and posts only the newly
 * fetched page to meansList2, so observers must append that list themselves. Both paths report
 * their outcome through inherited status calls and load-state values. loadMoreMeans() relies on
 * page having been set by an earlier search().
 */
package app.search3;

import androidx.lifecycle.MutableLiveData;

import app.rx.ResourceObserverBase;

import com.welvodor.inohome.base.bridge.common.entity.SearchResultMeansEntity;
import com.welvodor.inohome.base.bridge.common.net.model.CommonModel;
import com.welvodor.inohome.base.bridge.common.net.response.SearchMeansRes;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSearchResultRes;
import com.welvodor.inohome.base.bridge.utils.DataUtil;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.net.NetUtil;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.widget.status.StatusType;

import java.util.List;

public class MeansSearchViewModel extends ListViewModel2<CommonModel> {

    /**
     * Holds only the latest load-more page, kept apart from the first-page list that search()
     * fills.
     */
    public MutableLiveData<List<SearchResultMeansEntity>> meansList2;

    /**
     * Creates the LiveData on first access and returns the same instance afterwards, so the view
     * and the load-more callback share it.
     */
    public MutableLiveData<List<SearchResultMeansEntity>> getMeansList2() {
        if (meansList2 == null) {
            meansList2 = new MutableLiveData<>();
        }
        return meansList2;
    }

    @Override
    public void search() {
        super.search();
        // Reset after super.search() so a new keyword starts from the first page whatever
        // loadMoreMeans() left in page.
        page = 1;
        String keywords = getKeyword().getValue();
        getModel().getSearchMeans(keywords, page)
                .subscribeWith(new ResourceObserverBase<ApiResponse<JaSearchResultRes<SearchMeansRes>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        MeansSearchViewModel.this.onError();
                    }

                    @Override
                    public void onNext(ApiResponse<JaSearchResultRes<SearchMeansRes>> res) {
                        // A response that fails NetUtil.isSuccessData is handled the same way as a
                        // transport error.
                        if (!NetUtil.isSuccessData(res)) {
                            MeansSearchViewModel.this.onError();
                            return;
                        }
                        List<SearchMeansRes> items = res.getData().getList();
                        if (ListUtils.isEmpty(items)) {
                            onEmpty();
                            return;
                        }
                        List<SearchResultMeansEntity> list = DataUtil.INSTANCE.getSearchResultMeansEntitys(items);
                        getMeansList().postValue(list);
                        // isLastPage gets the converted list, the current page and the server's
                        // page count. When it holds, the status view is hidden directly instead of
                        // going through onSuccess().
                        if (isLastPage(list,page,res.getData().getPages())) {
                            getStatusLiveData().postValue(StatusType.STATUS_GONE);
                            // the first page is already the last one
                            getLoadState().postValue(12);

                        } else {
                            onSuccess();
                        }
                    }
                });
    }

    public void loadMoreMeans() {
        // Incremented before the request so the callback sees the page it asked for. For example,
        // after search() page goes from 1 to 2; a failure sets it back to 1, so the next call asks
        // for page 2 again.
        ++page;
        String keywords = getKeyword().getValue();
        getModel().getSearchMeans(keywords, page)
                .subscribeWith(new ResourceObserverBase<ApiResponse<JaSearchResultRes<SearchMeansRes>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        --page;
                        onLoadMoreError();
                    }

                    @Override
                    public void onNext(ApiResponse<JaSearchResultRes<SearchMeansRes>> res) {
                        if (!NetUtil.isSuccessData(res)) {
                            --page;
                            onLoadMoreError();
                            return;
                        }
                        List<SearchMeansRes> items = res.getData().getList();
                        // An empty page ends loading without rolling back page, unlike the two
                        // error paths.
                        if (ListUtils.isEmpty(items)) {
                            onLoadMoreEnd();
                            return;
                        }
                        List<SearchResultMeansEntity> list = DataUtil.INSTANCE.getSearchResultMeansEntitys(items);
                        getMeansList2().postValue(list);
                        if (isLastPage(list,page,res.getData().getPages())) {
                            onLoadMoreEnd();
                        } else {
                            // more pages are available
                            getLoadState().postValue(14);
                        }

                    }
                });
    }

}
