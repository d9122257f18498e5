/*
 * Keeps the detail title its page was opened with. On request, it fetches the current user's
 * comparison message for that title's PK class into a LiveData the page observes.
 */
package app.detail2;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.inohome.base.bridge.detail.entity.DetailTitleEntity;
import com.welvodor.inohome.base.bridge.detail.net.model.DetailModel;
import com.welvodor.inohome.base.bridge.detail.net.response.PkMsgDataRes;
import com.welvodor.inohome.base.bridge.helper.LoginHelper;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.net.NetUtil;

import app.rx.ResourceObserverBase;
import viewmodel.BaseViewModel;

/**
 * The instructions / documents / parameters page of a product or series: the detail it was opened
 * with, and the count of the user's comparison (PK) list in the product's PK class.
 */
public class DetailViewModel3 extends BaseViewModel<DetailModel> {
    public DetailTitleEntity detailTitle;
    public MutableLiveData<PkMsgDataRes> pkMsgResult;

    public void setDetailTitle(DetailTitleEntity detailTitle) {
        this.detailTitle = detailTitle;
    }

    public MutableLiveData<PkMsgDataRes> getPkMsgResult() {
        if (pkMsgResult == null) {
            pkMsgResult = new MutableLiveData<>();
        }
        return pkMsgResult;
    }

    public void requestPkMsg() {
        // Without a title there is no PK class to ask about, so the call does nothing until
        // setDetailTitle has run.
        if (detailTitle == null) {
            return;
        }
        getModel().getPkMsg(LoginHelper.INSTANCE.getUserId(), detailTitle.getPkClassId())
                .subscribeWith(new ResourceObserverBase<ApiResponse<PkMsgDataRes>>() {
                    @Override
                    public void onNext(ApiResponse<PkMsgDataRes> response) {
                        // Only a successful response carrying data is posted; otherwise the
                        // previous result stays. postValue lets the answer arrive from a
                        // background thread.
                        if (NetUtil.isSuccessData(response)) {
                            getPkMsgResult().postValue(response.getData());
                        }
                    }
                });
    }
}
