/*
 * Shows the comments of one post inside a parent fragment, loads them page by page through this
 * fragment's own CommentViewModel, and lets the user delete or report a comment from a long-press
 * dialog. setParams stores the post id, an optional top comment id and a from value, and loadData
 * then requests page one. List and load-more results go into the adapter and are mirrored into a
 * second CommentViewModel scoped to the parent fragment. That shared model also carries traffic
 * the other way: new comments, row updates and sort changes arrive from it, and row clicks and
 * long clicks are published to it as PostCommentData. A long press records clickPosition,
 * childPosition and level, which the delete result later uses to remove the right row or reply.
 */
package com.welvodor.inohome.external.tiktok.comment;

import kotlin.Unit;

import app.community.comment.CommentListAdapter;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvodor.inohome.base.bridge.common.entity.PostManagerEntity;
import com.welvodor.inohome.base.bridge.detail.entity.ReportRequestEntity;
import com.welvodor.inohome.base.bridge.helper.LoginHelper;
import com.welvodor.inohome.base.bridge.post.entity.CommentRequestEntity;
import com.welvodor.inohome.base.bridge.post.entity.PostCommentEntity;
import com.welvodor.inohome.base.bridge.post.entity.PostCommentListEntity;
import com.welvodor.inohome.base.bridge.utils.DetailJumpUtil;
import com.welvodor.inohome.base.net.ApiResponse;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.widget.helper.DialogHelper;
import com.welvodor.inohome.base.widget.status.StatusType;
import com.shuyu.textutillib.RichTextView;

import databinding.CommentDetailLayoutBinding;

import dialog.CommentLongClickDialog;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.post.comment.PostCommentData;

import mvvm.BaseMvvmFragment;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;

import res.TikTokDialogLayouts;
import tiktokres.TikTokIds;
import tiktokres.TikTokLayouts;

import toast.ToastUtils;

import viewmodel.CommentViewModel;

public class CommentDetailFragment extends BaseMvvmFragment<CommentViewModel, CommentDetailLayoutBinding> {

    /**
     * Taken from the activity's ViewModelProvider in initView and passed to the adapter; the
     * requests in this class go through getViewModel() instead.
     */
    public CommentViewModel commentViewModel;
    /**
     * Taken from the parent fragment's ViewModelProvider in initView, so any code asking that
     * provider for this class gets the same instance; it holds totals, counts, the mirrored list
     * and the click, scroll and sort events.
     */
    public CommentViewModel sharedViewModel2;
    public CommentListAdapter commentAdapter;
    /**
     * Sort value sent with every request; it starts at "1" and is replaced by each non-empty value
     * from the shared model's sort type.
     */
    public String sortType = "1";
    public String postId;
    /**
     * When empty or null, loadData asks for the top-level list; otherwise it asks for the list
     * anchored on this id together with from.
     */
    public String topId;
    public String from;
    /**
     * Built once by setupLongClickDialog and reused for every long press; showCommentDialog
     * rebinds it each time.
     */
    public CommentLongClickDialog longClickDialog;
    /**
     * Adapter row of the last long-pressed comment; the delete observer reads it when the result
     * arrives.
     */
    public int clickPosition;
    /**
     * Index of the long-pressed reply within its row's children list; only read when level is 2.
     */
    public int childPosition;
    /**
     * 1 for a top-level comment and 2 for a reply, set by showCommentDialog; it picks the delete
     * path and the report type.
     */
    public int level;

    @Override
    public int getLayoutId() {
        return TikTokLayouts.tiktok_comment_detail_layout;
    }

    @Override
    public Class<CommentViewModel> getViewModelClass() {
        return CommentViewModel.class;
    }

