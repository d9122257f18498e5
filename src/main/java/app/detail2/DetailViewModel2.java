package app.detail2;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.welvodor.inohome.base.bridge.detail.entity.DetailEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailImageEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailIntroduceEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.inohome.base.bridge.detail.net.model.DetailModel;
import com.welvodor.inohome.base.bridge.event.EventHelper;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.net.NetUtil;
import com.welvodor.inohome.base.widget.status.StatusType;

import app.rx.ResourceObserverBase;
import model.IndexedRect;
import network.ConnectivityUtil;

import java.util.List;

/**
 * View model of a product or series detail fragment, which its content views share. The section
 * getters that the views read are the base's LiveData under the names the views use, so a section
 * that the fragment sets reaches every view that shows it.
 */
public class DetailViewModel2 extends DetailBaseViewModel<DetailModel> {
    /**
     * Whether the banner plays; set to false while the full-screen preview covers it.
     */
    public MutableLiveData<Boolean> bannerPlayState;

    /**
     * The detail shown; the same LiveData as getDetailLiveData().
     */
    public MutableLiveData<DetailEntity> getDetailEntity() {
        return getDetailLiveData();
    }

    /**
     * The banner's images; the same LiveData as getImagesLiveData().
     */
    public MutableLiveData<List<DetailImageEntity>> getImageEntities() {
        return getImagesLiveData();
    }

    /**
     * The title section; the same LiveData as getTitleLiveData().
     */
    public MutableLiveData<DetailTitleEntity> getTitleEntity() {
        return getTitleLiveData();
    }

    public MutableLiveData<Boolean> getBannerPlayState() {
        if (bannerPlayState == null) {
            bannerPlayState = new MutableLiveData<>();
        }
        return bannerPlayState;
    }

    public MutableLiveData<Integer> pkCountLiveData;
    public MutableLiveData<Integer> cartCountLiveData;
    public MutableLiveData<DetailEntity> reloadEntity;
    public MutableLiveData<DetailEntity> messageLiveData;
    public MutableLiveData<List<DetailSeriesProductEntity>> pagedProductsLiveData;
    public MutableLiveData<Integer> titleBarStyle;
    public MutableLiveData<IndexedRect> contrastAnimationLiveData;
    public MutableLiveData<Integer> operateState;
    /**
     * True once the page has been resumed; a later resume refreshes the detail.
     */
    public MutableLiveData<Boolean> resumedFlag;

    /**
     * The page's status; the same LiveData as getStatusLiveData().
     */
    public MutableLiveData<StatusType> getStatusType() {
        return getStatusLiveData();
    }

    /**
     * The products of the series shown, following the detail once it holds them.
     */
    @Override
    public MutableLiveData<List<DetailSeriesProductEntity>> getSeriesProductsLiveData() {
        if (seriesProductsLiveData == null) {
            MediatorLiveData<List<DetailSeriesProductEntity>> products = new MediatorLiveData<>();
            products.addSource(getDetailLiveData(), entity -> {
                if (entity != null && entity.getSeriesProductEntitys() != null) {
                    products.setValue(entity.getSeriesProductEntitys());
                }
            });
            seriesProductsLiveData = products;
        }
        return seriesProductsLiveData;
    }

    public MutableLiveData<List<DetailSeriesProductEntity>> pagedProductsLiveData() {
        if (pagedProductsLiveData == null) {
            pagedProductsLiveData = new MutableLiveData<>();
        }
        return pagedProductsLiveData;
    }

    public MutableLiveData<DetailEntity> messageLiveData() {
        if (messageLiveData == null) {
            messageLiveData = new MutableLiveData<>();
        }
        return messageLiveData;
    }

    public MutableLiveData<Integer> getPkCountLiveData() {
        if (pkCountLiveData == null) {
            pkCountLiveData = new MutableLiveData<>();
        }
        return pkCountLiveData;
    }

    public MutableLiveData<Integer> getCartCountLiveData() {
        if (cartCountLiveData == null) {
            cartCountLiveData = new MutableLiveData<>();
        }
        return cartCountLiveData;
    }

    /**
     * The comparison badge's text, following the PK count.
     */
    @Override
    public MutableLiveData<String> getShareTextLiveData() {
        if (shareTextLiveData == null) {
            shareTextLiveData = countText(getPkCountLiveData());
        }
        return shareTextLiveData;
    }

    /**
     * The cart badge's text, following the cart count.
     */
    @Override
    public MutableLiveData<String> getUrlLiveData() {
        if (urlLiveData == null) {
            urlLiveData = countText(getCartCountLiveData());
        }
        return urlLiveData;
    }

    /**
     * A count as a badge's text; no count or zero shows nothing.
     */
    public static MutableLiveData<String> countText(LiveData<Integer> count) {
        MediatorLiveData<String> text = new MediatorLiveData<>();
        text.addSource(count, n -> text.setValue(n == null || n <= 0 ? "" : String.valueOf(n)));
        return text;
    }

    public MutableLiveData<DetailEntity> getReloadEntity() {
        if (reloadEntity == null) {
            reloadEntity = new MutableLiveData<>();
        }
        return reloadEntity;
    }

