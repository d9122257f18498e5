package app.detail2;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.inohome.base.bridge.detail.entity.DetailEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailImageEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.inohome.base.bridge.detail.net.model.DetailModel;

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
}
