/*
 * Loads the files of one instruction tag and turns the server's types and files into two lists for
 * the page: a classification for each type, and a flat file list where each type's title row is
 * followed by its files. Failures and empty answers go to the shared status instead. A full answer
 * hides the status view before both lists are posted.
 */
package app.detail2;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.inohome.base.bridge.detail.entity.DetailInstructionsClassificationEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailInstructionsFileEntity;
import com.welvodor.inohome.base.bridge.detail.net.model.DetailModel;
import com.welvodor.inohome.base.bridge.detail.net.response.GetInstructionFileRes;
import com.welvodor.inohome.base.bridge.detail.net.response.GetInstructionRes;
import com.welvodor.inohome.base.bridge.detail.net.response.GetInstructionTypeRes;
import com.welvodor.inohome.base.bridge.utils.DataUtil;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.net.NetUtil;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.widget.status.StatusType;

import java.util.ArrayList;
import java.util.List;

import app.rx.ResourceObserverBase;
import viewmodel.BaseViewModel;

/**
 * The files of one instruction tag: its classifications (the first selected), and the file list
 * with each classification's title row (type 0) before its files (type 1).
 */
public class InstructionsContentViewModel extends BaseViewModel<DetailModel> {
    public MutableLiveData<List<DetailInstructionsClassificationEntity>> classificationLiveData;
    public MutableLiveData<List<DetailInstructionsFileEntity>> fileLiveData;

    /**
     * Created on first use so the page's observers and later posts share one instance.
     */
    public MutableLiveData<List<DetailInstructionsClassificationEntity>> getClassificationLiveData() {
        if (classificationLiveData == null) {
            classificationLiveData = new MutableLiveData<>();
        }
        return classificationLiveData;
    }

    public MutableLiveData<List<DetailInstructionsFileEntity>> getFileLiveData() {
        if (fileLiveData == null) {
            fileLiveData = new MutableLiveData<>();
        }
        return fileLiveData;
    }

    public void requestInstructions(String resourceId, String tagId) {
        getModel().getInstructionFilesById(resourceId, tagId).subscribeWith(new ResourceObserverBase<ApiResponse<GetInstructionRes>>() {
            @Override
            public void onError(Throwable e) {
                // A failed request keeps the base observer's handling and also shows the
                // load-error state.
                super.onError(e);
                showLoadError();
            }

            @Override
            public void onNext(ApiResponse<GetInstructionRes> response) {
                if (!NetUtil.isSuccessData(response)) {
                    showLoadError();
                    return;
                }
                List<GetInstructionTypeRes> types = response.getData().getTypes();
                List<GetInstructionFileRes> files = response.getData().getFiles();
                // If either list is empty there is nothing to pair, so the empty state is shown.
                // This check also guarantees the classification list below is not empty.
                if (ListUtils.isEmpty(types) || ListUtils.isEmpty(files)) {
                    showEmpty();
                    return;
                }
                List<DetailInstructionsClassificationEntity> classifications = new ArrayList<>();
                List<DetailInstructionsFileEntity> fileEntities = new ArrayList<>();
                for (GetInstructionTypeRes type : types) {
                    classifications.add(DataUtil.INSTANCE.getDetailInstructionsClassificationEntity(type));
                    DetailInstructionsFileEntity title = new DetailInstructionsFileEntity();
                    title.setType(0);
                    title.setClassificationId(type.getId());
                    title.setTitle(type.getName());
                    fileEntities.add(title);
                    // Files are scanned once per type and kept in server order. For example, types
                    // A, B and files a1(A), b1(B), a2(A) give [title A, a1, a2, title B, b1]. A
                    // type with a null id gets its title row but no files, and a file whose type
                    // matches none is dropped.
                    for (GetInstructionFileRes file : files) {
                        if (type.getId() != null && type.getId().equals(file.getTypeId())) {
                            fileEntities.add(DataUtil.INSTANCE.getDetailInstructionsFileEntity(file));
                        }
                    }
                }
                // Index 0 exists because types was non-empty, so the first classification starts
                // selected.
                classifications.get(0).setSelect(true);
                getStatusLiveData().postValue(StatusType.STATUS_GONE);
                getClassificationLiveData().postValue(classifications);
                getFileLiveData().postValue(fileEntities);
            }
        });
    }
}
