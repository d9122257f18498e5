/*
 * Base paging view model that holds one LiveData per kind of search result, plus a keyword
 * LiveData that subclasses read as the current query. Each getter creates its LiveData on first
 * call and returns the same instance afterwards, so publishers and observers share it.
 * FavoriteViewModel2 and PackViewModel publish their first pages through these getters.
 */
package app.search3;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.inohome.base.bridge.common.entity.SearchResultMeansEntity;
import com.welvodor.inohome.base.bridge.common.entity.SearchResultProductEntity;
import com.welvodor.inohome.base.bridge.common.net.model.CommonModel;
import com.welvodor.inohome.base.bridge.module.favorite.FavoriteMultiEntity;
import com.welvodor.inohome.base.bridge.module.warehouse.WarehouseMultiEntity;
import com.welvodor.inohome.base.bridge.post.entity.PostItemEntity;
import com.welvodor.inohome.base.bridge.post.net.response.PostUserVORes;

import java.util.List;

import paging.PageViewModel;

public class ListViewModel2<M extends CommonModel> extends PageViewModel<M> {

    // 存储库
    public MutableLiveData<List<WarehouseMultiEntity>> warehouseList;
    /**
     * The public fields stay null until their getter is first called, so a direct field read can
     * see null.
     */
    public MutableLiveData<List<FavoriteMultiEntity>> favoriteList;
    // 帖子数据
    public MutableLiveData<List<PostItemEntity>> postList;
    // 产品列表
    public MutableLiveData<List<SearchResultProductEntity>> productList;
    public MutableLiveData<List<SearchResultMeansEntity>> meansList;
    // 用户信息
    public MutableLiveData<List<PostUserVORes>> postUserList;
    /**
     * Null until some value is set; subclasses read it with getValue each time they build a
     * request.
     */
    public MutableLiveData<String> keyword;

    public MutableLiveData<List<FavoriteMultiEntity>> getFavoriteList() {
        if (favoriteList == null) {
            favoriteList = new MutableLiveData<>();
        }
        return favoriteList;
    }

    public MutableLiveData<List<SearchResultMeansEntity>> getMeansList() {
        if (meansList == null) {
            meansList = new MutableLiveData<>();
        }
        return meansList;
    }

    public MutableLiveData<List<WarehouseMultiEntity>> getWarehouseList() {
        if (warehouseList == null) {
            warehouseList = new MutableLiveData<>();
        }
        return warehouseList;
    }

    public MutableLiveData<List<PostItemEntity>> getPostList() {
        if (postList == null) {
            postList = new MutableLiveData<>();
        }
        return postList;
    }

    public MutableLiveData<List<SearchResultProductEntity>> getProductList() {
        if (productList == null) {
            productList = new MutableLiveData<>();
        }
        return productList;
    }


    public MutableLiveData<List<PostUserVORes>> getPostUserList() {
        if (postUserList == null) {
            postUserList = new MutableLiveData<>();
        }
        return postUserList;
    }


    /**
     * FavoriteViewModel2 and PackViewModel read this value for every page request, so a change
     * affects the next refresh or next-page load.
     */
    public MutableLiveData<String> getKeyword() {
        if (keyword == null) {
            keyword = new MutableLiveData<>();
        }
        return keyword;
    }


}
