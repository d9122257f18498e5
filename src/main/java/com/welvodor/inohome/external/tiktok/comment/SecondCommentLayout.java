/*
 * Renders the second-level replies under one first-level comment as a vertical stack of inflated
 * rows, followed by an optional footer row whose label and click action switch between a "共N条回复"
 * summary, loading the next page, and collapsing. The host sets position, totalCount,
 * firstCommentEntity, the view model, the listener and the adapter, then calls initData; while
 * collapsed with totalCount above 2, only the first two rows and a summary footer are drawn.
 * Tapping the summary sets expanded and calls updateMode, which picks a displayMode and redraws.
 * 更多 calls loadMoreReplies, which asks the view model for the next page of ten, and addReplies
 * merges a page into replies and redraws. Every rebuild first removes all children, which passes
 * them to viewRecycler through the hierarchy listener.
 */
package com.welvodor.inohome.external.tiktok.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvodor.inohome.base.bridge.data.mapper.PostElementEntityConvert;
import com.welvodor.inohome.base.bridge.helper.LoginHelper;
import com.welvodor.inohome.base.bridge.module.post.RichTextContent;
import com.welvodor.inohome.base.bridge.post.entity.CommentAuthorEntity;
import com.welvodor.inohome.base.bridge.post.entity.CommentParentAuthorEntity;
import com.welvodor.inohome.base.bridge.post.entity.CommentRequestEntity;
import com.welvodor.inohome.base.bridge.post.entity.CommentStatisticsEntity;
import com.welvodor.inohome.base.bridge.post.entity.PostCommentEntity;
import com.welvodor.inohome.base.bridge.post.entity.PostCommentListEntity;
import com.welvodor.inohome.base.bridge.post.entity.ZanRequestEntity;
import com.welvodor.inohome.base.bridge.utils.CommunityJumpUtil;
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.utils.DateFormatUtil;
import com.welvodor.inohome.base.widget.image.AvatarView;
import com.shuyu.textutillib.RichTextView;
import com.shuyu.textutillib.model.AtUserModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.shuyu.textutillib.listener.AtUserClickListener;

import tiktokres.TikTokLayouts;

import app.community.comment.CommentListAdapter;

import app.res.BaseDrawables;
import app.res.ColorRes2;

import tiktokres.TikTokIds;

import com.shuyu.textutillib.listener.UrlSpanCallback;

import commentsupport.ViewRecycler;
import viewmodel.CommentViewModel;

/**
 * Registers itself as its own hierarchy-change listener in initViews, so every child dropped by
 * removeAllViews reaches onChildViewRemoved.
 */
public class SecondCommentLayout extends LinearLayout implements ViewGroup.OnHierarchyChangeListener {

    /**
     * Every loaded reply plus a 收起 footer; updateMode sets it when totalCount is 3 to 10 or when
     * all replies are loaded.
     */
    public static final int DISPLAY_MODE_EXPANDED = 1;
    /**
     * Every loaded reply plus a footer that renderByMode makes 更多 while fewer than totalCount are
     * loaded and 收起 otherwise.
     */
    public static final int DISPLAY_MODE_INITIAL_LOAD = 2;
    /**
     * Replies only, with no footer; initData sets it when the list is empty or totalCount is 1 or
     * 2.
     */
    public static final int DISPLAY_MODE_NO_MORE = 3;

    /**
     * Created in initViews and given each child view removed from this layout.
     */
    public ViewRecycler<View> viewRecycler;

    /**
     * Target of like, unlike and reply-page requests; it must be set before those clicks happen.
     */
    public CommentViewModel postListViewModel;

    /**
     * Index of the first-level comment in the adapter; like requests and item callbacks read it at
     * click time, and setAdapterData and loadReplies use it too.
     */
    public int position;
    /**
     * Root comment of this thread; its id decides whether a row shows the 回复 name form and is the
     * rootId of page requests, and loadMoreReplies does nothing while it is null.
     */
    public PostCommentListEntity firstCommentEntity;

