/*
 * Builds the search page's suggestion sections and publishes them as one list. A history section
 * of type 0 comes from SearchRecorder's stored tags and appears only for logged-in users with at
 * least one tag. It is followed by a hot-search section of type 1 from the server.
 * loadSearchHistory publishes the history section alone; loadSearchHot fetches hot tags and
 * publishes both, falling back to history only when the request fails.
 */
package app.search3;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.inohome.base.bridge.common.entity.SearchHistotyEntity;
import com.welvodor.inohome.base.bridge.common.entity.TagEntity;
import com.welvodor.inohome.base.bridge.common.net.model.CommonModel;
import com.welvodor.inohome.base.bridge.common.net.response.CommonTagRes;
import com.welvodor.inohome.base.bridge.helper.LoginHelper;
import com.welvodor.inohome.base.bridge.utils.BridgeUtil;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.net.NetUtil;
import com.welvodor.inohome.base.utils.AppContextUtils;
import com.welvodor.inohome.base.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import app.res.StringResources;
import app.rx.ResourceObserverBase;
import app.upload.SearchRecorder;

public class SearchHistoryViewModel extends viewmodel.BaseViewModel<CommonModel> {
    public MutableLiveData<List<SearchHistotyEntity>> searchHistory;

    public void loadSearchHistory() {
        List<SearchHistotyEntity> baseRecycleViewEntities = new ArrayList<>();
        // Logged-out users get no history section. The list may then be empty, and it is still
        // posted.
        if (LoginHelper.INSTANCE.isLogin()) {
            List<TagEntity> tagEntitys = SearchRecorder.getHistoryTags();
            if (!ListUtils.isEmpty(tagEntitys)) {
                baseRecycleViewEntities.add(new SearchHistotyEntity(0, AppContextUtils.getApp().getResources().getString(StringResources.common_text_history_search), tagEntitys));
            }
        }
        getSearchHistory().postValue(baseRecycleViewEntities);
    }

    /**
     * History always comes before hot tags, and a null or empty hotList leaves that section out.
     */
    public final void postSearchHistory(List<TagEntity> hotList) {
        List<SearchHistotyEntity> baseRecycleViewEntities = new ArrayList<>();
        if (LoginHelper.INSTANCE.isLogin()) {
            List<TagEntity> tagEntitys = SearchRecorder.getHistoryTags();
            if (!ListUtils.isEmpty(tagEntitys)) {
                baseRecycleViewEntities.add(new SearchHistotyEntity(0, AppContextUtils.getApp().getResources().getString(StringResources.common_text_history_search), tagEntitys));
            }
        }
        if (!ListUtils.isEmpty(hotList)) {
            baseRecycleViewEntities.add(new SearchHistotyEntity(1, AppContextUtils.getApp().getResources().getString(StringResources.common_text_hot_search), hotList));
        }
        getSearchHistory().postValue(baseRecycleViewEntities);
    }

    /**
     * Created on first call; the field is null until then.
     */
    public MutableLiveData<List<SearchHistotyEntity>> getSearchHistory() {
        if (searchHistory == null) {
            searchHistory = new MutableLiveData<>();
        }
        return searchHistory;
    }


    public void loadSearchHot() {
        getModel().getSearchHot().subscribeWith(new ResourceObserverBase<ApiResponse<List<CommonTagRes>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Passing null keeps the history visible when hot tags cannot be loaded.
                postSearchHistory(null);
            }

            @Override
            public void onNext(ApiResponse<List<CommonTagRes>> response) {
                if (!NetUtil.isSuccessData(response)) {
                    postSearchHistory(null);
                    return;
                }
                List<CommonTagRes> list = response.getData();
                List<TagEntity> tagEntitys = BridgeUtil.getTagEntitys(list);
                postSearchHistory(tagEntitys);
            }
        });
    }
}