    /**
     * Registers every observer and both adapter click listeners; it dereferences sharedViewModel2
     * and commentAdapter, which initView assigns, so initView must have run first.
     */
    @Override
    public void observeViewModel() {
        super.observeViewModel();
        getViewModel().getDeleteResult().observe(this, new Observer<ApiResponse<Boolean>>() {
            @Override
            public void onChanged(ApiResponse<Boolean> booleanApiResponse) {
                // A null response or null data leaves the list untouched, and false data only
                // shows the failure toast.
                if (booleanApiResponse == null || booleanApiResponse.getData() == null) return;
                if (booleanApiResponse.getData()) {
                    ToastUtils.show("删除成功");
                    // Level 1 removes the whole top-level row; otherwise the reply is removed from
                    // the row's children and the row is redrawn.
                    if (level == 1) {
                        commentAdapter.removeAt(clickPosition);
                    } else {
                        PostCommentListEntity commentEntity = commentAdapter.getItem(clickPosition);
                        if (commentEntity != null) {
                            PostCommentEntity children = commentEntity.getChildren();
                            if (children != null && !ListUtils.isEmpty(children.getList())) {
                                // The reply count drops by one but is clamped at zero, e.g. a
                                // total of 1 becomes 0, and a total already at 0 stays 0 instead
                                // of becoming -1.
                                int total = children.getTotal() - 1;
                                if (total < 0) total = 0;
                                children.setTotal(total);

                                List<PostCommentListEntity> entityList = children.getList();
                                if (!ListUtils.isEmpty(entityList)) {
                                    // childPosition is the reply index recorded by the last reply
                                    // long press.
                                    entityList.remove(childPosition);

                                    // Setting the same entity back at clickPosition makes the
                                    // adapter rebind the row with the shortened children list.
                                    commentAdapter.setData(clickPosition,commentEntity);
                                }
                            }
                        }
                    }
                    // The post-wide comment count carried in the delete response's ext data goes
                    // to the shared model.
                    if (booleanApiResponse.getExtData() != null)
                        sharedViewModel2.getCommentCount().setValue(booleanApiResponse.getExtData().getCommentCount());
                } else {
                    ToastUtils.show("删除失败");
                }
            }
        });
        getViewModel().getCommentData().observe(this, new Observer<PostCommentEntity>() {
            @Override
            public void onChanged(PostCommentEntity commentEntity) {
                // Only a non-empty page replaces the adapter's rows; a null or empty result leaves
                // them as they were and just publishes a total of 0.
                if (commentEntity != null && commentEntity.getList() != null && commentEntity.getList().size() > 0) {
                    commentAdapter.setList(commentEntity.getList());

                    // The shared model keeps its own copy of the list in step with the adapter,
                    // here reset to the first page.
                    sharedViewModel2.setCommentList(commentEntity.getList());

                    if (commentEntity.getExtInfo() != null) {
                        sharedViewModel2.getCommentTotal().setValue(commentEntity.getExtInfo().getCommentTotal());
                        // When the response marks a comment as deleted, its tips text is shown as
                        // a toast.
                        if (commentEntity.getExtInfo().isCommentDelete()) {
                            ToastUtils.show(commentEntity.getExtInfo().getTips());
                        }
                    }
                } else {
                    sharedViewModel2.getCommentTotal().setValue(0);
                }

            }
        });
        getViewModel().getMoreCommentData().observe(this, new Observer<List<PostCommentListEntity>>() {
            @Override
            public void onChanged(List<PostCommentListEntity> list) {
                // Later pages are appended to both the adapter and the shared model's list; an
                // empty page changes nothing.
                if (list != null && list.size() > 0) {
                    commentAdapter.addData(list);
                    sharedViewModel2.addCommentList(list);
                }
            }
        });
        // Observers on the shared model use the view lifecycle owner so they stop with the view,
        // while the three above are bound to the fragment itself.
        sharedViewModel2.getNewComment().observe(getViewLifecycleOwner(), new Observer<PostCommentListEntity>() {
            @Override
            public void onChanged(PostCommentListEntity postCommentListEntity) {
                if (postCommentListEntity == null) return;

                // A newly posted comment goes to the top of the list.
                commentAdapter.addData(0, postCommentListEntity);

                // Posting to the RecyclerView defers the scroll request until after the insertion
                // has been handled, so whoever scrolls finds the new row at index 0.
                binding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        sharedViewModel2.getNewCommentScroll().setValue(0);
                    }
                });
            }
        });
        sharedViewModel2.getCommentUpdate().observe(getViewLifecycleOwner(), new Observer<PostCommentData>() {
            @Override
            public void onChanged(PostCommentData postCommentData) {
                if (postCommentData == null) return;
                if (commentAdapter != null) {
                    // The update carries its own adapter position and replaces that row in place;
                    // with the change duration set to 0 in initView it does not cross-fade.
                    commentAdapter.setData(postCommentData.getPosition(), postCommentData.getComment());
                    binding.recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            sharedViewModel2.getUpdateCommentScroll().setValue(0);
                        }
                    });
                }
            }
        });
        sharedViewModel2.getSortType().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Empty sort values are ignored; any other value restarts at page one through
                // requestComments.
                if (TextUtils.isEmpty(s)) return;
                sortType = s;
                requestComments();
            }
        });

        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view == null) return;
                if (view.getId() == TikTokIds.user_avatar) {

                } else if (view.getId() == TikTokIds.fl_content) {
                    // A tap on the body of a top-level row is published as a level-1, non-long
                    // click with that row's entity.
                    PostCommentData data = new PostCommentData();
                    data.setLongClick(false);
                    data.setLevel(1);
                    data.setPosition(position);
                    PostCommentListEntity item = commentAdapter.getItem(position);
                    data.setComment(item);
                    sharedViewModel2.getCommentClick().setValue(data);
                }
            }
        });

        commentAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view == null) return false;
                if (view.getId() == TikTokIds.user_avatar) {

                } else if (view.getId() == TikTokIds.fl_content) {
                    // The row is saved before the dialog opens so a later delete result can find
                    // it.
                    clickPosition = position;

                    PostCommentListEntity commentEntity = commentAdapter.getItem(position);
                    if (commentEntity == null) return false;

                    // The dialog gets the text as rendered in the row's tv_content view rather
                    // than from the entity.
                    RichTextView textTv = view.findViewById(TikTokIds.tv_content);
                    String content = textTv.getText() == null ? "" : textTv.getText().toString();
                    String author = commentEntity.getAuthor() == null ? "" : commentEntity.getAuthor().getNickName();
                    // Level 1 marks a top-level comment for the delete and report paths.
                    showCommentDialog(content, author, 1, commentEntity);

                    // The same long press is also published to the shared model.
                    PostCommentData data = new PostCommentData();
                    data.setLongClick(true);
                    data.setLevel(1);
                    data.setPosition(position);
                    data.setComment(commentEntity);
                    sharedViewModel2.getCommentClick().setValue(data);
                }

                // Returning true means the long click is reported as consumed.
                return true;
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Two ViewModelProvider scopes are used: the parent fragment for shared state and the
        // activity for the adapter's model.
        sharedViewModel2 = new ViewModelProvider(getParentFragment()).get(CommentViewModel.class);
        commentViewModel = new ViewModelProvider(getActivity()).get(CommentViewModel.class);
        commentAdapter = new CommentListAdapter(commentListener, commentViewModel);
        // A zero change duration makes setData swap a row without a cross-fade.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(commentAdapter);
        commentAdapter.observeViewModel();
        // Only views registered here trigger the child click and child long-click listeners set in
        // observeViewModel.
        commentAdapter.addChildClickViewIds(TikTokIds.user_avatar, TikTokIds.fl_content, TikTokIds.iv_like);
        commentAdapter.addChildLongClickViewIds(TikTokIds.fl_content);

        setupLongClickDialog();
    }

    /**
     * Creates the long-press dialog once; later calls do nothing because the field is already set.
     */
    public final void setupLongClickDialog() {
        if (longClickDialog == null) {
            longClickDialog = new CommentLongClickDialog(getActivity(), getParentFragment(), TikTokDialogLayouts.comment_long_click_dialog);
            longClickDialog.setOnDeleteCommentListener(new CommentLongClickDialog.OnDeleteCommentListener() {
                @Override
                public void onDeleteComment(View view, String userId, String id, String text) {
                    // Without a comment id neither a delete nor a report can be sent.
                    if (TextUtils.isEmpty(id)) return;
                    //自己的评论或管理员可删除，否则举报
                    if (LoginHelper.INSTANCE.isSelf(userId) || longClickDialog.isAdmin()) {
                        // Deletion is only requested after the user confirms the two-button
                        // dialog; the outcome comes back through getDeleteResult.
                        Dialog dialog = DialogHelper.INSTANCE.create2ButtonDialog(getContext(), "是否删除该评论?", new Function1<View, Unit>() {
                            @Override
                            public Unit invoke(View view) {
                                PostManagerEntity managerEntity = new PostManagerEntity();
                                managerEntity.setId(id);
                                getViewModel().deleteComment(managerEntity);
                                return null;
                            }
                        });
                        dialog.show();
                        VdsAgent.showDialog(dialog);

                    } else {
                        ReportRequestEntity entity = new ReportRequestEntity();
                        // The report type follows the last long-pressed level: level 1 sends "2",
                        // level 2 sends "3".
                        if (level == 1) {
                            entity.setType("2");
                        } else {
                            entity.setType("3");
                        }
                        entity.setContent(text);
                        entity.setResourceId(id);
                        // The logged-in user is set both as reporter and as the report's user id.
                        final String loginUserId = LoginHelper.INSTANCE.getUserId();
                        entity.setReportor(loginUserId);
                        entity.setUserId(loginUserId);

                        DetailJumpUtil.jumpReportActivity(entity, "1");
                    }
                }
            });
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // An empty topId selects the top-level request; otherwise the sub-list for topId and from
        // is requested.
        if (TextUtils.isEmpty(topId)) {
            requestComments();
        } else {
            requestSubComments(topId, from);
        }
    }

    /**
     * Requests page 1 with 10 items, empty exclude and root ids, the current sortType and postId.
     */
    public final void requestComments() {
        CommentRequestEntity requestEntity = new CommentRequestEntity();
        requestEntity.setExcludeIds("");
        requestEntity.setRootId("");
        requestEntity.setSortType(sortType);
        requestEntity.setPostId(postId);
        requestEntity.setPageNum(1);
        requestEntity.setPageSize(10);// limit

        getViewModel().requestCommentList(requestEntity);
    }

    /**
     * Same as requestComments but anchored on topId and tagged with from; pages after the first
     * come from loadMoreComments.
     */
    public final void requestSubComments(String topId, String from) {
        CommentRequestEntity requestEntity = new CommentRequestEntity();
        requestEntity.setExcludeIds("");
        requestEntity.setRootId("");
        requestEntity.setSortType(sortType);
        requestEntity.setPostId(postId);
        requestEntity.setTopId(topId);
        requestEntity.setFrom(from);
        requestEntity.setPageNum(1);
        requestEntity.setPageSize(10);// limit

        getViewModel().requestCommentList(requestEntity);
    }

    @Override
    public void showNoNetStatus() {
        super.showNoNetStatus();
        // Puts the no-network state into the view model's status as well.
        getViewModel().getStatus().setValue(StatusType.STATUS_NO_NET);
    }

    @Override
    public void retry() {
        super.retry();
        // Retrying asks the view model to reload rather than calling loadData again.
        getViewModel().reload();
    }

    /**
     * The next page of comments, asked for when the panel is scrolled to its end.
     */
    public void loadMore() {
        getViewModel().loadMoreComments();
    }

    /**
     * Goes through the same loadMoreComments call as loadMore.
     */
    public void loadMoreChildren(boolean more) {
        getViewModel().loadMoreComments();
    }

    /**
     * The request methods read these fields, so they must be set before loadData runs.
     */
    public void setParams(String postId, String topId, String from) {
        this.postId = postId;
        this.topId = topId;
        this.from = from;
    }

    /**
     * Switches the empty view between VISIBLE and GONE, so a hidden view takes no layout space;
     * each change is also passed to VdsAgent.
     */
    public void setEmptyVisible(boolean visible) {
        if (visible) {
            binding.emptyView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.emptyView, View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.emptyView, View.GONE);
        }

    }

    /**
     * Does nothing when the dialog, the entity or its author is missing; otherwise stores level
     * and binds the text, author name, whether the author is the logged-in user, the author id,
     * the comment id and the circle-admin flag before showing.
     */
    public final void showCommentDialog(String text, String author, int level, PostCommentListEntity commentEntity) {
        if (longClickDialog != null && commentEntity != null && commentEntity.getAuthor() != null) {
            this.level = level;
            String userId = commentEntity.getAuthor().getUserId();
            String commentId = commentEntity.getId();
            longClickDialog.bind(text, author, LoginHelper.INSTANCE.isSelf(userId), userId, commentId, commentEntity.isCircleAdmin());
            Dialog dialog = longClickDialog;
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
    }


    /**
     * Receives clicks on replies shown under a row; position is the row and replyPosition or
     * childPosition the reply within it.
     */
    public SecondCommentLayout.OnCommentItemClickListener commentListener = new SecondCommentLayout.OnCommentItemClickListener() {
        @Override
        public void onItemLongClick(View v, PostCommentListEntity item, int position, int replyPosition, String commentText) {
            String author = item.getAuthor() == null ? "" : item.getAuthor().getNickName();
            // Level 2 marks a reply, so a delete removes it from the row's children and a report
            // uses type "3".
            showCommentDialog(commentText, author, 2, item);
            clickPosition = position;
            childPosition = replyPosition;
            PostCommentData data = new PostCommentData();
            data.setLongClick(true);
            data.setLevel(2);
            data.setPosition(position);
            data.setChildPosition(replyPosition);
            // The published data carries both the parent row's entity from the adapter and the
            // reply itself.
            PostCommentListEntity item1 = commentAdapter.getItem(position);
            data.setComment(item1);
            data.setChildComment(item);
            sharedViewModel2.getCommentClick().setValue(data);
        }

        @Override
        public void onItemClick(View layout, PostCommentListEntity root, int position, int childPosition) {
            // A plain tap on a reply is published as a level-2, non-long click with both the row
            // and the reply.
            PostCommentData data = new PostCommentData();
            data.setLongClick(false);
            data.setLevel(2);
            data.setPosition(position);
            data.setChildPosition(childPosition);
            PostCommentListEntity item = commentAdapter.getItem(position);
            data.setComment(item);
            data.setChildComment(root);
            sharedViewModel2.getCommentClick().setValue(data);
        }
    };
}
