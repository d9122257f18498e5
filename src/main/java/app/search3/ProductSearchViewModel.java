/*
 * Runs a paged product search by keyword and publishes converted SearchResultProductEntity lists
 * through LiveData. search() resets page to 1 and fills the inherited product list, reporting
 * error, empty, success or a last-page load state. loadMoreProducts() steps the shared page
 * counter forward and sends just the new page to productList2, leaving the view to append it to
 * what it already shows. Call search() first, because loadMoreProducts() builds on the page value
 * it leaves behind.
 */
package app.search3;

import androidx.lifecycle.MutableLiveData;

import app.rx.ResourceObserverBase;

import com.welvodor.inohome.base.bridge.common.entity.SearchResultProductEntity;
import com.welvodor.inohome.base.bridge.common.net.model.CommonModel;
import com.welvodor.inohome.base.bridge.common.net.response.SearchProductRes;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSearchResultRes;
import com.welvodor.inohome.base.bridge.utils.DataUtil;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.net.NetUtil;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.widget.status.StatusType;

import java.util.List;

public class ProductSearchViewModel extends ListViewModel2<CommonModel> {

    /**
     * Receives only pages fetched by loadMoreProducts(), never the first page.
     */
    public MutableLiveData<List<SearchResultProductEntity>> productList2;

    /**
     * Lazily created on the first call; every later call returns the same LiveData so posts and
     * observers meet on one object.
     */
    public MutableLiveData<List<SearchResultProductEntity>> getProductList2() {
        if (productList2 == null) {
            productList2 = new MutableLiveData<>();
        }
        return productList2;
    }

    @Override
    public void search() {
        super.search();
        // Set after super.search() so leftover paging from a previous keyword cannot carry over
        // into the new query.
        page = 1;
        String keywords = getKeyword().getValue();
        getModel().getSearchProduct(keywords, page)
                .subscribeWith(new ResourceObserverBase<ApiResponse<JaSearchResultRes<SearchProductRes>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ProductSearchViewModel.this.onError();
                    }

                    @Override
                    public void onNext(ApiResponse<JaSearchResultRes<SearchProductRes>> res) {
                        // Unsuccessful data is routed to the view model's onError, as a thrown
                        // error is.
                        if (!NetUtil.isSuccessData(res)) {
                            ProductSearchViewModel.this.onError();
                            return;
                        }
                        List<SearchProductRes> items = res.getData().getList();
                        if (ListUtils.isEmpty(items)) {
                            onEmpty();
                            return;
                        }
                        List<SearchResultProductEntity> list = DataUtil.INSTANCE.getSearchResultProductEntitys(items);
                        getProductList().postValue(list);
                        // When the first page is also the last, the status view is hidden and load
                        // state 12 is posted instead of calling onSuccess().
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

    public void loadMoreProducts() {
        // Advanced before the request and stepped back on either failure path. Example: page 3
        // becomes 4; if that load fails it returns to 3, so a retry fetches page 4 again.
        ++page;
        String keywords = getKeyword().getValue();
        getModel().getSearchProduct(keywords, page)
                .subscribeWith(new ResourceObserverBase<ApiResponse<JaSearchResultRes<SearchProductRes>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        --page;
                        onLoadMoreError();
                    }

                    @Override
                    public void onNext(ApiResponse<JaSearchResultRes<SearchProductRes>> res) {
                        if (!NetUtil.isSuccessData(res)) {
                            --page;
                            onLoadMoreError();
                            return;
                        }
                        List<SearchProductRes> items = res.getData().getList();
                        // No items means the end of results, so onLoadMoreEnd() is called and page
                        // stays advanced.
                        if (ListUtils.isEmpty(items)) {
                            onLoadMoreEnd();
                            return;
                        }
                        List<SearchResultProductEntity> list = DataUtil.INSTANCE.getSearchResultProductEntitys(items);
                        // Posts only this page; earlier pages are not included in the value.
                        getProductList2().postValue(list);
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
