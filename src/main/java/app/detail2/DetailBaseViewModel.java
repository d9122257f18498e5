/*
 * Holds the LiveData channels a product detail screen reads, plus emptiness checks over the
 * current DetailEntity. Each channel is created lazily by its getter, and the public fields stay
 * null until then, so callers should go through the getters. The has* checks all read
 * getDetailLiveData().getValue(), so a DetailEntity must be posted there before any of them runs.
 * Each check returns true when its list is empty. The combined checks join these results with &&
 * and are true only when every section they cover is empty.
 */
package app.detail2;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.inohome.base.bridge.detail.entity.DetailEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailImageEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailIntroduceEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailLookAndLookEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.inohome.base.net.BaseModel;
import com.welvodor.inohome.base.utils.ListUtils;

import java.util.List;

import viewmodel.BaseListViewModel;

/**
 * Generic over M so each subclass supplies its own BaseModel type to BaseListViewModel.
 */
public class DetailBaseViewModel<M extends BaseModel>  extends BaseListViewModel<M> {
    /**
     * Holds the entity that every has* check and getItemType2 read. detailEntityLiveData is a
     * separate channel with its own getter.
     */
    public MutableLiveData<DetailEntity> detailLiveData;
    /**
     * 大图
     */
    public MutableLiveData<List<DetailImageEntity>> imagesLiveData;
    /**
     * 标题
     */
    public MutableLiveData<DetailTitleEntity> titleLiveData;
    /**
     * 系列
     */
    public MutableLiveData<List<DetailSeriesProductEntity>> seriesProductsLiveData;
    /**
     * 分享文案
     */
    public MutableLiveData<String> shareTextLiveData;
    public MutableLiveData<List<DetailLookAndLookEntity>> lookAndLookLiveData;

    public MutableLiveData<Boolean> validLiveData;
    public MutableLiveData<List<DetailIntroduceEntity>> introduceLiveData;

    /**
     * Three separate lists of the same entity type, so each product section can be observed and
     * posted independently.
     */
    public MutableLiveData<List<DetailSeriesProductEntity>>  relatedSeriesLiveData;
    public MutableLiveData<List<DetailSeriesProductEntity>>  supportProductsLiveData;
    public MutableLiveData<List<DetailSeriesProductEntity>>  recommendProductsLiveData;
    public MutableLiveData<String>  urlLiveData;
    public MutableLiveData<Integer>  itemTypeLiveData;
    public MutableLiveData<DetailEntity> detailEntityLiveData;

    /**
     * Every getter below follows this pattern: create on the first call, then return that same
     * instance, so all observers and posters share one LiveData per channel.
     */
    public MutableLiveData<DetailEntity> getDetailEntityLiveData() {
        if (detailEntityLiveData == null) {
            detailEntityLiveData = new MutableLiveData<>();
        }
        return detailEntityLiveData;
    }
    public MutableLiveData<List<DetailSeriesProductEntity>> getRelatedSeriesLiveData() {
        if (relatedSeriesLiveData == null) {
            relatedSeriesLiveData = new MutableLiveData<>();
        }
        return relatedSeriesLiveData;
    }

    public MutableLiveData<List<DetailSeriesProductEntity>> getSupportProductsLiveData() {
        if (supportProductsLiveData == null) {
            supportProductsLiveData = new MutableLiveData<>();
        }
        return supportProductsLiveData;
    }

    public MutableLiveData<List<DetailSeriesProductEntity>> getRecommendProductsLiveData() {
        if (recommendProductsLiveData == null) {
            recommendProductsLiveData = new MutableLiveData<>();
        }
        return recommendProductsLiveData;
    }

    public MutableLiveData<DetailTitleEntity> getTitleLiveData() {
        if (titleLiveData == null) {
            titleLiveData = new MutableLiveData<>();
        }
        return titleLiveData;
    }

    public MutableLiveData<String> getUrlLiveData() {
        if (urlLiveData == null) {
            urlLiveData = new MutableLiveData<>();
        }
        return urlLiveData;
    }

