package com.welvodor.inohome.base.bridge.home.net.model;

import com.welvodor.inohome.base.bridge.constant.PageConstant;
import com.welvodor.inohome.base.bridge.constant.PalmHouseApi;
import com.welvodor.inohome.base.bridge.data.repository.java.StoredUserKt;
import com.welvodor.inohome.base.bridge.home.net.request.GetNewsAndHotsReq;
import com.welvodor.inohome.base.bridge.home.net.response.GetConfigRes;
import com.welvodor.inohome.base.bridge.home.net.response.GetMineCategoryRes;
import com.welvodor.inohome.base.bridge.home.net.response.GetNewsAndHotsRes;
import com.welvodor.inohome.base.bridge.home.net.response.GetRecommendsRes;
import com.welvodor.inohome.base.bridge.module.user.UserInfo;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.net.BaseModel;
import com.welvodor.inohome.base.net.RetrofitCreateHelper;

import java.util.List;

import app.rx.RxSchedulerUtil;
import io.reactivex.Observable;

/**
 * The home tab's requests: the home config, the user's primary classes (the tabs), and each tab's news, hot
 * items and recommended products. Results arrive on the main thread.
 */
public class HomeModel extends BaseModel {

    private PalmHouseApi.JavaHome api() {
        return RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.JavaHome.class);
    }

    public Observable<ApiResponse<GetConfigRes>> getConfig() {
        return RxSchedulerUtil.applySchedulers(api().getConfig());
    }

    /** The signed-in user's primary classes (type 1, as the selection page asks for them). */
    public Observable<ApiResponse<List<GetMineCategoryRes>>> getMineCategorys() {
        UserInfo userInfo = StoredUserKt.storedUserInfo();
        String userId = userInfo == null ? "" : userInfo.getUserId();
        return RxSchedulerUtil.applySchedulers(api().getMineCategorys(userId, "1"));
    }

    public Observable<ApiResponse<GetNewsAndHotsRes>> getNewsAndHots(String categoryId) {
        return RxSchedulerUtil.applySchedulers(api().getNewsAndHots(new GetNewsAndHotsReq(categoryId)));
    }

    /** One page (PageConstant.DEFAULT_PAGE_SIZE long) of the recommended products of a primary class. */
    public Observable<ApiResponse<GetRecommendsRes>> getRecommends(String categoryId, int page) {
        return RxSchedulerUtil.applySchedulers(api().getRecommends(categoryId,
                String.valueOf(PageConstant.DEFAULT_PAGE_SIZE), String.valueOf(page)));
    }
}