    public MutableLiveData<Integer> getTitleBarStyle() {
        if (titleBarStyle == null) {
            titleBarStyle = new MutableLiveData<>();
        }
        return titleBarStyle;
    }

    public MutableLiveData<Boolean> getResumedFlag() {
        if (resumedFlag == null) {
            resumedFlag = new MutableLiveData<>();
        }
        return resumedFlag;
    }

    /**
     * Every section empty: the page hides its tabs.
     */
    public boolean isPrimaryTabMode() {
        return hasAllSections();
    }

    /**
     * No recommendations below the detail: the page hides its detail tab.
     */
    public boolean isSecondaryTabMode() {
        return hasRecommendAndLookAndLook();
    }

    /**
     * Loads the detail shown again; the page reloads it as a product or as a series.
     */
    public void refresh() {
        DetailEntity entity = getDetailLiveData().getValue();
        if (entity != null) {
            getReloadEntity().setValue(entity);
        }
    }

    @SuppressLint("CheckResult")
    public void loadModelDetail(DetailEntity detailEntity) {
        getModel().getJavaDetailById(detailEntity.getId()).subscribeWith(createReloadObserver());
    }

    @SuppressLint("CheckResult")
    public void loadSeriesDetail(DetailEntity detailEntity) {
        getModel().getJavaSeriesDetailEntity(detailEntity).subscribeWith(createReloadObserver());
    }

    /**
     * A reloaded detail replaces the one shown; a failed reload keeps it.
     */
    public ResourceObserverBase<DetailEntity> createReloadObserver() {
        return new ResourceObserverBase<DetailEntity>() {
            @Override
            public void onNext(DetailEntity detailEntity) {
                if (detailEntity != null && getModel().isDetailEntityTitleValid(detailEntity)) {
                    getDetailLiveData().postValue(detailEntity);
                }
            }
        };
    }

    /**
     * Adds the detail shown to the comparison (PK) list.
     */
    @SuppressLint("CheckResult")
    public void addContrast() {
        DetailEntity entity = getDetailLiveData().getValue();
        if (entity == null || !ConnectivityUtil.checkNetwork()) {
            return;
        }
        getModel().addPkOne(entity.getPkClassId(), entity.getId()).subscribeWith(new ResourceObserverBase<ApiResponse<String>>() {
            @Override
            public void onNext(ApiResponse<String> apiResponse) {
                if (NetUtil.isSuccess(apiResponse)) {
                    EventHelper.INSTANCE.refreshPkList(1, "详情 - 加入对比");
                    getStatusLiveData().postValue(StatusType.STATUS_SUCCES_ADD);
                } else {
                    showError(apiResponse, apiResponse.getMessage());
                }
            }
        });
    }

    /**
     * The cart dialog added the product: the page's counts are loaded again.
     */
    public void addToShopCart(String productId, List<Object> parts) {
        refresh();
    }

    public void confirmWarehouse() {
        onWarehouseAdded();
    }

    /**
     * The warehouse dialog added the detail: the page's counts are loaded again.
     */
    public void onWarehouseAdded() {
        refresh();
    }

    /**
     * The bounds on the page that the add-to-comparison animation starts from.
     */
    public MutableLiveData<IndexedRect> getContrastAnimationLiveData() {
        if (contrastAnimationLiveData == null) {
            contrastAnimationLiveData = new MutableLiveData<>();
        }
        return contrastAnimationLiveData;
    }

    public void startContrastAnimation(IndexedRect indexedRect) {
        getContrastAnimationLiveData().setValue(indexedRect);
    }

    /**
     * The last comparison change made from a recommended product: 1 added, 2 taken out
     * (OperationType).
     */
    public MutableLiveData<Integer> getOperateState() {
        if (operateState == null) {
            operateState = new MutableLiveData<>();
        }
        return operateState;
    }

    /**
     * Adds a recommended product to the comparison (PK) list; the animation starts from its bounds.
     */
    @SuppressLint("CheckResult")
    public void onProductClick(DetailSeriesProductEntity item, IndexedRect indexedRect) {
        getModel().addPkOne(item.getPkClassId(), item.getId()).subscribeWith(createPkObserver(item, 1, indexedRect));
    }

    /**
     * Takes a recommended product out of the comparison (PK) list.
     */
    @SuppressLint("CheckResult")
    public void onProductChildClick(DetailSeriesProductEntity item) {
        getModel().cancelPk(item.getId()).subscribeWith(createPkObserver(item, 2, null));
    }

    /**
     * Marks the product in (operation 1) or out (2) of the comparison once the server took the
     * change; an add starts the animation from the product's bounds.
     */
    public ResourceObserverBase<ApiResponse<String>> createPkObserver(DetailSeriesProductEntity item, int operation, IndexedRect indexedRect) {
        return new ResourceObserverBase<ApiResponse<String>>() {
            @Override
            public void onNext(ApiResponse<String> apiResponse) {
                if (!NetUtil.isSuccess(apiResponse)) {
                    showError(apiResponse, apiResponse.getMessage());
                    return;
                }
                item.setContrast(operation == 1);
                getOperateState().postValue(operation);
                EventHelper.INSTANCE.refreshPkList(operation, "详情 - 推荐对比");
                if (indexedRect != null) {
                    getContrastAnimationLiveData().postValue(indexedRect);
                }
            }
        };
    }
}