    /**
     * List drawn by initData, renderByMode and updateMode; collapse handlers may replace it with a
     * subList view of its first ten entries.
     */
    public List<PostCommentListEntity> comments;

    /**
     * When true, initData hands off to renderByMode instead of building the collapsed two-row
     * view.
     */
    public boolean expanded;
    /**
     * Server-reported number of replies, compared with loaded counts to choose the footer.
     */
    public int totalCount;

    public OnCommentItemClickListener itemClickListener;

    /**
     * Last page requested; page 1 is the list supplied up front, so loadMoreReplies pre-increments
     * and first asks for page 2.
     */
    public int pageNum = 1;

    /**
     * One LayoutParams instance (match width, wrap height) shared by every child added here.
     */
    public LinearLayout.LayoutParams itemLayoutParams;

    /**
     * Replies accumulated across pages; addReplies draws from this list rather than from comments.
     */
    public List<PostCommentListEntity> replies = new ArrayList<>();

    /**
     * Held per instance, so each SecondCommentLayout keeps its own mode, which renderByMode reads.
     */
    public int displayMode;

    /**
     * Read only by setAdapterData, to write a collapsed list back into the adapter's item data.
     */
    public CommentListAdapter adapter;

    public SecondCommentLayout(Context context) {
        super(context);
        initViews();
    }

    /**
     * Writes the list into the children of the adapter item at position, so a later rebind sees
     * the same collapsed list; it returns silently when the list is empty, the adapter or its data
     * is missing, position is past the end, or the item or its children is null.
     */
    private void setAdapterData(List<PostCommentListEntity> itemList) {
        if (ListUtils.isEmpty(itemList) || adapter == null
                || adapter.getData() == null
                || position >= adapter.getData().size())
            return;

        PostCommentListEntity item = adapter.getData().get(position);
        if (item == null) return;

        PostCommentEntity children = item.getChildren();
        if (children == null) return;

        children.setList(itemList);
    }

    /**
     * Rebuilds the rows from a new list. Empty input only marks the layout expanded in NO_MORE
     * mode and leaves the current children in place. When not expanded, totalCount 1 or 2 shows
     * every row and switches to NO_MORE; totalCount above 2 shows rows 0 and 1 plus a summary
     * footer if the list has a third entry; totalCount 0 or below adds nothing.
     */
    public void initData(List<PostCommentListEntity> commentListList) {
        if (ListUtils.isEmpty(commentListList)) {
            expanded = true;
            displayMode = DISPLAY_MODE_NO_MORE;
            return;
        }
        comments = commentListList;
        this.removeAllViews();

        // Expanded state keeps the current displayMode, so a rebind redraws whichever mode the
        // user left it in.
        if (expanded) {
            renderByMode();
        } else if (totalCount > 0 && totalCount <= 2) {
            // Marking it expanded means a later initData call goes through renderByMode's NO_MORE
            // branch and again shows every row.
            expanded = true;
            displayMode = DISPLAY_MODE_NO_MORE;
            for (int i = 0; i < commentListList.size(); i++) {
                addViewInLayout(getItemView(commentListList.get(i), i), i, getItemLayoutParams(), true);
            }
        } else if (totalCount > 2) {
            // 初始数据
            for (int i = 0; i < 2; i++) {
                // With totalCount 25 and ten loaded replies, rows 0 and 1 are drawn and the footer
                // below reads 共25条回复.
                addViewInLayout(getItemView(commentListList.get(i), i), i, getItemLayoutParams(), true);
            }
            // 展开“全部回复”
            if (commentListList.size() > 2) {
                addViewInLayout(createMoreView(totalCount), 2, getItemLayoutParams(), true);
            }
        }

        // Children were added with addViewInLayout, which skips the per-add layout request, so a
        // single request is made here after the batch; the other builders end the same way.
        requestLayout();
    }

