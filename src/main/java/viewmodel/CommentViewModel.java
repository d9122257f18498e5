/*
 * Runs the comment panel and its list through one shared set of LiveData. Requests go through the
 * Community service or through the DetailModel, and each callback sets one LiveData that the
 * screens observe. requestCommentList stores its request in lastRequest, and loadMoreComments and
 * reload later page on that same object. The list reports the rows it shows through setCommentList
 * and addCommentList, and that copy is checked against commentCount to decide when paging stops. A
 * click set on commentClick becomes a reply target through toReply, which remembers the clicked
 * row so that toUpdate can map a later localReply back onto that row.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.welvodor.inohome.base.bridge.common.entity.PostManagerEntity;
import com.welvodor.inohome.base.bridge.constant.PalmHouseApi;
import com.welvodor.inohome.base.bridge.detail.net.model.DetailModel;
import com.welvodor.inohome.base.bridge.post.entity.CommentRequestEntity;
import com.welvodor.inohome.base.bridge.post.entity.PostCommentEntity;
import com.welvodor.inohome.base.bridge.post.entity.PostCommentListEntity;
import com.welvodor.inohome.base.bridge.post.entity.SecondCommentMoreEntity;
import com.welvodor.inohome.base.bridge.post.entity.SendCommentEntity;
import com.welvodor.inohome.base.bridge.post.entity.ZanRequestEntity;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.net.NetUtil;
import com.welvodor.inohome.base.net.RetrofitCreateHelper;
import com.welvodor.inohome.base.widget.status.StatusType;

import java.util.ArrayList;
import java.util.List;

import app.post.comment.PostCommentData;
import app.rx.ResourceObserverBase;
import app.rx.RxSchedulerUtil;
import io.reactivex.Observable;

/**
 * 评论面板（CommentPanelFragment）与其评论列表（CommentDetailFragment、CommentListAdapter、SecondCommentLayout）
 * 的 ViewModel：评论列表的分页、回复的加载、评论与回复的点赞、发送与删除评论。面板与列表共用面板的实例，
 * 同一个值在两边的名字下是同一个 LiveData：列表的总数即面板的评论数（commentTotal / commentCount），
 * 列表中点击的评论即面板要回复的评论（commentClick / replyClick），面板发出的评论即列表新加的一条
 * （localComment / newComment），面板发出的回复即列表要刷新的一行（localReply / commentUpdate）。
 */
public class CommentViewModel extends BaseViewModel<DetailModel> {
    private final MutableLiveData<PostCommentEntity> commentData = new MutableLiveData<>();
    private final MutableLiveData<List<PostCommentListEntity>> moreCommentData = new MutableLiveData<>();
    private final MutableLiveData<ApiResponse<Boolean>> deleteResult = new MutableLiveData<>();
    private final MutableLiveData<ZanRequestEntity> zanLiveData = new MutableLiveData<>();
    private final MutableLiveData<ZanRequestEntity> cancelZanLiveData = new MutableLiveData<>();
    private final MutableLiveData<SecondCommentMoreEntity> secondCommentMoreLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> sendCommentResult = new MutableLiveData<>();
    private final MutableLiveData<Integer> commentCount = new MutableLiveData<>();
    private final MutableLiveData<Integer> commentNumChange = new MutableLiveData<>();
    private final MutableLiveData<Integer> scrollToTop = new MutableLiveData<>();
    private final MutableLiveData<Integer> updateCommentScroll = new MutableLiveData<>();
    private final MutableLiveData<Integer> commentStatus = new MutableLiveData<>();
    /**
     * Starts at 0, so an observer gets a value as soon as it attaches.
     */
    private final MutableLiveData<Integer> pageType = new MutableLiveData<>(0);
    private final MutableLiveData<String> showInputDialog = new MutableLiveData<>();
    private final MutableLiveData<String> sortType = new MutableLiveData<>();
    private final MutableLiveData<PostCommentData> commentClick = new MutableLiveData<>();
    private final MutableLiveData<PostCommentListEntity> localComment = new MutableLiveData<>();
    private final MutableLiveData<PostCommentData> localReply = new MutableLiveData<>();
    /**
     * Each map runs for a new source value only while the mapped LiveData has an active observer.
     * The mapper changes and returns the same object, so the source value and the mapped value are
     * one instance, and clickedPosition is set only while replyClick is observed.
     */
    private final LiveData<PostCommentData> replyClick = Transformations.map(commentClick, this::toReply);
    private final LiveData<PostCommentData> commentUpdate = Transformations.map(localReply, this::toUpdate);
    /**
     * A copy of the rows the list shows, kept only to compare its size with commentCount in
     * loadMoreComments.
     */
    private final List<PostCommentListEntity> commentList = new ArrayList<>();
    /**
     * The request of the first page; loadMoreComments and reload change its pageNum in place.
     */
    private CommentRequestEntity lastRequest;
    /**
     * The row of the last click mapped by toReply; toUpdate reads it, and it is 0 before any
     * click.
     */
    private int clickedPosition;

