package com.welvodor.inohome.base.bridge.common.net.model;

import com.welvodor.inohome.base.bridge.common.net.response.CommonTagRes;
import com.welvodor.inohome.base.bridge.common.net.response.SearchAllRes;
import com.welvodor.inohome.base.bridge.common.net.response.SearchMeansRes;
import com.welvodor.inohome.base.bridge.common.net.response.SearchProductRes;
import com.welvodor.inohome.base.bridge.constant.PageConstant;
import com.welvodor.inohome.base.bridge.constant.PalmHouseApi;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaFavoriteContentPageRes;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPackPageRes;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaSearchResultRes;
import com.welvodor.inohome.base.bridge.data.repository.java.StoredUserKt;
import com.welvodor.inohome.base.bridge.detail.net.response.GetDetailRes;
import com.welvodor.inohome.base.bridge.module.user.UserInfo;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.net.BaseModel;
import com.welvodor.inohome.base.net.RetrofitCreateHelper;

import java.util.Collections;
import java.util.List;

import app.rx.RxSchedulerUtil;
import io.reactivex.Observable;

/**
 * The search, scan, saved-content and account requests shared by several screens. Lists are paged by
 * PageConstant.DEFAULT_PAGE_SIZE; results arrive on the main thread.
 */
public class CommonModel extends BaseModel {
    private static final String PAGE_SIZE = String.valueOf(PageConstant.DEFAULT_PAGE_SIZE);

    private <T> T api(Class<T> service) {
        return RetrofitCreateHelper.getInstance().createJava(service);
    }

    private static String userId() {
        UserInfo userInfo = StoredUserKt.storedUserInfo();
        return userInfo == null ? "" : userInfo.getUserId();
    }

    /**
     * The user's packs that match keyword: of the warehouse searchKeyword (the id that the search page in a
     * warehouse hands its view model), or of all the user's warehouses when it is empty.
     */
    public Observable<ApiResponse<JaPackPageRes>> getAllPackList(int page, String searchKeyword, String keyword) {
        return RxSchedulerUtil.applySchedulers(api(PalmHouseApi.JavaCommon.class)
                .getAllPackList(userId(), searchKeyword, keyword, page, PageConstant.DEFAULT_PAGE_SIZE, null, null));
    }

    /** As getAllPackList, for the saved community content of the favourite searchKeyword. */
    public Observable<ApiResponse<JaFavoriteContentPageRes>> getAllFavoriteContentList(int page, String searchKeyword,
                                                                                      String keyword) {
        return RxSchedulerUtil.applySchedulers(api(PalmHouseApi.JavaCommon.class)
                .getAllFavoriteContentList(userId(), searchKeyword, keyword, page, PageConstant.DEFAULT_PAGE_SIZE, null, null));
    }

    public Observable<ApiResponse<SearchAllRes>> getSearchAll(String keyword) {
        return RxSchedulerUtil.applySchedulers(api(PalmHouseApi.JavaCommon.class).getSearchAll(keyword, PAGE_SIZE));
    }

    /** The first size suggestions for what the user is typing. */
    public Observable<ApiResponse<List<CommonTagRes>>> autoSearch(String keyword, int size) {
        return RxSchedulerUtil.applySchedulers(api(PalmHouseApi.JavaCommon.class)
                .autoSearch(keyword, "1", String.valueOf(size)));
    }

    public Observable<ApiResponse<JaSearchResultRes<SearchProductRes>>> getSearchProduct(String keyword, int page) {
        return RxSchedulerUtil.applySchedulers(api(PalmHouseApi.JavaCommon.class)
                .getSearchProduct(keyword, String.valueOf(page), PAGE_SIZE));
    }

    public Observable<ApiResponse<JaSearchResultRes<SearchMeansRes>>> getSearchMeans(String keyword, int page) {
        return RxSchedulerUtil.applySchedulers(api(PalmHouseApi.JavaCommon.class)
                .getSearchMeans(keyword, String.valueOf(page), PAGE_SIZE));
    }

    public Observable<ApiResponse<List<CommonTagRes>>> getSearchHot() {
        return RxSchedulerUtil.applySchedulers(api(PalmHouseApi.JavaCommon.class).getSearchHot());
    }

    /** The product or series a scanned code stands for. */
    public Observable<ApiResponse<GetDetailRes>> getScan(String code) {
        return RxSchedulerUtil.applySchedulers(api(PalmHouseApi.JavaCommon.class)
                .getScan(Collections.singletonMap("code", code)));
    }

    /** 申请注销账号 */
    public Observable<ApiResponse<String>> logOffUser() {
        return RxSchedulerUtil.applySchedulers(api(PalmHouseApi.JavaUser.class).logOffUser());
    }

    /** 注销账号 */
    public Observable<ApiResponse<String>> deleteUser() {
        return RxSchedulerUtil.applySchedulers(api(PalmHouseApi.JavaUser.class).deleteUser());
    }
}