    /**
     * Replaces the contents of replies with the given list; empty input is ignored and leaves
     * replies unchanged. Nothing is redrawn.
     */
    public void initMoreData(List<PostCommentListEntity> commentListList) {
        if (ListUtils.isEmpty(commentListList)) return;

        clearReplies();
        replies.addAll(commentListList);
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        // Fires for each child that removeAllViews drops, so every rebuild hands the old rows and
        // footer to the recycler.
        viewRecycler.recycle(child);
    }

    /**
     * Delegates to createItemView, which inflates and binds a new row on each call.
     */
    public final View getItemView(PostCommentListEntity item, int index) {
        return createItemView(item, index);
    }

    public SecondCommentLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SecondCommentLayout(Context context, @Nullable AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Called by all three constructors; the recycler is created before the listener is registered,
     * so onChildViewRemoved never sees it null.
     */
    public final void initViews() {
        this.setOrientation(LinearLayout.VERTICAL);
        viewRecycler = new ViewRecycler<>();
        this.setOnHierarchyChangeListener(this);
    }

    /**
     * 是否为直接回复一级评论（任一 id 为空时也视为直接回复）
     */
    public final boolean isTopLevelReply(String parentId, String firstCommentId) {
        if (parentId == null || firstCommentId == null) return true;

        // A parentId equal to the root id is a direct reply; any other id means the reply answers
        // another reply.
        return parentId.equals(firstCommentId);
    }

    /**
     * Fills one inflated row; its views are looked up by id, so the row must come from the
     * second-level item layout, and a null entity leaves it unbound. index is captured for the
     * callbacks, while position and the listener are read from the fields when a click happens.
     */
    public final void bindItemView(View item, final
    PostCommentListEntity commentEntity, final int index) {

        if (commentEntity == null) return;

        AvatarView userAvatarIv = item.findViewById(TikTokIds.second_user_avatar);
        LinearLayout llLike = item.findViewById(TikTokIds.second_ll_like);
        ImageView likeIv = item.findViewById(TikTokIds.second_iv_like);
        TextView likeCount = item.findViewById(TikTokIds.second_tv_like_count);
        TextView userNameTv = item.findViewById(TikTokIds.second_tv_user_name);
        FrameLayout contentFl = item.findViewById(TikTokIds.second_fl_content);
        RichTextView contentTv = item.findViewById(TikTokIds.second_tv_content);
        TextView timeTv = item.findViewById(TikTokIds.second_tv_time);

        CommentAuthorEntity author = commentEntity.getAuthor();
        CommentParentAuthorEntity parentAuthor = commentEntity.getParentAuthor();
        CommentStatisticsEntity commentStatistics = commentEntity.getCommentStatistics();

        if (author != null) {
            // Avatar, name and name click are set only when an author exists; without one the row
            // keeps its inflated defaults.
            userAvatarIv.setCommentAuthor(author);
            if (userNameTv != null) {
                userNameTv.setText(author.getNickName() == null ? "" : author.getNickName());
                userNameTv.setOnClickListener(new OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        // Reports the click to the GrowingIO tracking agent before handling it;
                        // every click handler here opens the same way.
                        VdsAgent.onClick(this, v);
                        //to HomePage
                        CommunityJumpUtil.jumpHomePageActivity(author.getUserId());
                    }
                });
            }

            String firstCommentEntityId = firstCommentEntity == null ? null : firstCommentEntity.getId();
            boolean directly = isTopLevelReply(commentEntity.getParentId(), firstCommentEntityId);
            // For a reply whose parentId differs from the root id, the name becomes the author's
            // nickname, 回复, then the parent author's nickname.
            if (!directly) {
                userNameTv.setText(String.format("%s 回复 %s", author.getNickName(), parentAuthor.getNickName()));
            }
        }

        // The icon reflects the entity at bind time; the click below does not change it, so it
        // updates only when the row is bound again.
        likeIv.setImageResource(commentEntity.isHasLike() ? BaseDrawables.comment_zan :
                BaseDrawables.comment_unzan);

