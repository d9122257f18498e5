/*
 * Fetches a share id for a request and publishes the result on a LiveData, and it also sends a
 * share report to the server. getShareId posts the id on success and null on any failure, so an
 * observer can always end its loading state. A success also posts a ShareEvent on the default
 * EventBus that carries the request's post id. shareCallback sends its request without reading the
 * reply.
 */
package com.welvodor.inohome.external.share;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.inohome.base.bridge.common.net.request.GetShareIdReq;
import com.welvodor.inohome.base.bridge.common.net.request.ShareCallbackReq;
import com.welvodor.inohome.base.bridge.common.net.response.GetShareIdRes;
import com.welvodor.inohome.base.bridge.constant.PalmHouseApi;
import com.welvodor.inohome.base.bridge.event.ShareEvent;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.net.BaseModel;
import com.welvodor.inohome.base.net.NetUtil;
import com.welvodor.inohome.base.net.RetrofitCreateHelper;
import com.welvodor.inohome.base.utils.ResourceUtils;

import app.res.StringResources;

import app.rx.ResourceObserverBase;
import app.rx.RxSchedulerUtil;

import toast.ToastUtils;

import viewmodel.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 调用接口获取shareId
 */
public class ShareDialogVm extends BaseViewModel<BaseModel> {

    //通知shareId的liveData
    private MutableLiveData<String> shareIdLiveData;

    public MutableLiveData<String> getShareIdLiveData() {
        // Created on first use, so the dialog and the request callbacks always reach the same
        // instance.
        if (shareIdLiveData == null) {
            shareIdLiveData = new MutableLiveData<>();
        }
        return shareIdLiveData;
    }

    /**
     * 获取分享id
     */
    public void getShareId(GetShareIdReq shareIdReq) {
        RxSchedulerUtil.applySchedulers(RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.JavaCommon.class).getShareId(shareIdReq)).subscribeWith(new ResourceObserverBase<ApiResponse<GetShareIdRes>>() {
            @Override
            public void onNext(ApiResponse<GetShareIdRes> response) {
                String shareId = null;
                // On failure, the server's message is shown, or a no-network text when that
                // message is empty.
                if (NetUtil.isSuccessData(response)) {
                    shareId = response.getData().getId();
                    ShareEvent shareEvent = new ShareEvent();
                    // The event carries the request's post id, not the share id that came back.
                    shareEvent.setId(shareIdReq.getPostId());
                    EventBus.getDefault().post(shareEvent);
                } else {
                    ToastUtils.showToast(TextUtils.isEmpty(response.getMessage()) ? ResourceUtils.getString(StringResources.base_toast_no_internet) : response.getMessage());
                }
                // Also reached after a failed response, where shareId is still null, so that path
                // shows this toast as well.
                if (ResourceUtils.isEmpty(shareId)) {
                    ToastUtils.showToast("数据异常，请稍后重试");
                    // Null is still posted so the dialog hides its loading overlay.
                    getShareIdLiveData().postValue(null);
                } else {
                    getShareIdLiveData().postValue(shareId);

                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Errors post null for the same reason, after the base class has handled them.
                getShareIdLiveData().postValue(null);
            }
        });
    }


    /**
     * 分享成功回调
     */
    public void shareCallback(String shareId, String type) {
        // Both callbacks are empty, so the outcome of the report is ignored.
        RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.JavaCommon.class).shareCallback(new ShareCallbackReq(shareId, type)).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        });
    }
}
