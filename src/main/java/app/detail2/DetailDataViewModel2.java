/*
 * Loads a paged list of data items for a parent and category pair, then updates those items in
 * place as like, view, share and download events arrive. loadData resets to page 1 and posts to
 * contentLiveData. loadNextPage advances pageNum on the pageReq that loadData built and posts to
 * appendedContentLiveData, so setIds and then loadData must run before paging. Like, cancel-like
 * and view requests return TimedLabel values that pair a post id with a server count. The update
 * methods match that id against item ids, change one item, and report whether anything changed.
 */
package app.detail2;

import androidx.lifecycle.MutableLiveData;

import com.welvodor.inohome.base.bridge.data.remote.response.java.JaPageRes;
import com.welvodor.inohome.base.bridge.detail.entity.DetailDataContentItemEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailDataPageReq;
import com.welvodor.inohome.base.bridge.detail.net.model.DetailModel;
import com.welvodor.inohome.base.bridge.detail.net.response.GetDataListItemRes;
import com.welvodor.inohome.base.bridge.post.entity.PostLookEntity;
import com.welvodor.inohome.base.bridge.post.entity.ZanRequestEntity;
import com.welvodor.inohome.base.bridge.utils.DataUtil;
import com.welvodor.inohome.base.download.util.DownloadUtil;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.net.NetUtil;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.utils.ResourceUtils;
import com.welvodor.inohome.base.utils.StringUtil;
import com.welvodor.inohome.base.widget.status.StatusType;

import app.rx.ResourceObserverBase;
import download.DownloadStatusEvent;
import model.TimedLabel;
import viewmodel.BaseListViewModel;

import java.util.ArrayList;
import java.util.List;

public class DetailDataViewModel2 extends BaseListViewModel<DetailModel> {

    public String parentId;
    public String categoryId;
    /**
     * Created by loadData and reused by loadNextPage, which only changes its page number. It is
     * null until the first loadData.
     */
    public DetailDataPageReq pageReq;
    public MutableLiveData<List<DetailDataContentItemEntity>> contentLiveData;
    public MutableLiveData<List<DetailDataContentItemEntity>> appendedContentLiveData;
    /**
     * The update methods read a TimedLabel's label as an item id and its timestamp as a count, not
     * as a time.
     */
    public MutableLiveData<TimedLabel> zanLiveData;
    public MutableLiveData<TimedLabel> cancelZanLiveData;
    public MutableLiveData<TimedLabel> lookLiveData;
    /**
     * Sets the view count of the first item whose id equals look's label and returns true. It
     * returns false for an empty list, a null look, or no match, so callers can skip a refresh.
     */
    public boolean updateLookCount(List<DetailDataContentItemEntity> datas, TimedLabel look) {
        if(ListUtils.isEmpty(datas) || look == null){
            return false;
        }
        for(DetailDataContentItemEntity one:datas){
            if(ResourceUtils.isEqual(one.getId(),look.getLabel())){
                one.setLookCount(look.getTimestamp());
                return true;
            }
        }
        return false;
    }

