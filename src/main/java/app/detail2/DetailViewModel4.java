/*
 * View model for a product detail screen that loads a parameters entity and adds products to a
 * comparison list. init loads parameters for paramsId, so setParamsId has to be called before
 * init. Results reach the screen through LiveData created on first use: status through the base
 * class, the entity through getParamsLiveData and comparison changes through getContrastLiveData.
 */
package app.detail2;

import android.annotation.SuppressLint;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.inohome.base.bridge.detail.entity.DetailParamsEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.inohome.base.bridge.detail.net.model.DetailModel;
import com.welvodor.inohome.base.bridge.event.EventHelper;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.net.NetUtil;
import com.welvodor.inohome.base.utils.AppContextUtils;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.utils.NetworkUtils;
import com.welvodor.inohome.base.widget.status.StatusType;

import viewmodel.BaseViewModel;
import app.res2.DetailString;
import app.rx.ResourceObserverBase;
import network.ConnectivityUtil;

public class DetailViewModel4
        extends
        BaseViewModel<DetailModel> {
    public String paramsId;

    @Override
    public void init() {
        super.init();
        loadParams(paramsId);
    }

    public MutableLiveData<Integer> contrastLiveData;

    @SuppressLint("CheckResult")
    public void addContrast(DetailSeriesProductEntity entity) {
        if (!ConnectivityUtil.checkNetwork()) {
            return;
        }
        // This uses setValue because the line runs on the caller's thread, which LiveData requires
        // to be the main thread. The callbacks below use postValue instead.
        getStatusLiveData().setValue(StatusType.STATUS_LOADING);
        getModel().addPkOne(entity.getPkClassId(), entity.getId()).subscribeWith(new ResourceObserverBase<ApiResponse<String>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                handleAddPkFail(null);
            }

            @Override
            public void onNext(ApiResponse<String> apiResponse) {
                if (NetUtil.isSuccess(apiResponse)) {
                    entity.setContrast(true);
                    getContrastLiveData().postValue(1);
                    EventHelper.INSTANCE.refreshPkList(1, "机型对比 - 开始对比");
                    getStatusLiveData().postValue(StatusType.STATUS_SUCCES_ADD);
                } else if (apiResponse.getCode() == 10000L) {
                    entity.setContrast(true);
                    getContrastLiveData().postValue(1);
                    EventHelper.INSTANCE.refreshPkList(1, "机型对比 - 开始对比");
                    getStatusLiveData().postValue(StatusType.STATUS_GONE);
                    showError(apiResponse, apiResponse.getMessage());
                } else {
                    handleAddPkFail(apiResponse);
                }
            }
        });
    }

    /**
     * Shared failure path: it hides the status and shows the fixed add-failed text together with
     * the response, which is null when the request itself errored.
     */
    public final void handleAddPkFail(ApiResponse apiResponse) {
        getStatusLiveData().postValue(StatusType.STATUS_GONE);
        showError(apiResponse, AppContextUtils.getContext().getText(DetailString.detail_add_pk_fail));
    }

    /**
     * The LiveData is created on the first call, and the public field stays null until then, so
     * read it through this getter. The same holds for getParamsLiveData.
     */
    public MutableLiveData<Integer> getContrastLiveData() {
        if (contrastLiveData == null) {
            contrastLiveData = new MutableLiveData<>();
        }
        return contrastLiveData;
    }

    public MutableLiveData<DetailParamsEntity> paramsLiveData;

    public MutableLiveData<DetailParamsEntity> getParamsLiveData() {
        if (paramsLiveData == null) {
            paramsLiveData = new MutableLiveData<>();
        }
        return paramsLiveData;
    }

    public void reloadParams() {
        // Uses NetworkUtils.isConnected, whereas addContrast checks ConnectivityUtil.checkNetwork.
        // When offline, the reload is skipped with no status change.
        if (!NetworkUtils.isConnected()) {
            return;
        }
        loadParamsQuietly(paramsId);
    }


    public final void loadParams(String id) {
        getModel().getParamsListById(id).subscribeWith(new ResourceObserverBase<DetailParamsEntity>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                showLoadError();
            }

            @Override
            public void onNext(DetailParamsEntity entity) {
                // A null entity and one whose getTwoClassEntitys list is empty both show the empty
                // state. Only a non-empty list hides the status and publishes the entity.
                if (entity == null) {
                    showEmpty();
                } else if (ListUtils.isEmpty(entity.getTwoClassEntitys())) {
                    showEmpty();
                } else {
                    getStatusLiveData().postValue(StatusType.STATUS_GONE);
                    getParamsLiveData().postValue(entity);
                }
            }
        });
    }

    public final void loadParamsQuietly(String id) {
        // Unlike loadParams, this overrides no onError, so failures fall to ResourceObserverBase's
        // handling and no load-error state is set. On success the status is left as it was.
        getModel().getParamsListById(id).subscribeWith(new ResourceObserverBase<DetailParamsEntity>() {
            @Override
            public void onNext(DetailParamsEntity entity) {
                if (entity == null) {
                    showEmpty();
                } else if (ListUtils.isEmpty(entity.getTwoClassEntitys())) {
                    showEmpty();
                } else {
                    getParamsLiveData().postValue(entity);
                }
            }
        });
    }

    public void setParamsId(String id) {
        this.paramsId = id;
    }
}
