/*
 * Requests a resource's instruction tags through the model and turns the single response into page
 * state for the view. A failed request or unsuccessful response becomes the load-error status, and
 * empty labels become the empty status. Otherwise the status view is hidden and the labels,
 * converted by DataUtil, go out through the instructions LiveData. Status and list travel on two
 * separate LiveData, so the view observes both.
 */
package app.detail2;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.inohome.base.bridge.detail.entity.DetailInstructionsEntity;
import com.welvodor.inohome.base.bridge.detail.net.model.DetailModel;
import com.welvodor.inohome.base.bridge.detail.net.response.GetInstructionRes;
import com.welvodor.inohome.base.bridge.utils.DataUtil;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.net.NetUtil;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.widget.status.StatusType;

import java.util.List;

import app.rx.ResourceObserverBase;
import viewmodel.BaseViewModel;

/**
 * The instruction tags of a product (the instructions tab's top row); none shows the empty status.
 */
public class InstructionsViewModel extends BaseViewModel<DetailModel> {
    public MutableLiveData<List<DetailInstructionsEntity>> instructionsLiveData;

    /**
     * Created lazily on first call; the public field itself stays null until this getter or a
     * successful response runs.
     */
    public MutableLiveData<List<DetailInstructionsEntity>> getInstructionsLiveData() {
        if (instructionsLiveData == null) {
            instructionsLiveData = new MutableLiveData<>();
        }
        return instructionsLiveData;
    }

    /**
     * The response has three outcomes: error status, empty status, or hidden status plus tag list.
     * Each call subscribes anew, and nothing here cancels an earlier request.
     */
    public void requestInstructionTags(String resourceId) {
        getModel().getInstructionTagById(resourceId).subscribeWith(new ResourceObserverBase<ApiResponse<GetInstructionRes>>() {
            @Override
            public void onError(Throwable e) {
                // The base observer's error handling runs first, then the page switches to its
                // load-error status.
                super.onError(e);
                showLoadError();
            }

            @Override
            public void onNext(ApiResponse<GetInstructionRes> response) {
                if (!NetUtil.isSuccessData(response)) {
                    showLoadError();
                } else if (ListUtils.isEmpty(response.getData().getLabels())) {
                    showEmpty();
                } else {
                    // The status is hidden before the list is posted, and both use postValue. The
                    // main thread therefore gets "status gone" queued ahead of the tags.
                    getStatusLiveData().postValue(StatusType.STATUS_GONE);
                    getInstructionsLiveData().postValue(DataUtil.INSTANCE.getDetailInstructionsTags(response.getData().getLabels()));
                }
            }
        });
    }
}
