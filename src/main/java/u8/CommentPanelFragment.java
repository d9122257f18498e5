/*
 * Hosts a post's comment panel: it reads the post id and jump targets from the arguments, embeds a
 * CommentDetailFragment child as the list, and drives a CommentInputDialog for writing top-level
 * comments and replies. Reply clicks from the shared CommentViewModel store the reply context in
 * fields (isReply, replyMode, parentComment, replyTarget, childPosition, commentCount), and the
 * later send and local-insert steps read those fields. Sending builds a SendCommentEntity from the
 * dialog text plus mentionedUsers and hands it to the view model. A non-empty returned id then
 * makes addLocalComment build a display entity and publish it through getLocalComment or
 * getLocalReply. Mentions come from a picker activity whose result adds a tagged user to both the
 * map and the dialog.
 */
package u8;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvodor.inohome.base.bridge.data.remote.dto.DtoSpecialContentText;
import com.welvodor.inohome.base.bridge.event.CommentNumChangeEvent;
import com.welvodor.inohome.base.bridge.helper.LoginHelper;
import com.welvodor.inohome.base.bridge.module.post.MentionUser;
import com.welvodor.inohome.base.bridge.post.entity.CommentAuthorEntity;
import com.welvodor.inohome.base.bridge.post.entity.CommentContentEntity;
import com.welvodor.inohome.base.bridge.post.entity.CommentParentAuthorEntity;
import com.welvodor.inohome.base.bridge.post.entity.PostCommentEntity;
import com.welvodor.inohome.base.bridge.post.entity.PostCommentListEntity;
import com.welvodor.inohome.base.bridge.post.entity.SendCommentEntity;
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil;
import com.welvodor.inohome.base.utils.DateFormatUtil2;
import com.welvodor.inohome.base.utils.NetworkUtils;
import com.welvodor.inohome.external.tiktok.comment.CommentDetailFragment;
import com.welvodor.inohome.external.tiktok.comment.activity.ChooseMentionUserActivity;
import com.welvodor.inohome.external.tiktok.widget.component.TikTokCommentDialog;
import com.shuyu.textutillib.model.AtUserModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import toast.ToastUtils;
import tiktokres.TikTokIds;
import tiktokres.TikTokLayouts;
import p8.TikTokStyles;
import app.post.comment.PostCommentData;
import x8.CommentInputDialog;
import viewmodel.CommentViewModel;
import app.databinding3.FragmentCommentBinding;

@AndroidEntryPoint
public class CommentPanelFragment extends BaseBindingFragment<CommentViewModel, FragmentCommentBinding> {
    /**
     * Keyed by the generated mention tag, which also keys the dialog's at-user entry. Insertion
     * order is kept, and the map is cleared after a send succeeds and when a new input dialog is built.
     */
    public String postId;
    /**
     * These are passed unchanged to the list child together with postId, and both stay null when
     * the arguments lack them.
     */
    public String jumpCommentId;
    public String jumpCommentFromType;
    /**
     * True from a reply click until the next write-comment click. It picks the branch that
     * submitSendCommentEntity and addLocalComment take.
     */
    public boolean isReply;
    /**
     * Copied from the clicked reply data and echoed back on the local reply data.
     */
    public int commentCount;
    /**
     * Rebuilt on every showCommentDialog call and null after dismissInputDialog.
     * submitSendCommentEntity and the populate methods read its text.
     */
    public CommentInputDialog inputDialog;
    /**
     * Created once by showCommentList; scroll-to-bottom pagination is forwarded to it.
     */
    public CommentDetailFragment commentListFragment;
    /**
     * Each send and each local entity gets its own copy of this map, so clearing it later leaves
     * entities already built unchanged.
     */
    public Map<String, DtoSpecialContentText> mentionedUsers = new LinkedHashMap<>();
    /**
     * Index of the reply target inside the parent's child list; a reply to a child is inserted at
     * childPosition + 1.
     */
    public int childPosition;
    public int replyMode;  //回复方式：1.回复父评论  2.回复子评论
    public PostCommentListEntity parentComment;//父评论实体
    public PostCommentListEntity replyTarget;//要回复的评论实体
    public ActivityResultLauncher<Intent> mentionUserLauncher;