        llLike.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Logged-out users are sent to login and no request is made.
                if (!LoginHelper.INSTANCE.isLogin()) {
                    UserJumpUtil.INSTANCE.jumpLoginHomePage();
                    return;
                }
                // The current like flag picks the request: type 0 with requestCancelZan to unlike,
                // type 1 with requestZan to like; both carry the row index, the first-level
                // position and commentLevelType 2.
                if (commentEntity.isHasLike()) {
                    ZanRequestEntity zanRequestEntity = new ZanRequestEntity();
                    zanRequestEntity.setUserId(LoginHelper.INSTANCE.getUserId());
                    zanRequestEntity.setPostId(commentEntity.getId());
                    zanRequestEntity.setBusinessType("2");
                    zanRequestEntity.setType(0);
                    zanRequestEntity.setPosition(index);
                    zanRequestEntity.setFirstCommentPosition(position);
                    zanRequestEntity.setCommentLevelType(2);
                    postListViewModel.requestCancelZan(zanRequestEntity);
                } else {
                    ZanRequestEntity zanRequestEntity2 = new ZanRequestEntity();
                    zanRequestEntity2.setUserId(LoginHelper.INSTANCE.getUserId());
                    zanRequestEntity2.setPostId(commentEntity.getId());
                    zanRequestEntity2.setBusinessType("2");
                    zanRequestEntity2.setType(1);
                    zanRequestEntity2.setPosition(index);
                    zanRequestEntity2.setFirstCommentPosition(position);
                    zanRequestEntity2.setCommentLevelType(2);
                    postListViewModel.requestZan(zanRequestEntity2);
                }
            }
        });

        if (commentStatistics != null) {
            int totalLikeCount = commentStatistics.getLikeCount();
            likeCount.setText(String.valueOf(totalLikeCount));
            // The count is hidden at zero or below, and the change is reported to the tracking
            // agent; with no statistics the view keeps its inflated text and visibility.
            int likeCountVisibility = totalLikeCount <= 0 ? GONE : VISIBLE;
            likeCount.setVisibility(likeCountVisibility);
            VdsAgent.onSetViewVisibility(likeCount, likeCountVisibility);
        }

        // Only the first content element's text is used, and only when that element and its data
        // exist; otherwise null goes to the converter along with fullText and datas.
        String srcContent = null;
        if (!ListUtils.isEmpty(commentEntity.getContent()) &&
                commentEntity.getContent().get(0) != null &&
                commentEntity.getContent().get(0).getData() != null) {
            srcContent = commentEntity.getContent().get(0).getData().getContent();
        }

        RichTextContent richContent = PostElementEntityConvert.INSTANCE.sortPostDetailCommentAtAndTopicList(
                srcContent, commentEntity.getFullText(), commentEntity.getDatas());

        contentTv.setSpanUrlCallBackListener(new UrlSpanCallback());
        contentTv.setAtColor(getContext().getColor(ColorRes2.common_blue));
        contentTv.setRichText(richContent.getContent(), richContent.getAtUserList(), null);
        // Tapping a highlighted @user opens that user's home page.
        contentTv.setSpanAtUserCallBackListener(new AtUserClickListener() {
            @Override
            public void onAtUserClick(@NonNull View view, @NonNull AtUserModel atUserModel) {
                if (atUserModel == null) {
                    return;
                }
                CommunityJumpUtil.jumpHomePageActivity(atUserModel.getUserId());
            }
        });
        timeTv.setText(DateFormatUtil.INSTANCE.formatDateTime(commentEntity.getCreateTime()));

        // Returning true consumes the long press, so the click listener below does not also fire;
        // the callback also gets the converted display text.
        contentFl.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                itemClickListener.onItemLongClick(v, commentEntity,
                        position, index,
                        richContent.getContent());
                return true;
            }
        });

        // Both row callbacks pass position (the first-level index) and then index (the row within
        // this layout).
        contentFl.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, commentEntity,
                            position, index);
                }
            }
        });
    }

    /**
     * Set this before initData, whose collapsed view and footers branch on it.
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setOnCommentItemClickListener(OnCommentItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPostListBaseVm(CommentViewModel postListBaseVm) {
        this.postListViewModel = postListBaseVm;
    }

    public void setFirstCommentEntity(PostCommentListEntity commentEntity) {
        this.firstCommentEntity = commentEntity;
    }

    /**
     * Redraws comments according to displayMode without changing the mode; initData reaches it
     * when expanded. A null or empty list draws nothing and leaves the existing children, and an
     * unknown mode only triggers a layout request.
     */
    public void renderByMode() {
        if (ListUtils.isEmpty(comments)) return;

        if (displayMode == DISPLAY_MODE_EXPANDED) {
            this.removeAllViews();
            for (int i = 0; i < comments.size(); i++) {
                addViewInLayout(getItemView(comments.get(i), i), i, getItemLayoutParams(), true);
            }

            // Index -1 below appends the footer after the rows.
            View moreItem = View.inflate(getContext(), TikTokLayouts.tiktok_reply_more_layout, null);
            TextView moreText = moreItem.findViewById(TikTokIds.tv_more);
            moreText.setText("收起");

            LinearLayout moreLayout = moreItem.findViewById(TikTokIds.ll_more_group);
            moreLayout.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Collapsing sets expanded false and pageNum 1 to restart paging, refills
                    // replies from comments, and lets initData redraw the two-row summary when
                    // totalCount exceeds 2.
                    expanded = false;
                    pageNum = 1;
                    replies.clear();
                    replies.addAll(comments);
                    initData(comments);
                }
            });

            addViewInLayout(moreItem, -1, getItemLayoutParams(), true);

        } else if (displayMode == DISPLAY_MODE_INITIAL_LOAD) {
            this.removeAllViews();
            for (int i = 0; i < comments.size(); i++) {
                addViewInLayout(getItemView(comments.get(i), i), i, getItemLayoutParams(), true);
            }

            View moreItem = View.inflate(getContext(), TikTokLayouts.tiktok_reply_more_layout, null);
            // 已加载的回复数少于总回复数时显示“更多”
            if (comments.size() < totalCount) {
                TextView moreText = moreItem.findViewById(TikTokIds.tv_more);
                moreText.setText("更多");
                LinearLayout moreLayout = moreItem.findViewById(TikTokIds.ll_more_group);
                moreLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        loadMoreReplies();
                    }
                });

            } else {
                // 显示**收起**
                TextView moreText = moreItem.findViewById(TikTokIds.tv_more);
                moreText.setText("收起");
                LinearLayout moreLayout = moreItem.findViewById(TikTokIds.ll_more_group);
                moreLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        expanded = false;
                        pageNum = 1;
                        replies.clear();
                        // Keeps at most the first ten entries, the page size used by loadMoreReplies.
                        // subList gives a view backed by the earlier list, not a copy.
                        comments = comments.subList(0, Math.min(10, comments.size()));
                        replies.addAll(comments);
                        // The shortened list is also pushed into the adapter item, so rebinding
                        // this position shows the same ten replies.
                        setAdapterData(comments);
                        initData(comments);
                    }
                });
            }

            addViewInLayout(moreItem, -1, getItemLayoutParams(), true);
        } else if (displayMode == DISPLAY_MODE_NO_MORE) {
            // No footer here, so short threads stay fully shown with nothing to tap.
            this.removeAllViews();
            for (int i = 0; i < comments.size(); i++) {
                addViewInLayout(getItemView(comments.get(i), i), i, getItemLayoutParams(), true);
            }
        }

        requestLayout();
    }

    /**
     * Chooses and draws the mode after the summary footer is tapped. totalCount 3 to 10, or every
     * reply already loaded, gives EXPANDED with 收起; otherwise it gives INITIAL_LOAD with 更多. For
     * example, totalCount 8 with 8 loaded shows 收起, while totalCount 25 with 10 loaded offers 更多.
     */
    public void updateMode() {
        if (ListUtils.isEmpty(comments)) return;
        // 先更新逻辑展示状态
        if ((totalCount > 2 && totalCount <= 10) || comments.size() == totalCount) {
            // **收起**
            displayMode = DISPLAY_MODE_EXPANDED;
            this.removeAllViews();
            for (int i = 0; i < comments.size(); i++) {
                addViewInLayout(getItemView(comments.get(i), i), i, getItemLayoutParams(), true);
            }

            View moreItem = View.inflate(getContext(), TikTokLayouts.tiktok_reply_more_layout, null);
            TextView moreText = moreItem.findViewById(TikTokIds.tv_more);
            moreText.setText("收起");

            LinearLayout moreLayout = moreItem.findViewById(TikTokIds.ll_more_group);
            moreLayout.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // Same collapse path as renderByMode's expanded footer; comments itself is not
                    // shortened here.
                    expanded = false;
                    pageNum = 1;
                    replies.clear();
                    replies.addAll(comments);
                    initData(comments);
                }
            });

            addViewInLayout(moreItem, -1, getItemLayoutParams(), true);

        } else {
            displayMode = DISPLAY_MODE_INITIAL_LOAD;

            this.removeAllViews();
            for (int i = 0; i < comments.size(); i++) {
                addViewInLayout(getItemView(comments.get(i), i), i, getItemLayoutParams(), true);
            }

            View moreItem = View.inflate(getContext(), TikTokLayouts.tiktok_reply_more_layout, null);
            TextView moreText = moreItem.findViewById(TikTokIds.tv_more);
            moreText.setText("更多");

            LinearLayout moreLayout = moreItem.findViewById(TikTokIds.ll_more_group);
            moreLayout.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    loadMoreReplies();
                }
            });

            addViewInLayout(moreItem, -1, getItemLayoutParams(), true);
        }
        requestLayout();
    }

    /**
     * Merges one fetched page into replies and redraws from replies, skipping any reply already
     * present by equals. A full page of ten or more while replies still differs from totalCount
     * shows 更多; anything else shows 收起. With totalCount 25 and ten held: page 2 brings 10 new,
     * replies reaches 20 and 更多 stays; page 3 brings 5, so 收起 appears.
     */
    public void addReplies(List<PostCommentListEntity> newReplies) {
        this.removeAllViews();
        for (int i = 0; i < newReplies.size(); i++) {
            if (!replies.contains(newReplies.get(i)))
                replies.add(newReplies.get(i));
        }
        if (newReplies.size() >= 10 && replies.size() != totalCount) {
            for (int i = 0; i < replies.size(); i++) {
                addViewInLayout(getItemView(replies.get(i), i), i, getItemLayoutParams(), true);
            }

            View moreItem = View.inflate(getContext(), TikTokLayouts.tiktok_reply_more_layout, null);
            TextView moreText = moreItem.findViewById(TikTokIds.tv_more);
            moreText.setText("更多");

            LinearLayout moreLayout = moreItem.findViewById(TikTokIds.ll_more_group);
            moreLayout.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    loadMoreReplies();
                }
            });

            addViewInLayout(moreItem, -1, getItemLayoutParams(), true);
        } else {
            for (int i = 0; i < replies.size(); i++) {
                addViewInLayout(getItemView(replies.get(i), i), i, getItemLayoutParams(), true);
            }

            View moreItem = View.inflate(getContext(), TikTokLayouts.tiktok_reply_more_layout, null);
            TextView moreText = moreItem.findViewById(TikTokIds.tv_more);
            moreText.setText("收起");

            LinearLayout moreLayout = moreItem.findViewById(TikTokIds.ll_more_group);
            moreLayout.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    expanded = false;
                    pageNum = 1;
                    replies.clear();
                    // comments is cut to its first ten entries, replies is refilled from it, and
                    // the same list is written to the adapter item before initData redraws.
                    comments = comments.subList(0, Math.min(10, comments.size()));
                    replies.addAll(comments);
                    setAdapterData(comments);
                    initData(comments);
                }
            });

            addViewInLayout(moreItem, -1, getItemLayoutParams(), true);
        }
        requestLayout();
    }

    /**
     * Requests the next page of ten replies under the root comment from the view model, passing
     * position alongside; it returns early without a root comment. Each call advances pageNum
     * before sending, whatever the outcome of the request.
     */
    public void loadMoreReplies() {
        if (firstCommentEntity == null)
            return;

        CommentRequestEntity commentRequestEntity = new CommentRequestEntity();
        commentRequestEntity.setExcludeIds("");
        commentRequestEntity.setRootId(firstCommentEntity.getId());
        commentRequestEntity.setSortType("1");
        commentRequestEntity.setPostId(firstCommentEntity.getPostId());
        // Pre-increment: starting from 1, the first tap requests page 2 and the next requests page
        // 3.
        commentRequestEntity.setPageNum(++pageNum);
        // Called after the empty setExcludeIds above, so the root id is the later value given.
        commentRequestEntity.setExcludeIds(firstCommentEntity.getId());
        commentRequestEntity.setPageSize(10);
        postListViewModel.loadReplies(commentRequestEntity, position);
    }

    /**
     * 省略回复View
     */
    public final View createMoreView(int totalCount) {
        // Builds the collapsed-state footer, for example 共25条回复; tapping it marks the layout
        // expanded and hands the choice of mode to updateMode.
        View layout = View.inflate(getContext(), TikTokLayouts.tiktok_reply_more_layout, null);
        LinearLayout moreButton = layout.findViewById(TikTokIds.ll_more_group);
        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                expanded = true;
                updateMode();
            }
        });
        TextView moreText = layout.findViewById(TikTokIds.tv_more);
        moreText.setText("共" + totalCount + "条回复");

        return layout;
    }

    public final LayoutParams getItemLayoutParams() {
        // Built once on first use; every row and footer shares this instance, so changing it
        // changes all of them.
        if (itemLayoutParams == null) {
            itemLayoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
            );
        }
        return itemLayoutParams;
    }

    /**
     * 创建具体的回复视图
     */
    public final View createItemView(PostCommentListEntity itemData, int index) {
        // Each call inflates a new row with no parent and binds it; callers attach it with
        // addViewInLayout.
        View itemView = View.inflate(getContext(), TikTokLayouts.tiktok_second_level_comment_item_layout, null);
        bindItemView(itemView, itemData, index);
        return itemView;
    }

    /**
     * Restores collapsed paging state without redrawing. replies is rebuilt only when it holds
     * more than ten, and then from comments rather than from replies, as a copy of at most its
     * first ten entries.
     */
    public void reset() {
        expanded = false;
        pageNum = 1;
        if (replies != null && replies.size() > 10)
            replies = new ArrayList<>(comments.subList(0, Math.min(10, comments.size())));
    }

    public final void clearReplies() {
        // Removes entries one by one through the iterator, emptying the same list object rather
        // than replacing it.
        Iterator<PostCommentListEntity> iterator = replies.iterator();
        while (iterator.hasNext()) {
            PostCommentListEntity entity = iterator.next();
            iterator.remove();
        }
    }

    /**
     * Host callbacks for a reply row: firstCommentPosition is the layout's position field,
     * position is the row index within it, and the long-press variant also gets the converted
     * display text.
     */
    public interface OnCommentItemClickListener {
        void onItemClick(View v, PostCommentListEntity commentData, int firstCommentPosition, int position);

        void onItemLongClick(View v, PostCommentListEntity commentData, int firstCommentPosition, int position, String contentText);
    }

    /**
     * Needed only by the collapse paths that call setAdapterData; without it they still redraw.
     */
    public void setAdapter(CommentListAdapter adapter) {
        this.adapter = adapter;
    }
}
