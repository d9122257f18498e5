/*
 * Decodes a barcode from a bitmap on a background task and asks the server for the detail id that
 * matches a scanned code. scanBitmap passes any earlier task to ThreadUtils.d before replacing it,
 * and the new task publishes its own result to scanResult. requestScanDetail publishes the id to
 * scanId, or an empty string on any failure. onDestroy hands the current task to ThreadUtils.d as
 * well.
 */
package app.search3;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.inohome.base.bridge.common.net.model.CommonModel;
import com.welvodor.inohome.base.bridge.detail.net.response.GetDetailRes;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.net.NetUtil;
import com.welvodor.inohome.base.utils.BarcodeUtils;
import com.welvodor.inohome.base.utils.DecodeHints;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.ThreadUtils;

import app.rx.ResourceObserverBase;
import com.google.zxing.Result;

public class ScanViewModel extends viewmodel.BaseViewModel<CommonModel> {
    /**
     * Holds the most recent scan task; null before the first scanBitmap call.
     */
    public ThreadUtils.d_2<Result> scanTask;
    public MutableLiveData<Result> scanResult;
    public MutableLiveData<String> scanId;

    public MutableLiveData<String> getScanId() {
        if (scanId == null) {
            scanId = new MutableLiveData<>();
        }
        return scanId;
    }


    public MutableLiveData<Result> getScanResult() {
        if (scanResult == null) {
            scanResult = new MutableLiveData<>();
        }
        return scanResult;
    }

    public void scanBitmap(final Bitmap bitmap) {
        LogUtils.w(TAG, "scanBitmap start");
        ThreadUtils.d(scanTask);
        scanTask = new ThreadUtils.d_2<Result>() {

            @Override
            public Result doInBackground() throws Throwable {
                LogUtils.w(TAG, "scanBitmap doInBackground");
                Result barcodeScanResult = BarcodeUtils.decodeBitmap(bitmap, DecodeHints.DEFAULT);
                // A failed decode is published as a Result with every field null. Observers get a
                // value for each decode that finishes and must check for null text.
                if (barcodeScanResult == null) {
                    barcodeScanResult = new Result(null, null, null, null);
                }
                getScanResult().postValue(barcodeScanResult);
                // The result is posted here, so onSuccess receives null and only logs it.
                return null;
            }

            @Override
            public void onSuccess(Result result) {
                LogUtils.w(TAG, "scanBitmap onSuccess result:" + result);
            }
        };
        ThreadUtils.g(scanTask);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ThreadUtils.d(scanTask);
    }

    @Override
    public void iniData() {
        super.iniData();

    }

    public void requestScanDetail(String code) {
        getModel().getScan(code).subscribeWith(new ResourceObserverBase<ApiResponse<GetDetailRes>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An empty string marks failure, for network errors and unsuccessful responses
                // alike.
                getScanId().postValue("");
            }

            @Override
            public void onNext(ApiResponse<GetDetailRes> response) {
                if (!NetUtil.isSuccessData(response)) {
                    getScanId().postValue("");
                    return;
                }
                String id = response.getData().getId();
                getScanId().postValue(id);
            }
        });
    }
}