    @Override
    public int getLayoutId() {
        return TikTokLayouts.tiktok_comment_layout;
    }

    @Override
    public Class<CommentViewModel> getViewModelClass() {
        return CommentViewModel.class;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Arguments are optional. Without them postId stays null and showCommentList adds no list.
        Bundle bundle = getArguments();
        if (bundle != null) {
            postId = bundle.getString("postId");
            jumpCommentId = bundle.getString("jumpCommentId");
            jumpCommentFromType = bundle.getString("jumpCommentFromType");
        }
        // Done here rather than on click, because AndroidX requires result launchers to be
        // registered before the fragment is started.
        registerActivityLauncher();
    }

    @Override
    public void loadData() {
        super.loadData();
        // While offline, the list child is not created on this call.
        if(!NetworkUtils.isConnected()) {
            return;
        }

        showCommentList();
    }

    @Override
    public void bindObservers() {
        super.bindObservers();
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The close button acts only when the parent fragment is a TikTokCommentDialog;
                // otherwise the click does nothing.
                if (getParentFragment() != null && getParentFragment() instanceof TikTokCommentDialog) {
                    ((TikTokCommentDialog) getParentFragment()).dismiss();
                }
            }
        });
        getViewModel().getScrollToTop().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Any non-null emission scrolls to the top. Posting the scroll runs it after
                // pending layout, so fullScroll uses the current content height.
                if (integer == null) {
                    return;
                }

                binding.scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.scrollView.fullScroll(View.FOCUS_UP);
                    }
                });
            }
        });
        getViewModel().getCommentStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });

        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View view = binding.scrollView.getChildAt(0);
                if (null != view) {
                    // The bottom counts as reached when the offset plus the visible height equals
                    // the child's height. For example, offset 1200 plus height 800 equals a
                    // 2000-high child and requests one more page.
                    if (scrollY + binding.scrollView.getHeight() == binding.scrollView.getChildAt(0).getHeight()){
                        //childFragment处理滑动逻辑
                        if(getViewModel().getPageType().getValue() != 12){
                            if (commentListFragment != null) {
                                commentListFragment.loadMore();
                            }
                        }else{
                            if (commentListFragment != null) {
                                commentListFragment.loadMoreChildren(true);
                            }
                        }
                    }
                }
            }
        });

        //写评论
        binding.bottomInput.writeComment.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Clearing isReply makes the next send a top-level comment on the post, whatever
                // reply context the other fields still hold.
                isReply = false;
                showCommentDialog(false,null);
            }
        });

        //点击评论和回复
        getViewModel().getReplyClick().observe(this, new Observer<PostCommentData>() {
            @Override
            public void onChanged(PostCommentData postCommentData) {

                if (postCommentData == null) {
                    return;
                }
                // The context is stored before any dialog opens, because the send and the local
                // insert read these fields after the user taps send.
                isReply = true;
                commentCount = postCommentData.getCommentCount();
                childPosition = postCommentData.getChildPosition();
                replyMode = postCommentData.getReplyMode();
                parentComment = postCommentData.getParentComment();
                replyTarget = postCommentData.getReplyTarget();

                // When skipDialog is set, the context is stored but no input dialog is opened.
                if (!postCommentData.isSkipDialog()) {
                    String nickName = "";
                    // Mode 1 prefills the parent author's nickname and any other mode prefills the
                    // reply target's. An empty string remains when that author is missing.
                    if (replyMode == 1) {
                        if (parentComment != null && parentComment.getAuthor() != null) {
                            nickName = parentComment.getAuthor().getNickName();
                        }
                     } else {
                        if (replyTarget != null && replyTarget.getAuthor() != null) {
                            nickName = replyTarget.getAuthor().getNickName();
                        }
                    }
                    showCommentDialog(true, nickName);
                }

            }
        });

        //发送评论
        getViewModel().getSendCommentResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String commentId) {
                // A null or empty id counts as failure, and the toast text means "send failed".
                if (TextUtils.isEmpty(commentId)) {
                    ToastUtils.show("发送失败");
                } else {
                    // On success the list is shown even if it was empty. The comment is inserted
                    // before mentions are cleared, because addLocalComment and the populate
                    // methods copy mentionedUsers.
                    binding.commentContainer.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(binding.commentContainer, View.VISIBLE);
                    binding.emptyLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(binding.emptyLayout, View.GONE);
                    addLocalComment(commentId);
                    mentionedUsers.clear();
                }
            }
        });

        getViewModel().getCommentCount().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A positive count shows the list and the number. A null, zero or negative count
                // shows the empty layout and the text 0.
                if (integer != null && integer > 0) {
                    binding.commentContainer.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(binding.commentContainer, View.VISIBLE);
                    binding.emptyLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(binding.emptyLayout, View.GONE);
                    binding.tvCommentNum.setText(String.valueOf(integer));
                } else {
                    binding.tvCommentNum.setText(String.valueOf(0));
                    binding.commentContainer.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(binding.commentContainer, View.GONE);
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(binding.emptyLayout, View.VISIBLE);
                }
            }
        });

        getViewModel().getShowInputDialog().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String commentId) {

                // The emitted string becomes the prefilled text of a reply dialog.
                showCommentDialog(true, commentId);
            }
        });

        getViewModel().getCommentNumChange().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer commentNum) {
                if (commentNum == null) {
                    return;
                }

                // Unlike the getCommentCount observer, this one toggles only the empty layout and
                // leaves the list container as it is.
                if (commentNum <= 0) {
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(binding.emptyLayout, View.VISIBLE);
                } else {
                    binding.emptyLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(binding.emptyLayout, View.GONE);
                }

                binding.tvCommentNum.setText(String.valueOf(commentNum));

                // The new count is posted on the default EventBus with this post's id, for
                // subscribers outside this fragment.
                CommentNumChangeEvent commentNumChangeEvent = new CommentNumChangeEvent();
                commentNumChangeEvent.setPostId(postId);
                commentNumChangeEvent.setCommentNum(commentNum);
                EventBus.getDefault().post(commentNumChangeEvent);
            }
        });


    }

    @Override
    public void release() {
        super.release();
    }

    public final void showInputDialog() {
        // Does nothing when no dialog has been built.
        if (inputDialog != null) {
            inputDialog.show();
        }
    }

    public final void dismissInputDialog() {
        if (inputDialog != null) {
            // Dismisses the dialog if it is showing, then cancels it and drops the reference, so
            // the next showCommentDialog builds a fresh one.
            if (inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
            inputDialog.cancel();
            inputDialog = null;
        }
    }

    /**
     * 显示评论列表
     */
    public final void showCommentList() {
        // A null or empty postId leaves the panel without a list.
        if (postId == null || "".equals(postId)) {
            return;
        }
        // The child is added only once; later calls keep the existing one.
        if (commentListFragment == null) {
            commentListFragment = new CommentDetailFragment();
            commentListFragment.setParams(postId, jumpCommentId, jumpCommentFromType);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            FragmentTransaction replaceTransaction = transaction.replace(TikTokIds.flComment, commentListFragment);
            VdsAgent.onFragmentTransactionReplace(transaction, TikTokIds.flComment, commentListFragment, replaceTransaction);
            // commitAllowingStateLoss lets the commit run even after state is saved, so the
            // transaction may be lost if the state is restored.
            replaceTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * 显示评论对话框
     */
    public final void showCommentDialog(boolean isReply, String mentionedUsername) {
        // Users who are logged out are sent to the login page and no dialog opens.
        if (!LoginHelper.INSTANCE.isLogin()) {
            UserJumpUtil.INSTANCE.jumpLoginHomePage();
            return;
        }

        // The previous dialog and its mentions are discarded first, so the null check below always
        // passes and the listeners attach to a new dialog.
        dismissInputDialog();
        mentionedUsers.clear();

        if (inputDialog == null) {
            inputDialog = new CommentInputDialog(getActivity(), TikTokStyles.comment_input_dialog);
            inputDialog.setOnTextSendListener(new CommentInputDialog.TextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    submitSendCommentEntity();
                }

                @Override
                public void dismiss() {
                }
            });
            inputDialog.setOnChooseAtUserListener(new CommentInputDialog.ChooseAtUserListener() {
                @Override
                public void onChooseAtUser() {

                    launchMentionUserPicker();

                }
            });
        }
        // Only replies get prefilled text.
        if (isReply) {
            inputDialog.setInputText(mentionedUsername);
        }
        showInputDialog();
    }

    public void launchMentionUserPicker() {
        // Null only before registerActivityLauncher has run.
        if (mentionUserLauncher == null) {
            return;
        }
        mentionUserLauncher.launch(new Intent(getActivity(), ChooseMentionUserActivity.class));
    }
    public void registerActivityLauncher() {
        mentionUserLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {

                if (result == null) {
                    return;
                }

                // Only an OK result carrying a non-null mentionUser extra adds a mention; any
                // other result leaves the map and the dialog untouched.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        MentionUser mentionUser = intent.getParcelableExtra("mentionUser");
                        if (mentionUser == null) {
                            return;
                        }
                        // One tag keys both the mentionedUsers entry and the dialog's at-user
                        // entry, which links the mention in the text to its user data.
                        String commentTag = generateCommentTag();

                        DtoSpecialContentText dto = new DtoSpecialContentText(mentionUser.getUserId(), mentionUser.getNickName(), "user", null);
                        mentionedUsers.put(commentTag, dto);

                        AtUserModel atUserModel = new AtUserModel(mentionUser.getNickName(), mentionUser.getUserId(), commentTag);

                        inputDialog.addAtUser(mentionUser.getNickName(), atUserModel);
                        inputDialog.addAtUserKey(commentTag, mentionUser.getNickName());

                    }
                }

            }
        });
    }
    public final String generateCommentTag() {
        // The tag is a fixed prefix followed by the current milliseconds. Picks made in the same
        // millisecond get the same key, and the later put replaces the earlier entry.
        return "hczhTag" + System.currentTimeMillis();
    }
    public final void submitSendCommentEntity() {
        // Builds the request from the stored fields. A top-level comment gets empty parent and
        // root ids, mode 1 targets parentComment, and mode 2 targets replyTarget.
        String content = inputDialog.getInputText();

        SendCommentEntity commentEntity = new SendCommentEntity();

        if (isReply) {
            // A reply in a mode other than 1 or 2 sets no post, parent or root id; only the
            // mentions and content are filled.
            if (replyMode == 1) {
                //回复父评论
                commentEntity.setPostId(postId);
                commentEntity.setParentId(parentComment.getId());
                commentEntity.setRootId(parentComment.getRootId());

            } else if (replyMode == 2) {
                //回复子评论
                commentEntity.setPostId(postId);
                commentEntity.setParentId(replyTarget.getId());
                commentEntity.setRootId(replyTarget.getRootId());
            }
        } else {
            //回复文章
            commentEntity.setPostId(postId);
            commentEntity.setParentId("");
            commentEntity.setRootId("");
        }
        // Copied so that clearing mentionedUsers after success does not empty the request.
        Map<String, DtoSpecialContentText> datas = new LinkedHashMap<>(mentionedUsers);
        commentEntity.setDatas(datas);

        CommentContentEntity commentContentEntity = new CommentContentEntity();
        // The text goes as a single content block of type content; mentions travel separately in
        // datas.
        commentContentEntity.setType("content");
        CommentContentEntity.DataDTO dataDTO = new CommentContentEntity.DataDTO();
        dataDTO.setContent(content);
        commentContentEntity.setData(dataDTO);

        List<CommentContentEntity> commentContentEntities = new ArrayList<>();
        commentContentEntities.add(commentContentEntity);
        commentEntity.setContent(commentContentEntities);

        // The result comes back through getSendCommentResult, whose observer calls
        // addLocalComment.
        getViewModel().sendComment(commentEntity);

    }
    /**
     * 添加本地的评论
     */
    public final void addLocalComment(String id) {
        // Mirrors the sent comment locally so the list can show it without a reload. The branch
        // follows isReply and replyMode as the send did, and any other reply mode adds nothing.
        if (TextUtils.isEmpty(id)) {
            return;
        }

        if (!isReply) {
            // A top-level comment: the current user is the author, and the entity goes out through
            // getLocalComment.
            PostCommentListEntity postCommentListEntity = new PostCommentListEntity();
            postCommentListEntity.setId(id);

            postCommentListEntity.setPostId(postId);
            CommentAuthorEntity author = new CommentAuthorEntity();
            author.setUserId(LoginHelper.INSTANCE.getUserId());
            author.setNickName(LoginHelper.INSTANCE.getUserInfo().getNickName());
            author.setAvatar(LoginHelper.INSTANCE.getUserInfo().getAvatarUrl());
            // The verified flag is stored as the string "1" or "0".
            if (LoginHelper.INSTANCE.isV()) {
                author.setIsV("1");
            } else {
                author.setIsV("0");
            }
            postCommentListEntity.setAuthor(author);
            // The creation time comes from the local clock.
            postCommentListEntity.setCreateTime(DateFormatUtil2.formatTime(System.currentTimeMillis()));

            populateCommentContent(postCommentListEntity);

            getViewModel().getLocalComment().setValue(postCommentListEntity);
        } else if (replyMode == 1) {

            //回复父评论
            PostCommentListEntity postCommentListEntity = new PostCommentListEntity();
            postCommentListEntity.setId(id);

            // A reply to the parent: the parent and root ids come from parentComment, and its
            // author becomes the shown parentAuthor.
            postCommentListEntity.setParentId(parentComment.getId());
            postCommentListEntity.setParentUser(parentComment.getAuthor().getUserId());
            postCommentListEntity.setRootId(parentComment.getRootId());

            postCommentListEntity.setPostId(postId);
            CommentAuthorEntity author = new CommentAuthorEntity();
            author.setUserId(LoginHelper.INSTANCE.getUserId());
            author.setNickName(LoginHelper.INSTANCE.getUserInfo().getNickName());
            author.setAvatar(LoginHelper.INSTANCE.getUserInfo().getAvatarUrl());
            if (LoginHelper.INSTANCE.isV()) {
                author.setIsV("1");
            } else {
                author.setIsV("0");
            }

            CommentParentAuthorEntity parentAuthor = new CommentParentAuthorEntity();
            parentAuthor.setUserId(parentComment.getAuthor().getUserId());
            parentAuthor.setNickName(parentComment.getAuthor().getNickName());
            parentAuthor.setAvatar(parentComment.getAuthor().getAvatar());
            parentAuthor.setIsV(parentComment.getAuthor().getIsV());

            postCommentListEntity.setAuthor(author);
            postCommentListEntity.setParentAuthor(parentAuthor);
            postCommentListEntity.setCreateTime(DateFormatUtil2.formatTime(System.currentTimeMillis()));

            populateReplyContent(postCommentListEntity);

            PostCommentData postCommentData = new PostCommentData();
            postCommentData.setReplyMode(1);
            postCommentData.setCommentCount(commentCount);

            //修改父元素的子元素 数组
            PostCommentEntity postCommentEntity = parentComment.getChildren();
            // The reply is placed first in the parent's child list and the total goes up by one.
            // For example, children [a, b] with total 5 become [new, a, b] with total 6. With no
            // children object, a one-item list with total 1 is created.
            if (postCommentEntity != null) {
                List<PostCommentListEntity> childList = postCommentEntity.getList();
                childList.add(0, postCommentListEntity);
                postCommentEntity.setList(childList);
                postCommentEntity.setTotal(postCommentEntity.getTotal() + 1);
                parentComment.setChildren(postCommentEntity);
            } else {
                PostCommentEntity newPostCommentEntity = new PostCommentEntity();
                List<PostCommentListEntity> childList = new ArrayList<>();
                childList.add(0, postCommentListEntity);
                newPostCommentEntity.setList(childList);
                newPostCommentEntity.setTotal(1);
                parentComment.setChildren(newPostCommentEntity);
            }

            // The modified parentComment goes out through getLocalReply.
            postCommentData.setParentComment(parentComment);

            getViewModel().getLocalReply().setValue(postCommentData);
        } else if (replyMode == 2) {

            //回复子评论
            PostCommentListEntity postCommentListEntity = new PostCommentListEntity();
            postCommentListEntity.setId(id);

            // A reply to a child: the ids and the shown parent author come from replyTarget, but
            // the list that is updated belongs to parentComment.
            postCommentListEntity.setParentId(replyTarget.getId());
            postCommentListEntity.setParentUser(replyTarget.getAuthor().getUserId());
            postCommentListEntity.setRootId(replyTarget.getRootId());

            postCommentListEntity.setPostId(postId);
            CommentAuthorEntity author = new CommentAuthorEntity();
            author.setUserId(LoginHelper.INSTANCE.getUserId());
            author.setNickName(LoginHelper.INSTANCE.getUserInfo().getNickName());
            author.setAvatar(LoginHelper.INSTANCE.getUserInfo().getAvatarUrl());
            if (LoginHelper.INSTANCE.isV()) {
                author.setIsV("1");
            } else {
                author.setIsV("0");
            }

            CommentParentAuthorEntity parentAuthor = new CommentParentAuthorEntity();
            parentAuthor.setUserId(replyTarget.getAuthor().getUserId());
            parentAuthor.setNickName(replyTarget.getAuthor().getNickName());
            parentAuthor.setAvatar(replyTarget.getAuthor().getAvatar());
            parentAuthor.setIsV(replyTarget.getAuthor().getIsV());

            postCommentListEntity.setAuthor(author);
            postCommentListEntity.setParentAuthor(parentAuthor);
            postCommentListEntity.setCreateTime(DateFormatUtil2.formatTime(System.currentTimeMillis()));

            populateReplyContent(postCommentListEntity);

            PostCommentData postCommentData = new PostCommentData();
            postCommentData.setReplyMode(2);
            postCommentData.setCommentCount(commentCount);


            //修改父元素的子元素 数组
            PostCommentEntity postCommentEntity = parentComment.getChildren();
            if (postCommentEntity != null) {
                List<PostCommentListEntity> childList = postCommentEntity.getList();
                // Inserted right after the target. For example, a target at childPosition 1 in [a,
                // b, c] gives [a, b, new, c].
                childList.add(childPosition + 1, postCommentListEntity);
                postCommentEntity.setList(childList);
                postCommentEntity.setTotal(postCommentEntity.getTotal() + 1);
                parentComment.setChildren(postCommentEntity);
            } else {
                // If the parent has no children object, the reply starts a new list with total 1.
                PostCommentEntity newPostCommentEntity = new PostCommentEntity();
                List<PostCommentListEntity> childList = new ArrayList<>();
                childList.add(0, postCommentListEntity);
                newPostCommentEntity.setList(childList);
                newPostCommentEntity.setTotal(1);
                parentComment.setChildren(newPostCommentEntity);
            }

            postCommentData.setParentComment(parentComment);

            getViewModel().getLocalReply().setValue(postCommentData);

        }

    }

    public final void populateCommentContent(PostCommentListEntity postCommentListEntity) {
        String content = inputDialog.getInputText();

        // The entity gets its own copy of the mentions. fullText is set only when there are no
        // mentions.
        Map<String, DtoSpecialContentText> datas = new LinkedHashMap<>(mentionedUsers);
        postCommentListEntity.setDatas(datas);
        if(datas.size() <= 0) {
            postCommentListEntity.setFullText(content);
        }

        CommentContentEntity commentContentEntity = new CommentContentEntity();
        commentContentEntity.setType("content");
        CommentContentEntity.DataDTO dataDTO = new CommentContentEntity.DataDTO();
        dataDTO.setContent(content);
        commentContentEntity.setData(dataDTO);

        List<CommentContentEntity> commentContentEntities = new ArrayList<>();
        commentContentEntities.add(commentContentEntity);
        postCommentListEntity.setContent(commentContentEntities);
    }

    public final void populateReplyContent(PostCommentListEntity postCommentListEntity) {
        // Same steps as populateCommentContent; both reply modes use this method.
        String content = inputDialog.getInputText();

        Map<String, DtoSpecialContentText> datas = new LinkedHashMap<>(mentionedUsers);
        postCommentListEntity.setDatas(datas);
        if(datas.size() <= 0) {
            postCommentListEntity.setFullText(content);
        }

        CommentContentEntity commentContentEntity = new CommentContentEntity();
        commentContentEntity.setType("content");
        CommentContentEntity.DataDTO dataDTO = new CommentContentEntity.DataDTO();
        dataDTO.setContent(content);
        commentContentEntity.setData(dataDTO);

        List<CommentContentEntity> commentContentEntities = new ArrayList<>();
        commentContentEntities.add(commentContentEntity);
        postCommentListEntity.setContent(commentContentEntities);
    }
}
