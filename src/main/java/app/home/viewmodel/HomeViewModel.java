/*
 * Loads the top category tabs and home configuration for the home screen. fetchTopCategories zips
 * the category request with the config request, posts the converted config (or null) to
 * configLiveData, and builds the tab list, placing a recommend tab first when the config has
 * recommends. Both outputs reach observers only through LiveData created lazily by their getters,
 * and screen state is set through the base class's showError, showEmpty and showContent.
 */
package app.home.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.inohome.base.bridge.home.entity.HomeConfigEntity;
import com.welvodor.inohome.base.bridge.home.entity.TopCategoryEntity;
import com.welvodor.inohome.base.bridge.home.net.model.HomeModel;
import com.welvodor.inohome.base.bridge.home.net.response.GetConfigRes;
import com.welvodor.inohome.base.bridge.home.net.response.GetMineCategoryRes;
import com.welvodor.inohome.base.bridge.utils.DataUtil;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.net.NetUtil;
import com.welvodor.inohome.base.utils.AppContextUtils;
import com.welvodor.inohome.base.utils.ListUtils;

import app.home.res.HomeString;
import app.rx.ResourceObserverBase;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import mvvm.BaseListViewModel;

public class HomeViewModel extends BaseListViewModel<HomeModel> {

    /**
     * Null until getConfigLiveData creates it; the posted value is null when the config request
     * failed.
     */
    public MutableLiveData<HomeConfigEntity> configLiveData;
    public MutableLiveData<List<TopCategoryEntity>> topCategoriesLiveData;

    /**
     * Runs the base class's loading step, then refetches categories and config together.
     */
    @Override
    public void loadData() {
        super.loadData();
        fetchTopCategories();
    }

    public MutableLiveData<HomeConfigEntity> getConfigLiveData() {
        if (configLiveData == null) {
            configLiveData = new MutableLiveData<>();
        }
        return configLiveData;
    }

    public MutableLiveData<List<TopCategoryEntity>> getTopCategoriesLiveData() {
        if (topCategoriesLiveData == null) {
            topCategoriesLiveData = new MutableLiveData<>();
        }
        return topCategoriesLiveData;
    }

    public final void fetchTopCategories() {
        Observable.zip(getModel().getMineCategorys(), getModel().getConfig(),
                        new BiFunction<ApiResponse<List<GetMineCategoryRes>>, ApiResponse<GetConfigRes>, List<TopCategoryEntity>>() {
                            @Override
                            public List<TopCategoryEntity> apply(ApiResponse<List<GetMineCategoryRes>> categoryApiResponse, ApiResponse<GetConfigRes> configApiResponse) throws Exception {
                                // The category response decides the outcome: if it fails, the
                                // config response is ignored and the error view is shown.
                                if (!NetUtil.isListSuccess(categoryApiResponse)) {
                                    showError();
                                    return new ArrayList<>();
                                }
                                List<GetMineCategoryRes> categorys = categoryApiResponse.getData();
                                // An empty category list shows the empty view, and config is
                                // neither converted nor posted.
                                if (ListUtils.isEmpty(categorys)) {
                                    showEmpty();
                                    return new ArrayList<>();
                                }
                                HomeConfigEntity configEntity = null;
                                if (NetUtil.isSuccessData(configApiResponse)) {
                                    GetConfigRes configRes = configApiResponse.getData();
                                    configEntity = DataUtil.INSTANCE.getHomeConfigEntity(configRes);
                                }
                                // Posted even when null, replacing any earlier config after a
                                // failed config request.
                                getConfigLiveData().postValue(configEntity);
                                List<TopCategoryEntity> results = new ArrayList<>();
                                // With config present and at least one recommend, a recommend tab
                                // goes first: for example two recommends and three categories
                                // yield four tabs.
                                if (hasRecommendSection(configEntity)) {
                                    TopCategoryEntity topCategoryEntity = new TopCategoryEntity();
                                    // Fixed id for the recommend tab, which has no category
                                    // response behind it.
                                    topCategoryEntity.setId("HomeFragment_recommend");
                                    String recommendName = configEntity.getRecommendName();
                                    // A null or empty configured name falls back to the string
                                    // resource.
                                    topCategoryEntity.setName(TextUtils.isEmpty(recommendName) ?
                                            AppContextUtils.getApp().getString(HomeString.home_recommend) : recommendName);
                                    results.add(topCategoryEntity);
                                }
                                // Categories follow in response order, each converted by DataUtil.
                                for (GetMineCategoryRes res : categorys) {
                                    results.add(DataUtil.INSTANCE.getTopCategoryEntity(res));
                                }
                                // The categories are delivered through LiveData; the zipped value is not used.
                                postTopCategories(results);
                                return new ArrayList<>();
                            }
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribeWith(new ResourceObserverBase<List<TopCategoryEntity>>() {
                    @Override
                    public void onNext(List<TopCategoryEntity> topCategoryEntities) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request or conversion errors show the error view whatever is already
                        // displayed.
                        super.onError(e);
                        showError();
                    }
                });
    }

    /**
     * Switches to content and posts the list; postValue lets it be called from the io thread used
     * by fetchTopCategories.
     */
    public final void postTopCategories(List<TopCategoryEntity> items) {
        showContent();
        getTopCategoriesLiveData().postValue(items);
    }

    /**
     * False for a null config or one whose recommends list is empty, so only a non-empty list adds
     * the recommend tab.
     */
    public boolean hasRecommendSection(HomeConfigEntity homeConfigEntity) {
        if (homeConfigEntity == null) return false;
        return !ListUtils.isEmpty(homeConfigEntity.getRecommends());
    }

}