    public MutableLiveData<Integer> getItemTypeLiveData() {
        if (itemTypeLiveData == null) {
            itemTypeLiveData = new MutableLiveData<>();
        }
        return itemTypeLiveData;
    }

    public MutableLiveData<DetailEntity> getDetailLiveData() {
        if (detailLiveData == null) {
            detailLiveData = new MutableLiveData<>();
        }
        return detailLiveData;
    }

    public MutableLiveData<List<DetailImageEntity>> getImagesLiveData() {
        if (imagesLiveData == null) {
            imagesLiveData = new MutableLiveData<>();
        }
        return imagesLiveData;
    }

    /**
     * Reads the item type from the current DetailEntity, not from itemTypeLiveData. It throws
     * NullPointerException if detailLiveData holds no value yet.
     */
    public int getItemType2() {
        return getDetailLiveData().getValue().getItemType();
    }

    public MutableLiveData<List<DetailIntroduceEntity>> getIntroduceLiveData() {
        if (introduceLiveData == null) {
            introduceLiveData = new MutableLiveData<>();
        }
        return introduceLiveData;
    }

    public MutableLiveData<Boolean> getValidLiveData() {
        if (validLiveData == null) {
            validLiveData = new MutableLiveData<>();
        }
        return validLiveData;
    }

    public MutableLiveData<List<DetailLookAndLookEntity>> getLookAndLookLiveData(){
        if(lookAndLookLiveData == null){
            lookAndLookLiveData = new MutableLiveData<>();
        }
        return lookAndLookLiveData;
    }

    public MutableLiveData<String> getShareTextLiveData() {
        if(shareTextLiveData == null){
            shareTextLiveData = new MutableLiveData<>();
        }
        return shareTextLiveData;
    }

    public MutableLiveData<List<DetailSeriesProductEntity>> getSeriesProductsLiveData() {
        if (seriesProductsLiveData == null) {
            seriesProductsLiveData = new MutableLiveData<>();
        }
        return seriesProductsLiveData;
    }

    /**
     * Adds nothing beyond the superclass call; a subclass that overrides it should still call
     * super.
     */
    @Override
    public void iniData() {
        super.iniData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 详情简介是否为空
     */
    public boolean hasIntroduceEntitys() {
        // True when the detail's introduce list is empty according to ListUtils.isEmpty.
        return ListUtils.isEmpty(getDetailLiveData().getValue().getIntroduceEntitys());
    }

    /**
     * 看和看集合是否为空
     */
    public boolean hasLookAndLookEntitys() {
        return ListUtils.isEmpty(getDetailLiveData().getValue().getLookAndLookEntitys());
    }

    /**
     * 详情简介和相关产品是否都为空
     */
    public boolean hasIntroduceAndSupportProducts() {
        // True only if both the introduce list and the support-product list are empty. &&
        // short-circuits, so the support list is not read when the introduce list has entries.
        return hasIntroduceEntitys() && hasSupportProductEntitys();
    }

    /**
     * 推荐和看和看集合是否都为空
     */
    public boolean hasRecommendAndLookAndLook() {
        // True only if both the recommend list and the look-and-look list are empty, with the same
        // short-circuit order.
        return hasRecommendEntitys() && hasLookAndLookEntitys();
    }

    /**
     * 推荐是否为空
     */
    public boolean hasRecommendEntitys() {
        return ListUtils.isEmpty(getDetailLiveData().getValue().getRecommendEntitys());
    }

    /**
     * 相关产品是否为空
     */
    public boolean hasSupportProductEntitys() {
        return ListUtils.isEmpty(getDetailLiveData().getValue().getSupportProductEntitys());
    }

    /**
     * 所有部分是否都为空
     */
    public boolean hasAllSections() {
        // True only when all four lists are empty. For example, with an empty introduce list but
        // two recommend entries, the first operand is already false and the result is false.
        return hasRecommendAndLookAndLook() && hasIntroduceAndSupportProducts();
    }

}
