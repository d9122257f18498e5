package viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.inohome.base.bridge.detail.entity.DetailParamsEntity;
import com.welvodor.inohome.base.bridge.detail.net.model.DetailModel;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.widget.status.StatusType;

import app.rx.ResourceObserverBase;
import io.reactivex.Observable;

/**
 * View model of the PK parameter comparison: the parameters of the compared products side by
 * side, asked by their ids, or (with no ids) by the PK class, whose checked products the server
 * compares.
 */
public class ParamsViewModel extends BaseViewModel<DetailModel> {
    public String productIds;
    public String firstClass;
    public MutableLiveData<DetailParamsEntity> paramsData;

    @Override
    public void init() {
        super.init();
        loadParams();
    }

    public MutableLiveData<DetailParamsEntity> getParamsData() {
        if (paramsData == null) {
            paramsData = new MutableLiveData<>();
        }
        return paramsData;
    }

    /**
     * The compared products' ids joined by commas: those of the loaded table, else those the page
     * was opened with.
     */
    public String getProductIds() {
        DetailParamsEntity entity = getParamsData().getValue();
        if (entity != null && !TextUtils.isEmpty(entity.getQueryParamId())) {
            return entity.getQueryParamId();
        }
        return productIds;
    }

    public void setProductIds(String productIds) {
        this.productIds = productIds;
    }

    public void setFirstClass(String firstClass) {
        this.firstClass = firstClass;
    }

    /**
     * A null entity and an empty table both end in the empty state; only a table with rows hides
     * the status and is posted.
     */
    public void loadParams() {
        Observable<DetailParamsEntity> request = TextUtils.isEmpty(productIds)
                ? getModel().getJavaParamsByFirstClass(firstClass)
                : getModel().getJavaParamsByProductIds(productIds);
        getStatusLiveData().postValue(StatusType.STATUS_LOADING);
        request.subscribeWith(new ResourceObserverBase<DetailParamsEntity>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                showLoadError();
            }

            @Override
            public void onNext(DetailParamsEntity entity) {
                if (entity == null || ListUtils.isEmpty(entity.getTwoClassEntitys())) {
                    showEmpty();
                } else {
                    getStatusLiveData().postValue(StatusType.STATUS_GONE);
                    getParamsData().postValue(entity);
                }
            }
        });
    }
}