    /**
     * Marks at most one item: the first whose file URL equals the event's URL and that
     * DownloadUtil.isDownloaded reports as downloaded. isDownloaded is evaluated for every visited
     * item before the URL comparison.
     */
    public boolean markDownloadedByFileUrl(List<DetailDataContentItemEntity> datas, DownloadStatusEvent downloadStatusEvent) {
        if(!ListUtils.isEmpty(datas) && downloadStatusEvent != null){
            for(DetailDataContentItemEntity one:datas){
                boolean isDownloaded = DownloadUtil.isDownloaded(one.getFileUrl(), one.getId(), one.getFileName(), one.getFormat());
                if (ResourceUtils.isEqual(downloadStatusEvent.getUrl(),one.getFileUrl()) && isDownloaded) {
                    one.setDownload(true);
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Checks every item and only ever sets the flag to true; it never clears a flag. Both loaders
     * call it on each fresh page before posting, so the list shows download state on first
     * display.
     */
    public void markDownloaded(List<DetailDataContentItemEntity> datas) {
        if(ListUtils.isEmpty(datas)){
            return;
        }
        for(DetailDataContentItemEntity one:datas){
            boolean isDownloaded = DownloadUtil.isDownloaded(one.getFileUrl(), one.getId(), one.getFileName(), one.getFormat());
            if (isDownloaded) {
                one.setDownload(true);
            }
        }
    }

    /**
     * 更新点赞数据
     *
     * @param isZan      false：取消点赞，true：点赞
     */
    public boolean updateLikeState(List<DetailDataContentItemEntity> datas, TimedLabel timedLabel, boolean isZan) {
        if (ListUtils.isEmpty(datas) || timedLabel == null) {
            return false;
        }
        for (DetailDataContentItemEntity one : datas) {
            String zanUrl = one.getId();
            // Matches by item id. The first match gets both the like flag and the server's like
            // count taken from the timestamp, then the loop stops.
            if (ResourceUtils.isEqual(zanUrl, timedLabel.getLabel())) {
                one.setHasLike(isZan);
                one.setLikeCount(timedLabel.getTimestamp());
                return true;
            }
        }
        return false;
    }

    public boolean incrementShareCount(List<DetailDataContentItemEntity> datas, TimedLabel timedLabel) {
        if(ListUtils.isEmpty(datas) || timedLabel == null){
            return false;
        }

        for(DetailDataContentItemEntity one:datas){
            if(ResourceUtils.isEqual(one.getId(),timedLabel.getLabel())){
                // Counts locally instead of using a server value. For example, a stored share
                // count of 7 becomes 8; 0L is the default handed to StringUtil.toLong.
                one.setShareCount(StringUtil.toLong(one.getShareCount(),0L)+1L);
                return true;
            }
        }
        return false;
    }

    public MutableLiveData<TimedLabel> getCancelZanLiveData() {
        if (cancelZanLiveData == null) {
            cancelZanLiveData = new MutableLiveData<>();
        }
        return cancelZanLiveData;
    }

    /**
     * Builds a comma-separated id string. Ids a, b and c give "a,b,c", a single item gives its id
     * alone, and an empty list gives "".
     */
    public String joinIds(List<DetailDataContentItemEntity> entities) {
        if (ListUtils.isEmpty(entities)) {
            return "";
        }
        int size = entities.size();
        if (size == 1) {
            return entities.get(0).getId();
        }
        // Starting from the first id and prefixing each later id with a comma avoids a trailing
        // separator.
        String joinIds = entities.get(0).getId();
        for (int i = 1; i < size; i++) {
            joinIds += ("," + entities.get(i).getId());
        }
        return joinIds;
    }


    public MutableLiveData<List<DetailDataContentItemEntity>> getAppendedContentLiveData() {
        if (appendedContentLiveData == null) {
            appendedContentLiveData = new MutableLiveData<>();
        }
        return appendedContentLiveData;
    }

    public MutableLiveData<TimedLabel> getLookLiveData() {
        if (lookLiveData == null) {
            lookLiveData = new MutableLiveData<>();
        }
        return lookLiveData;
    }

    public MutableLiveData<List<DetailDataContentItemEntity>> getContentLiveData() {
        if (contentLiveData == null) {
            contentLiveData = new MutableLiveData<>();
        }
        return contentLiveData;
    }

    public MutableLiveData<TimedLabel> getZanLiveData() {
        if (zanLiveData == null) {
            zanLiveData = new MutableLiveData<>();
        }
        return zanLiveData;
    }

    /**
     * Must be called before loadData, which copies these ids into a new pageReq. Changing them
     * later has no effect on loadNextPage until loadData runs again.
     */
    public void setIds(String parentId, String categoryId) {
        this.parentId = parentId;
        this.categoryId = categoryId;
    }

    @Override
    public void loadData() {
        super.loadData();
        // Resets paging so a refresh always restarts at page 1 with a page size of 10.
        pageNum = 1;
        pageReq = new DetailDataPageReq(parentId, categoryId, pageNum, 10);
        // setValue requires the main thread, so loadData must be called there. The response
        // handlers use postValue instead.
        getLoadStatusLiveData().setValue(StatusType.STATUS_LOADING);
        getModel().getDatasBySecondId(pageReq).subscribeWith(new ResourceObserverBase<ApiResponse<JaPageRes<GetDataListItemRes>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showLoadError();
            }

            @Override
            public void onNext(ApiResponse<JaPageRes<GetDataListItemRes>> response) {
                if (!NetUtil.isSuccessData(response)) {
                    //加载失败
                    showLoadError();
                    return;
                }
                List<GetDataListItemRes> datas = response.getData().getList();
                if (ListUtils.isEmpty(datas)) {
                    // An empty first page shows the empty state and leaves contentLiveData
                    // unchanged.
                    showEmptyStatus();
                    return;
                }
                List<DetailDataContentItemEntity> itemEntities = new ArrayList<>();
                for (GetDataListItemRes one : datas) {
                    itemEntities.add(DataUtil.INSTANCE.getDetailDataContentItemEntity(one));
                }
                markDownloaded(itemEntities);
                LogUtils.i("itemEntities:" + itemEntities);
                getContentLiveData().postValue(itemEntities);
                // On a last page the loading view is hidden and refresh state 12 is posted;
                // otherwise the content status is shown.
                if (isLastPage(itemEntities)) {
                    getLoadStatusLiveData().postValue(StatusType.STATUS_GONE);
                    getRefreshStateLiveData().postValue(12);
                } else {
                    showContentStatus();
                }
            }
        });
    }

    // 加载下一页
    public void loadNextPage() {
        // Does nothing until loadData has built pageReq.
        if (pageReq == null) {
            return;
        }
        // pageNum is advanced before the request and is not restored in onError, so a call after a
        // failure requests the page after the failed one.
        pageNum++;
        pageReq.setPageNum(pageNum);
        getLoadStatusLiveData().setValue(StatusType.STATUS_LOADING);
        getModel().getDatasBySecondId(pageReq).subscribeWith(new ResourceObserverBase<ApiResponse<JaPageRes<GetDataListItemRes>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showLoadError();
            }

            @Override
            public void onNext(ApiResponse<JaPageRes<GetDataListItemRes>> response) {
                if (!NetUtil.isSuccessData(response)) {
                    //加载失败
                    showLoadError();
                    return;
                }
                List<GetDataListItemRes> datas = response.getData().getList();
                if (ListUtils.isEmpty(datas)) {
                    // An empty later page ends paging instead of showing the empty state, so
                    // content already on screen stays.
                    loadMoreEnd();
                    return;
                }
                List<DetailDataContentItemEntity> itemEntities = new ArrayList<>();
                for (GetDataListItemRes one : datas) {
                    itemEntities.add(DataUtil.INSTANCE.getDetailDataContentItemEntity(one));
                }
                markDownloaded(itemEntities);
                LogUtils.i("itemEntities:" + itemEntities);
                // Only the new page is posted; observers must append it to the list they already
                // hold.
                getAppendedContentLiveData().postValue(itemEntities);
                if (isLastPage(itemEntities)) {
                    loadMoreEnd();
                } else {
                    // Refresh state 14 is posted when this page is not the last, where loadData
                    // posts 12 for a last first page.
                    getRefreshStateLiveData().postValue(14);
                }
            }
        });
    }

