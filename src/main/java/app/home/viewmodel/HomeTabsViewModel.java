/*
 * Builds the home tab feed for one category and pages more recommendations into it. loadTabs zips
 * a news-and-hot request with the first recommend page, turns whichever responses succeeded into a
 * flat list of title rows and content rows, and posts that list to tabsLiveData with status and
 * load-more signals. loadMoreRecommends then requests later pages through the shared page counter
 * and appends their rows to the list already held in tabsLiveData. setCategoryId must run before
 * loadData, and loadMoreRecommends expects loadTabs to have posted a list first.
 */
package app.home.viewmodel;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.inohome.base.bridge.home.entity.HomeTabItemBean;
import com.welvodor.inohome.base.bridge.home.net.model.HomeModel;
import com.welvodor.inohome.base.bridge.home.net.response.GetNewsAndHotsItemRes;
import com.welvodor.inohome.base.bridge.home.net.response.GetNewsAndHotsRes;
import com.welvodor.inohome.base.bridge.home.net.response.GetRecommendsItemRes;
import com.welvodor.inohome.base.bridge.home.net.response.GetRecommendsRes;
import com.welvodor.inohome.base.bridge.utils.DataUtil;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.net.NetUtil;
import com.welvodor.inohome.base.utils.AppContextUtils;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.widget.status.StatusType;

import app.home.res.HomeString;
import app.rx.ResourceObserverBase;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import mvvm.BaseListViewModel;

public class HomeTabsViewModel extends BaseListViewModel<HomeModel> {

    /**
     * Null until getTabsLiveData creates it, so read it through the getter.
     */
    public MutableLiveData<List<HomeTabItemBean>> tabsLiveData;
    /**
     * Sent with every request; null until setCategoryId is called.
     */
    public String categoryId;

    @Override
    public void loadData() {
        super.loadData();
        loadTabs(categoryId);
    }

    public MutableLiveData<List<HomeTabItemBean>> getTabsLiveData() {
        if (tabsLiveData == null) {
            tabsLiveData = new MutableLiveData<>();
        }
        return tabsLiveData;
    }