    /**
     * Asks RetrofitCreateHelper for the Community service on each call.
     */
    private PalmHouseApi.Community community() {
        return RetrofitCreateHelper.getInstance().createJava(PalmHouseApi.Community.class);
    }

    /** 第一页评论（或某条评论的回复） */
    public void requestCommentList(CommentRequestEntity request) {
        // Kept before the call, so paging and reload work on this same object even if the first
        // page fails.
        lastRequest = request;
        RxSchedulerUtil.applySchedulers(community().getPostDetailComments(request))
                .subscribeWith(new ResourceObserverBase<ApiResponse<PostCommentEntity>>() {
                    @Override
                    public void onNext(ApiResponse<PostCommentEntity> response) {
                        // These callbacks use setValue, not postValue, so they must arrive on the
                        // main thread. The status hides on any response, even one whose data is
                        // null.
                        getLoadStatusLiveData().setValue(StatusType.STATUS_GONE);
                        commentData.setValue(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed first page shows the no-network status; reload() asks for it
                        // again.
                        getLoadStatusLiveData().setValue(StatusType.STATUS_NO_NET);
                    }
                });
    }

    /** 下一页评论，列表已有总数条时不再请求 */
    public void loadMoreComments() {
        Integer total = commentCount.getValue();
        // Returns when no first page was asked for yet or when the list already holds the total;
        // an unknown total never stops paging. Example: with a total of 25 and 20 rows loaded it
        // pages on, and with 25 rows it returns.
        if (lastRequest == null || (total != null && commentList.size() >= total)) {
            return;
        }
        final CommentRequestEntity request = lastRequest;
        // Example: after page 2 this asks for page 3, and the new number is stored on the shared
        // request before the call.
        final int page = request.getPageNum() + 1;
        request.setPageNum(page);
        RxSchedulerUtil.applySchedulers(community().getPostDetailComments(request))
                .subscribeWith(new ResourceObserverBase<ApiResponse<PostCommentEntity>>() {
                    @Override
                    public void onNext(ApiResponse<PostCommentEntity> response) {
                        if (response.getData() != null) {
                            moreCommentData.setValue(response.getData().getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Rolls back only if no later call has moved the page since, so a failed
                        // page 3 goes back to 2 and the next call asks for page 3 again.
                        if (request.getPageNum() == page) {
                            request.setPageNum(page - 1);
                        }
                    }
                });
    }

    /**
     * Starts again from page 1 and keeps the other fields of the last request; it does nothing
     * before requestCommentList.
     */
    public void reload() {
        if (lastRequest != null) {
            lastRequest.setPageNum(1);
            requestCommentList(lastRequest);
        }
    }

    /** 一条评论的更多回复，带回该评论在列表中的位置 */
    public void loadReplies(CommentRequestEntity request, int position) {
        // Uses its own request and leaves lastRequest alone, so loading replies does not move the
        // list's paging.
        RxSchedulerUtil.applySchedulers(community().getPostDetailComments(request))
                .subscribeWith(new ResourceObserverBase<ApiResponse<PostCommentEntity>>() {
                    @Override
                    public void onNext(ApiResponse<PostCommentEntity> response) {
                        if (response.getData() != null) {
                            // The position travels with the replies so the list knows which row
                            // they belong to.
                            secondCommentMoreLiveData.setValue(
                                    new SecondCommentMoreEntity(response.getData().getList(), position));
                        }
                    }
                });
    }

    public void requestZan(ZanRequestEntity entity) {
        // getModel() builds the DetailModel on first use. This call and requestCancelZan share
        // zan() and differ only in the request and the LiveData they set.
        zan(getModel().zan(entity), entity, zanLiveData);
    }

    public void requestCancelZan(ZanRequestEntity entity) {
        zan(getModel().cancelZan(entity), entity, cancelZanLiveData);
    }

    /**
     * Sets the same entity it was given, and only on a successful response, so the observer can
     * tell which item changed; a failure sets nothing.
     */
    private void zan(Observable<ApiResponse<Long>> call, ZanRequestEntity entity, MutableLiveData<ZanRequestEntity> result) {
        call.subscribeWith(new ResourceObserverBase<ApiResponse<Long>>() {
            @Override
            public void onNext(ApiResponse<Long> response) {
                if (NetUtil.isSuccessData(response)) {
                    result.setValue(entity);
                }
            }
        });
    }

    /** 发送评论：成功时为新评论的 id 并且评论数加一，失败时为空串 */
    public void sendComment(SendCommentEntity entity) {
        getModel().sendComment(entity).subscribeWith(new ResourceObserverBase<ApiResponse<String>>() {
            @Override
            public void onNext(ApiResponse<String> response) {
                // Example: a count of 7 becomes 8 and 8 goes to commentNumChange, while an unknown
                // count becomes 1. Because commentCount is also the list's total, loadMoreComments
                // then expects one more row.
                if (NetUtil.isSuccessData(response)) {
                    sendCommentResult.setValue(response.getData());
                    Integer count = commentCount.getValue();
                    commentCount.setValue(count == null ? 1 : count + 1);
                    commentNumChange.setValue(commentCount.getValue());
                } else {
                    sendCommentResult.setValue("");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                sendCommentResult.setValue("");
            }
        });
    }

    public void deleteComment(PostManagerEntity entity) {
        RxSchedulerUtil.applySchedulers(community().deleteComment(entity))
                .subscribeWith(new ResourceObserverBase<ApiResponse<Boolean>>() {
                    @Override
                    public void onNext(ApiResponse<Boolean> response) {
                        // The whole response goes out whether it succeeded or not, and
                        // commentCount is left as it is.
                        deleteResult.setValue(response);
                    }
                });
    }

    /**
     * Example: a top-level click (level 1) gets reply mode 1 with the comment itself as target;
     * any other level gets mode 2 with the child comment as target. Both keep the top comment as
     * parent.
     */
    private PostCommentData toReply(PostCommentData click) {
        clickedPosition = click.getPosition();
        click.setReplyMode(click.getLevel() == 1 ? 1 : 2);
        click.setParentComment(click.getComment());
        click.setReplyTarget(click.getLevel() == 1 ? click.getComment() : click.getChildComment());
        // A long click skips the input dialog. The count is a snapshot taken here, 0 when unknown.
        click.setSkipDialog(click.isLongClick());
        Integer count = commentCount.getValue();
        click.setCommentCount(count == null ? 0 : count);
        return click;
    }

    private PostCommentData toUpdate(PostCommentData reply) {
        // The reply goes to the row clicked last and carries the top comment, so the list
        // refreshes that whole row.
        reply.setPosition(clickedPosition);
        reply.setComment(reply.getParentComment());
        return reply;
    }

    public void setCommentList(List<PostCommentListEntity> list) {
        // Replaces the copy with the first page's rows; addCommentList appends the later pages.
        commentList.clear();
        commentList.addAll(list);
    }

    public void addCommentList(List<PostCommentListEntity> list) {
        commentList.addAll(list);
    }

    /**
     * Another name for the load status LiveData.
     */
    public MutableLiveData<StatusType> getStatus() {
        return getLoadStatusLiveData();
    }

    public LiveData<PostCommentEntity> getCommentData() {
        return commentData;
    }

    public LiveData<List<PostCommentListEntity>> getMoreCommentData() {
        return moreCommentData;
    }

    public LiveData<ApiResponse<Boolean>> getDeleteResult() {
        return deleteResult;
    }

    public LiveData<ZanRequestEntity> getZanLiveData() {
        return zanLiveData;
    }

    public LiveData<ZanRequestEntity> getCancelZanLiveData() {
        return cancelZanLiveData;
    }

    public LiveData<SecondCommentMoreEntity> getSecondCommentMoreLiveData() {
        return secondCommentMoreLiveData;
    }

    public LiveData<String> getSendCommentResult() {
        return sendCommentResult;
    }

    public MutableLiveData<Integer> getCommentCount() {
        return commentCount;
    }

    public MutableLiveData<Integer> getCommentTotal() {
        return commentCount;
    }

    public LiveData<Integer> getCommentNumChange() {
        return commentNumChange;
    }

    public MutableLiveData<Integer> getScrollToTop() {
        return scrollToTop;
    }

    /**
     * getScrollToTop and getNewCommentScroll return the same LiveData.
     */
    public MutableLiveData<Integer> getNewCommentScroll() {
        return scrollToTop;
    }

    public MutableLiveData<Integer> getUpdateCommentScroll() {
        return updateCommentScroll;
    }

    public LiveData<Integer> getCommentStatus() {
        return commentStatus;
    }

    public LiveData<Integer> getPageType() {
        return pageType;
    }

    public LiveData<String> getShowInputDialog() {
        return showInputDialog;
    }

    public MutableLiveData<String> getSortType() {
        return sortType;
    }

    public MutableLiveData<PostCommentData> getCommentClick() {
        return commentClick;
    }

    public LiveData<PostCommentData> getReplyClick() {
        return replyClick;
    }

    public MutableLiveData<PostCommentListEntity> getLocalComment() {
        return localComment;
    }

    public MutableLiveData<PostCommentListEntity> getNewComment() {
        return localComment;
    }

    public MutableLiveData<PostCommentData> getLocalReply() {
        return localReply;
    }

    public LiveData<PostCommentData> getCommentUpdate() {
        return commentUpdate;
    }
}
