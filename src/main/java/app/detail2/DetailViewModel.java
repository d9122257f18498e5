/*
 * Loads one detail entity, by share id when one is set and otherwise by detail id, and routes it
 * to LiveData by outcome. A null entity or an invalid title ends in the failure state. An entity
 * for which isDetailEntityUndercarriage holds goes to primaryDetailLiveData with that status. A
 * valid entity goes to entityLiveData and secondaryDetailLiveData. loadSeriesDetail is a separate
 * request that reposts the entity only when it carries series products.
 */
package app.detail2;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.inohome.base.bridge.detail.entity.DetailEntity;
import com.welvodor.inohome.base.bridge.detail.net.model.DetailModel;
import com.welvodor.inohome.base.widget.status.StatusType;

import app.rx.ResourceObserverBase;
import viewmodel.BaseViewModel;

public class DetailViewModel extends BaseViewModel<DetailModel> {
    //===========================liveData begin=====================================
    public MutableLiveData<StatusType> statusLiveData;
    /**
     * Both showUndercarriage and showLoadFailure post 1 here, so this value alone does not tell
     * the two outcomes apart.
     */
    public MutableLiveData<Integer> loadStateLiveData;

    public MutableLiveData<DetailEntity> entityLiveData;
    public MutableLiveData<DetailEntity> primaryDetailLiveData;
    public MutableLiveData<DetailEntity> secondaryDetailLiveData;
    //===========================liveData end=======================================

    //===========================变量 begin=====================================
    /**
     * 详情id
     */
    public String detailId = "";
    /**
     * 分享id
     */
    public String shareId = "";

    //===========================变量 end=====================================

    @Override
    public void loadData() {
        super.loadData();
        loadDetail();
    }

    @SuppressLint("CheckResult")
    public void loadDetail() {
        // TextUtils.isEmpty treats null and "" alike, so either value falls back to loading by
        // detailId.
        if (TextUtils.isEmpty(shareId)) {
            getModel().getJavaDetailById(detailId).subscribeWith(createDetailObserver());
        } else {
            getModel().getJavaDetailByShareId(shareId).subscribeWith(createDetailObserver());
        }
    }


    public MutableLiveData<DetailEntity> getEntityLiveData() {
        if (entityLiveData == null) {
            entityLiveData = new MutableLiveData<>();
        }
        return entityLiveData;
    }

    public MutableLiveData<StatusType> getStatusLiveData() {
        if (statusLiveData == null) {
            statusLiveData = new MutableLiveData<>();
        }
        return statusLiveData;
    }

    public MutableLiveData<Integer> getLoadStateLiveData() {
        if (loadStateLiveData == null) {
            loadStateLiveData = new MutableLiveData<>();
        }
        return loadStateLiveData;
    }

    public MutableLiveData<DetailEntity> getPrimaryDetailLiveData() {
        if (primaryDetailLiveData == null) {
            primaryDetailLiveData = new MutableLiveData<>();
        }
        return primaryDetailLiveData;
    }

    public MutableLiveData<DetailEntity> getSecondaryDetailLiveData() {
        if (secondaryDetailLiveData == null) {
            secondaryDetailLiveData = new MutableLiveData<>();
        }
        return secondaryDetailLiveData;
    }


    @Override
    public void iniData() {
        super.iniData();
    }

    /**
     * Runs the base undercarriage status first, then hides statusLiveData and posts load state 1.
     * The method is final, so subclasses keep this sequence.
     */
    public final void showUndercarriage() {
        showUndercarriageStatus();
        getStatusLiveData().postValue(StatusType.STATUS_GONE);
        getLoadStateLiveData().postValue(1);
    }

    /**
     * 加载失败
     */
    public final void showLoadFailure() {
        // Same sequence as showUndercarriage, but with the base error status.
        showErrorStatus();
        getStatusLiveData().postValue(StatusType.STATUS_GONE);
        getLoadStateLiveData().postValue(1);
    }

    /**
     * Hides the base load status, not statusLiveData, then publishes the entity.
     */
    public void showDetail(DetailEntity detailEntity) {
        getLoadStatusLiveData().postValue(StatusType.STATUS_GONE);
        getEntityLiveData().postValue(detailEntity);
    }

    public ResourceObserverBase<DetailEntity> createDetailObserver() {
        return new ResourceObserverBase<DetailEntity>() {
            @Override
            public void onNext(DetailEntity detailEntity) {
                if (detailEntity == null) {
                    //请求失败，全部按一个状态进行处理
                    showLoadFailure();
                    return;
                }
                // Checked before title validity, so an entity flagged here is shown in that state
                // even if its title would fail validation.
                if (getModel().isDetailEntityUndercarriage(detailEntity)) {
                    getPrimaryDetailLiveData().postValue(detailEntity);
                    //下架无需再去请求相关数据
                    showUndercarriage();
                    return;
                }
                if (!getModel().isDetailEntityTitleValid(detailEntity)) {
                    //请求失败，全部按一个状态进行处理
                    showLoadFailure();
                    return;
                }
                // Both posts use postValue, so observers receive them later rather than inside
                // this call.
                showDetail(detailEntity);
                getSecondaryDetailLiveData().postValue(detailEntity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                //请求失败，全部按一个状态进行处理
                showLoadFailure();
            }
        };
    }

    /**
     * 加载详情信息后
     */
    @SuppressLint("CheckResult")
    public void onDetailLoaded(DetailEntity detailEntity) {
        // Forwards to showDetail without any validity check.
        showDetail(detailEntity);
    }

    /**
     * 系列信息加载
     */
    @SuppressLint("CheckResult")
    public void loadSeriesDetail(DetailEntity detailEntity) {
        // The callback parameter shadows the method argument, so the check and showDetail use the
        // entity returned by getJavaSeriesDetailEntity.
        getModel().getJavaSeriesDetailEntity(detailEntity).subscribeWith(new ResourceObserverBase<DetailEntity>() {
            @Override
            public void onNext(DetailEntity detailEntity) {
                if (!getModel().hasSeriesProductEntitys(detailEntity)) {
                    //系列加载失败
                    showLoadFailure();
                    return;
                }
                //加载了系列信息
                showDetail(detailEntity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showLoadFailure();
            }
        });
    }

    /**
     * loadDetail reads this at call time, so set it before loadData.
     */
    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }


    public void setShareId(String shareId) {
        this.shareId = shareId;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