    /**
     * The list is built and posted inside the zip function on an io thread, so every LiveData
     * update in it uses postValue.
     */
    public final void loadTabs(String categoryId) {
        // A refresh restarts paging, so the next loadMoreRecommends asks for page 2.
        page = 1;

        Observable.zip(getModel().getNewsAndHots(categoryId), getModel().getRecommends(categoryId, page),
                new BiFunction<ApiResponse<GetNewsAndHotsRes>, ApiResponse<GetRecommendsRes>, List<HomeTabItemBean>>() {
                    @Override
                    public List<HomeTabItemBean> apply(ApiResponse<GetNewsAndHotsRes> newsAndHotsResApiResponse, ApiResponse<GetRecommendsRes> recommendsResApiResponse) throws Exception {
                        // The list is built if either request succeeded, so a failed side only
                        // drops its own sections; only when both fail does control reach the error
                        // path below.
                        if (NetUtil.isSuccessData(newsAndHotsResApiResponse) ||
                                NetUtil.isSuccessData(recommendsResApiResponse)) {
                            Resources resources = AppContextUtils.getApp().getResources();
                            List<HomeTabItemBean> items = new ArrayList<>();
                            // New and hot each add a title row and one row carrying the whole
                            // converted list, and each is skipped when its list is empty.
                            if (NetUtil.isSuccessData(newsAndHotsResApiResponse)) {
                                List<GetNewsAndHotsItemRes> newList = newsAndHotsResApiResponse.getData().getNewList();
                                if (!ListUtils.isEmpty(newList)) {
                                    HomeTabItemBean titleItem = new HomeTabItemBean(0, resources.getString(HomeString.home_tab_item_title_new));
                                    items.add(titleItem);
                                    HomeTabItemBean newItem = new HomeTabItemBean(1, "");
                                    newItem.setNewItemBeans(DataUtil.INSTANCE.getNewItemBeans(newList));
                                    items.add(newItem);
                                }
                                List<GetNewsAndHotsItemRes> hotList = newsAndHotsResApiResponse.getData().getHotList();
                                if (!ListUtils.isEmpty(hotList)) {
                                    HomeTabItemBean titleItem = new HomeTabItemBean(0, resources.getString(HomeString.home_tab_item_title_hot));
                                    items.add(titleItem);
                                    HomeTabItemBean hotItem = new HomeTabItemBean(2, "");
                                    hotItem.setHotItemBeans(DataUtil.INSTANCE.getHotItemBeans(hotList));
                                    items.add(hotItem);
                                }

                            }
                            if (NetUtil.isSuccessData(recommendsResApiResponse)) {
                                List<GetRecommendsItemRes> recommendList = recommendsResApiResponse.getData().getList();
                                if (!ListUtils.isEmpty(recommendList)) {
                                    // Recommendations add a title row followed by one row per
                                    // converted item, unlike the single aggregate rows above.
                                    HomeTabItemBean recommendTitleItem = new HomeTabItemBean(4, resources.getString(HomeString.home_tab_item_title_recommend));
                                    items.add(recommendTitleItem);
                                    List<HomeTabItemBean> recommendItems = DataUtil.INSTANCE.getRecommendItemBeans(recommendList);
                                    items.addAll(recommendItems);
                                    // A short page ends paging: with a page size of 10, six items
                                    // give 6 < 10 and the value 12 is posted to the load-more
                                    // LiveData, while ten items leave it untouched.
                                    if (ListUtils.isEmpty(recommendItems) || recommendItems.size() < getPageSize()) {
                                        getLoadMoreLiveData().postValue(12);
                                    }
                                } else {
                                    // An empty recommend list, or a failed recommend request
                                    // below, posts the same load-more value as a short page.
                                    getLoadMoreLiveData().postValue(12);
                                }
                            } else {
                                getLoadMoreLiveData().postValue(12);
                            }

                            // Reached only when the successful responses carried no non-empty
                            // lists.
                            if (ListUtils.isEmpty(items)) {
                                showListEmpty();
                            } else {
                                getTabsLiveData().postValue(items);
                                // When the base class's isNoMoreData holds for the built list, the
                                // status view is hidden and the load-more value posted instead of
                                // calling showContent.
                                if (isNoMoreData(items)) {
                                    getStatusLiveData().postValue(StatusType.STATUS_GONE);
                                    getLoadMoreLiveData().postValue(12);
                                } else {
                                    showContent();
                                }
                            }

                            // The subscriber ignores this return value; results reach the UI only
                            // through the posts above.
                            return items;
                        }
                        // Both requests failed: the error view is shown only when no list is
                        // displayed yet, so a failed refresh keeps old content.
                        if (ListUtils.isEmpty(getTabsLiveData().getValue())) {
                            showError();
                        }
                        // RxJava 2 rejects a null from a zip function, so this also signals
                        // onError, which repeats the same check.
                        return null;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new ResourceObserverBase<List<HomeTabItemBean>>() {
                    @Override
                    public void onNext(List<HomeTabItemBean> homeTabItemBeans) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Transport errors follow the same rule and replace the screen only when
                        // no list has been posted.
                        if (ListUtils.isEmpty(getTabsLiveData().getValue())) {
                            showError();
                        }
                    }
                });
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void loadMoreRecommends() {
        // The page is advanced before the request and is stepped back if the request fails.
        page++;
        getModel().getRecommends(categoryId, page)
                .subscribeWith(new ResourceObserverBase<ApiResponse<GetRecommendsRes>>() {
                    @Override
                    public void onNext(ApiResponse<GetRecommendsRes> getRecommendsResApiResponse) {
                        if (NetUtil.isSuccessData(getRecommendsResApiResponse)) {
                            List<GetRecommendsItemRes> recommendList = getRecommendsResApiResponse.getData().getList();
                            if (!ListUtils.isEmpty(recommendList)) {
                                List<HomeTabItemBean> recommendItems = DataUtil.INSTANCE.getRecommendItemBeans(recommendList);
                                // Appends to the list instance already held by tabsLiveData and
                                // reposts it, so loadTabs must have posted that list.
                                List<HomeTabItemBean> recommendDataList = getTabsLiveData().getValue();
                                recommendDataList.addAll(recommendItems);
                                getTabsLiveData().postValue(recommendDataList);
                                // Same short-page rule as loadTabs, but paging ends through
                                // loadMoreEnd rather than a direct post.
                                if (ListUtils.isEmpty(recommendItems) || recommendItems.size() < getPageSize()) {
                                    loadMoreEnd();
                                } else {
                                    showContent();
                                }
                            } else {
                                loadMoreEnd();
                            }
                        } else {
                            // Undoes the advance so a retry requests the same page: a failed page
                            // 3 leaves page at 2, and the next call asks for 3 again.
                            page--;
                            loadMoreFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Transport errors roll the page back the same way before reporting the
                        // failure.
                        page--;
                        loadMoreFailed();
                    }
                });
    }

}
