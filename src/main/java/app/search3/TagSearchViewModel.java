/*
 * Fetches tag suggestions for a name and publishes the converted TagEntity list through a lazily
 * created LiveData.
 */
package app.search3;

import androidx.lifecycle.MutableLiveData;

import viewmodel.BaseViewModel;
import app.rx.ResourceObserverBase;

import com.welvodor.inohome.base.bridge.common.entity.TagEntity;
import com.welvodor.inohome.base.bridge.common.net.model.CommonModel;
import com.welvodor.inohome.base.bridge.common.net.response.CommonTagRes;
import com.welvodor.inohome.base.bridge.utils.BridgeUtil;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.net.NetUtil;

import java.util.List;

public class TagSearchViewModel extends BaseViewModel<CommonModel> {
    public MutableLiveData<List<TagEntity>> tagList;

    /**
     * Created on the first call and reused after that, so searchTags and the view observe the same
     * instance.
     */
    public MutableLiveData<List<TagEntity>> getTagList() {
        if (tagList == null) {
            tagList = new MutableLiveData<>();
        }
        return tagList;
    }

    public void searchTags(String name) {
        // An unsuccessful response returns without posting, so tagList keeps its previous value.
        // Errors are left to ResourceObserverBase because onError is not overridden here.
        getModel().autoSearch(name, 20)
                .subscribeWith(new ResourceObserverBase<ApiResponse<List<CommonTagRes>>>() {
                    @Override
                    public void onNext(ApiResponse<List<CommonTagRes>> res) {
                        if (!NetUtil.isSuccessData(res)) {
                            return;
                        }
                        List<TagEntity> list = BridgeUtil.getTagEntitys(res.getData());
                        getTagList().postValue(list);
                    }

                });
    }
}