    /**
     * 点赞
     */
    public void zan2(ZanRequestEntity entity) {
        if (entity == null) {
            return;
        }
        // On success, posts the post id with the returned like count to zanLiveData, for use with
        // updateLikeState and isZan true. The loading view is hidden on both error and response.
        getModel().zan(entity).subscribeWith(new ResourceObserverBase<ApiResponse<Long>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getLoadStatusLiveData().postValue(StatusType.STATUS_GONE);
                LogUtils.e(TAG + "zan statistics failed onError");
            }

            @Override
            public void onNext(ApiResponse<Long> response) {
                getLoadStatusLiveData().postValue(StatusType.STATUS_GONE);
                if (NetUtil.isSuccessData(response)) {
                    // 0L is the default passed to StringUtil.toLong for the returned count.
                    TimedLabel timedLabel = new TimedLabel(entity.getPostId(), StringUtil.toLong(response.getData(), 0L));
                    getZanLiveData().postValue(timedLabel);
                } else {
                    LogUtils.i(TAG + "zan statistics failed onNext");
                }
            }
        });
    }

    /**
     * 取消点赞
     */
    public void cancelZan2(ZanRequestEntity entity) {
        if (entity == null) {
            return;
        }
        // Mirrors zan2 but posts to cancelZanLiveData, so observers can apply it with isZan false.
        getModel().cancelZan(entity).subscribeWith(new ResourceObserverBase<ApiResponse<Long>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getLoadStatusLiveData().postValue(StatusType.STATUS_GONE);
                LogUtils.e(TAG + "cancelZan statistics failed onError");
            }

            @Override
            public void onNext(ApiResponse<Long> response) {
                getLoadStatusLiveData().postValue(StatusType.STATUS_GONE);
                if (NetUtil.isSuccessData(response)) {
                    TimedLabel timedLabel = new TimedLabel(entity.getPostId(), StringUtil.toLong(response.getData(), 0L));
                    getCancelZanLiveData().postValue(timedLabel);
                } else {
                    LogUtils.i(TAG + "cancelZan statistics failed onNext");
                }
            }
        });
    }

    public void postLook(PostLookEntity entity) {
        if (entity == null) {
            return;
        }
        // Unlike the like calls, it leaves the loading status alone. On success it posts the new
        // view count for updateLookCount.
        getModel().postLookStatistics(entity).subscribeWith(new ResourceObserverBase<ApiResponse<Long>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                LogUtils.e(TAG + "look statistics failed onError");
            }

            @Override
            public void onNext(ApiResponse<Long> response) {
                if (NetUtil.isSuccessData(response)) {
                    LogUtils.i(TAG + "look statistics success" + StringUtil.toLong(response.getData(), 0L));
                    TimedLabel timedLabel = new TimedLabel(entity.getPostId(),  StringUtil.toLong(response.getData(), 0L));
                    getLookLiveData().postValue(timedLabel);
                } else {
                    LogUtils.i(TAG + "look statistics failed onNext");
                }
            }
        });
    }
}
