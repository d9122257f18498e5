/*
 * Binds first-level comments into list rows: avatar, name, like icon and count, rich text with
 * tappable mentions, time, and a nested layout of second-level replies. A like tap builds a
 * ZanRequestEntity carrying the row position and level, and hands it to the view model.
 * observeViewModel subscribes to the view model's like, cancel-like and load-more LiveData,
 * patches the adapter's data list in place, then redraws. The isZan flag on each row is shared:
 * observers set it before redrawing so convert skips resetting the nested layout, and convert
 * clears it afterwards. Each observeViewModel call registers another set of observers.
 */
package app.community.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvodor.inohome.base.bridge.data.mapper.PostElementEntityConvert;
import com.welvodor.inohome.base.bridge.helper.LoginHelper;
import com.welvodor.inohome.base.bridge.module.post.RichTextContent;
import com.welvodor.inohome.base.bridge.post.entity.CommentAuthorEntity;
import com.welvodor.inohome.base.bridge.post.entity.CommentStatisticsEntity;
import com.welvodor.inohome.base.bridge.post.entity.PostCommentEntity;
import com.welvodor.inohome.base.bridge.post.entity.PostCommentListEntity;
import com.welvodor.inohome.base.bridge.post.entity.SecondCommentMoreEntity;
import com.welvodor.inohome.base.bridge.post.entity.ZanRequestEntity;
import com.welvodor.inohome.base.bridge.utils.CommunityJumpUtil;
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil;
import com.welvodor.inohome.base.utils.AppContextUtils;
import com.welvodor.inohome.base.utils.DateFormatUtil;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.widget.image.AvatarView;
import com.welvodor.inohome.external.tiktok.comment.SecondCommentLayout;
import com.shuyu.textutillib.RichTextView;
import com.shuyu.textutillib.model.AtUserModel;

import java.util.List;

import com.shuyu.textutillib.listener.AtUserClickListener;
import app.res.BaseDrawables;
import com.shuyu.textutillib.listener.UrlSpanCallback;
import tiktokres.TikTokIds;
import tiktokres.TikTokLayouts;
import viewmodel.CommentViewModel;

/**
 * 评论跟二级评论adapter
 */
public class CommentListAdapter extends BaseQuickAdapter<PostCommentListEntity, BaseViewHolder> {

    /**
     * Passed to every nested SecondCommentLayout, in convert and in refreshChildComments, so reply
     * taps reach the owner of this adapter.
     */
    public SecondCommentLayout.OnCommentItemClickListener itemClickListener;
    /**
     * Receives like and cancel-like requests from the like button; observeViewModel registers
     * nothing when this is null.
     */
    public CommentViewModel viewModel;


    /**
     * Every row uses the same item layout; rows come from the data list the base adapter holds,
     * which the observers below edit in place.
     */
    public CommentListAdapter(SecondCommentLayout.OnCommentItemClickListener itemClickListener, CommentViewModel viewModel) {
        super(TikTokLayouts.tiktok_comments_item_layout);
        this.itemClickListener = itemClickListener;
        this.viewModel = viewModel;
    }


    /**
     * Called for each row as it is bound; the item's fields decide every view's content, and the
     * click handlers capture the item so they act on it later.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, PostCommentListEntity item) {
        // A null item or holder leaves the row exactly as it was.
        if (item == null || holder == null) {
            return;
        }

        AvatarView ivUserAvatar = holder.getView(TikTokIds.user_avatar);
        ImageView ivLike = holder.getView(TikTokIds.iv_like);
        TextView tvLikeCount = holder.getView(TikTokIds.tv_like_count);
        TextView tvUserName = holder.getView(TikTokIds.tv_user_name);
        RichTextView tvContent = holder.getView(TikTokIds.tv_content);
        TextView tvTime = holder.getView(TikTokIds.tv_time);
        final CommentAuthorEntity author = item.getAuthor();
        CommentStatisticsEntity statistics = item.getCommentStatistics();

        // Avatar and name both open the author's home page using the user id of the author
        // captured when the row was bound.
        if (author != null) {
            //头像
            ivUserAvatar.setCommentAuthor(author);
            //用户名
            tvUserName.setText(author.getNickName());

            ivUserAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    CommunityJumpUtil.jumpHomePageActivity(author.getUserId());
                }
            });

            tvUserName.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    CommunityJumpUtil.jumpHomePageActivity(author.getUserId());
                }
            });

        }

        // 设置点赞状态
        ivLike.setImageResource(item.isHasLike() ? BaseDrawables.comment_zan : BaseDrawables.comment_unzan);

        // The like state and position are read when tapped, not when bound, so the request matches
        // the item's state and index at that moment; a user who is not logged in is sent to the
        // login page and no request is made.
        ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                LoginHelper loginHelper = LoginHelper.INSTANCE;
                if (!loginHelper.isLogin()) {
                    UserJumpUtil.INSTANCE.jumpLoginHomePage();
                    return;
                }
                // Cancel and like differ only in type, 0 versus 1, and in which view model method
                // is called; level type 1 sends the result into the first-level branch of the
                // observers.
                if (item.isHasLike()) {//取消点赞
                    ZanRequestEntity requestEntity = new ZanRequestEntity();
                    requestEntity.setUserId(loginHelper.getUserId());
                    requestEntity.setPostId(item.getId());
                    requestEntity.setBusinessType("2");
                    requestEntity.setType(0);
                    // The observers use this index into getData() to find the row again, so it
                    // must be the item's current index.
                    requestEntity.setPosition(getItemPosition(item));
                    requestEntity.setCommentLevelType(1);//1级评论
                    viewModel.requestCancelZan(requestEntity);
                } else {//点赞
                    ZanRequestEntity requestEntity = new ZanRequestEntity();
                    requestEntity.setUserId(loginHelper.getUserId());
                    requestEntity.setPostId(item.getId());
                    requestEntity.setBusinessType("2");
                    requestEntity.setType(1);
                    requestEntity.setPosition(getItemPosition(item));
                    requestEntity.setCommentLevelType(1);//1级评论
                    viewModel.requestZan(requestEntity);
                }
            }
        });

        // A count of 3 shows "3"; a count of 0 hides the label; when statistics are missing, the
        // label keeps its previous text and visibility.
        if (statistics != null) {
            int count = statistics.getLikeCount();
            tvLikeCount.setText(String.valueOf(count));
            int visibility = count > 0 ? View.VISIBLE : View.GONE;
            tvLikeCount.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(tvLikeCount, visibility);
        }

        // Only the first content element's data is used; when the list, that element or its data
        // is missing, null is passed and the converter works from the full text and data list
        // alone.
        String content = null;
        if (!ListUtils.isEmpty(item.getContent()) && item.getContent().get(0) != null
                && item.getContent().get(0).getData() != null) {
            content = item.getContent().get(0).getData().getContent();
        }
        // The converter returns the display text together with the mentioned users, and both go
        // into setRichText so mention spans can be built.
        RichTextContent richTextContent = PostElementEntityConvert.INSTANCE.sortPostDetailCommentAtAndTopicList(content,
                item.getFullText(),
                item.getDatas());

        tvContent.setSpanUrlCallBackListener(new UrlSpanCallback());
        tvContent.setRichText(richTextContent.getContent(), richTextContent.getAtUserList(), null);
        // Tapping a mention opens that user's home page by the id stored in the span's model.
        tvContent.setSpanAtUserCallBackListener(new AtUserClickListener() {
            @Override
            public void onAtUserClick(@NonNull View widget, @NonNull AtUserModel atUserModel) {
                CommunityJumpUtil.jumpHomePageActivity(atUserModel.getUserId());
            }
        });

        tvTime.setText(DateFormatUtil.INSTANCE.formatDateTime(item.getCreateTime()));

        // The nested layout is given this adapter on every bind, including when it is about to be
        // hidden.
        SecondCommentLayout secondCommentLayout = holder.getView(TikTokIds.secondCommentLayout);
        secondCommentLayout.setAdapter(this);
        PostCommentEntity commentEntity = item.getChildren();
        // The reply section is shown only when the children list has at least one entry; its total
        // count and row position go to the layout so it can load more for the right parent.
        if (commentEntity != null && commentEntity.getList() != null && commentEntity.getList().size() > 0) {
            secondCommentLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(secondCommentLayout, View.VISIBLE);
            secondCommentLayout.setPostListBaseVm(viewModel);
            secondCommentLayout.setTotalCount(commentEntity.getTotal());
            secondCommentLayout.setPosition(this.getItemPosition(item));
            secondCommentLayout.setOnCommentItemClickListener(itemClickListener);
            secondCommentLayout.setFirstCommentEntity(item);
            // Observers set isZan just before notifyDataSetChanged, so a redraw caused by a like
            // or cancel skips reset and keeps the nested layout's current state, while an ordinary
            // bind resets it.
            if (!item.isZan()) {
                secondCommentLayout.reset();
            }
            // Cleared right away so the skip applies to one bind only; the next ordinary bind
            // resets again.
            item.setZan(false);
            List<PostCommentListEntity> list = commentEntity.getList();
            if (list != null && list.size() > 0) {
                // 先初始化，再初始化更多
                secondCommentLayout.initData(list);
                secondCommentLayout.initMoreData(list);
            }
        } else {
            // No replies: the nested layout is hidden and none of its setters run.
            secondCommentLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(secondCommentLayout, View.GONE);
        }

    }


    /**
     * Observers are tied to the lifecycle of the activity found from the adapter's context, so
     * LiveData drops them when that activity is destroyed; the activity must be a
     * ComponentActivity or the cast throws.
     */
    public void observeViewModel() {
        if (viewModel != null) {
            // Runs after a like succeeds in the view model; it updates local data rather than
            // reloading the list.
            viewModel.getZanLiveData().observe((ComponentActivity) AppContextUtils.getActivity(getContext()), new Observer<ZanRequestEntity>() {
                @Override
                public void onChanged(ZanRequestEntity data) {
                    if (data == null) {
                        return;
                    }
                    // Level 1 uses position as the index of the row in getData(); other levels use
                    // it as the index inside the parent row's children list, with
                    // firstCommentPosition naming the parent, e.g. the third reply under row 5
                    // arrives as position 2, parent 5.
                    if (data.getCommentLevelType() == 1) {//1级评论点赞
                        int position = data.getPosition();
                        // An index outside the current list is ignored, for example when the list
                        // changed size before the response arrived.
                        if (position >= 0 && position < getData().size()) {
                            PostCommentListEntity post = getData().get(position);
                            if (post != null) {
                                post.setHasLike(true);
                                CommentStatisticsEntity statisticsEntity = post.getCommentStatistics();
                                // Missing statistics are created so the increment has a place to
                                // be stored.
                                if (statisticsEntity == null) {
                                    statisticsEntity = new CommentStatisticsEntity();
                                    post.setCommentStatistics(statisticsEntity);
                                }
                                int count = statisticsEntity.getLikeCount();
                                // The count is raised locally by one, e.g. 4 becomes 5, without
                                // reading a count back from the response.
                                statisticsEntity.setLikeCount(count + 1);
                            }
                            // Marks the row so the convert triggered by notifyDataSetChanged keeps
                            // its nested layout instead of resetting it.
                            post.setZan(true);
                            notifyDataSetChanged();
                        }
                    } else {//2级评论点赞
                        int position = data.getPosition();//子条目位置
                        int parentPosition = data.getFirstCommentPosition();//父条目位置
                        // For a reply, both the parent index and the child index must be in range
                        // before anything is changed.
                        if (parentPosition >= 0 && parentPosition < getData().size()) {
                            PostCommentListEntity post = getData().get(parentPosition);
                            if (post != null && post.getChildren() != null && post.getChildren().getList() != null
                                    && position >= 0 && position < post.getChildren().getList().size()) {
                                PostCommentListEntity post2 = post.getChildren().getList().get(position);
                                post2.setHasLike(true);
                                CommentStatisticsEntity statisticsEntity = post2.getCommentStatistics();
                                if (statisticsEntity == null) {
                                    statisticsEntity = new CommentStatisticsEntity();
                                    post2.setCommentStatistics(statisticsEntity);
                                }
                                int count = statisticsEntity.getLikeCount();
                                statisticsEntity.setLikeCount(count + 1);
                            }
                            // The parent is marked and the list redrawn even when the child index
                            // was out of range.
                            post.setZan(true);
                            notifyDataSetChanged();
                        }
                    }
                }
            });
            // Mirrors the like observer, but clears hasLike and lowers the count.
            viewModel.getCancelZanLiveData().observe((ComponentActivity) AppContextUtils.getActivity(getContext()), new Observer<ZanRequestEntity>() {
                @Override
                public void onChanged(ZanRequestEntity data) {
                    if (data == null) {
                        return;
                    }
                    if (data.getCommentLevelType() == 1) {//1级评论取消点赞状态反转 数量减少
                        int position = data.getPosition();
                        if (position >= 0 && position < getData().size()) {
                            PostCommentListEntity post = getData().get(position);
                            post.setHasLike(false);
                            CommentStatisticsEntity statisticsEntity = post.getCommentStatistics();
                            if (statisticsEntity == null) {
                                statisticsEntity = new CommentStatisticsEntity();
                                post.setCommentStatistics(statisticsEntity);
                            }
                            // Lowered by one and floored at zero: 3 becomes 2, 1 becomes 0, and 0
                            // stays 0 instead of going to -1.
                            int count = statisticsEntity.getLikeCount() - 1;
                            if (count <= 0) {
                                statisticsEntity.setLikeCount(0);
                            } else {
                                statisticsEntity.setLikeCount(count);
                            }
                            // isZan is set on cancel as well, since its only role here is to stop
                            // the next bind from resetting the nested layout.
                            post.setZan(true);
                            notifyDataSetChanged();
                        }
                    } else {//2级评论取消点赞状态反转
                        int position = data.getPosition();//子条目位置
                        int parentPosition = data.getFirstCommentPosition();//父条目位置
                        if (parentPosition >= 0 && parentPosition < getData().size()) {
                            PostCommentListEntity post = getData().get(parentPosition);
                            if (post != null && post.getChildren() != null && post.getChildren().getList() != null
                                    && position >= 0 && position < post.getChildren().getList().size()) {
                                PostCommentListEntity post2 = post.getChildren().getList().get(position);
                                post2.setHasLike(false);
                                CommentStatisticsEntity statisticsEntity = post2.getCommentStatistics();
                                if (statisticsEntity == null) {
                                    statisticsEntity = new CommentStatisticsEntity();
                                    post2.setCommentStatistics(statisticsEntity);
                                }
                                // Same floor at zero as the first-level branch, applied to the
                                // reply's count.
                                int count = statisticsEntity.getLikeCount() - 1;
                                if (count <= 0) {
                                    statisticsEntity.setLikeCount(0);
                                } else {
                                    statisticsEntity.setLikeCount(count);
                                }
                            }
                            post.setZan(true);
                            notifyDataSetChanged();
                        }
                    }
                }
            });
            // Handles a loaded page of extra replies: they are appended to the parent row's data,
            // then shown in that row's nested layout without a full redraw.
            viewModel.getSecondCommentMoreLiveData().observe((ComponentActivity) AppContextUtils.getActivity(getContext()), new Observer<SecondCommentMoreEntity>() {
                @Override
                public void onChanged(SecondCommentMoreEntity data) {
                    if (data == null) {
                        return;
                    }
                    //追加到数据中
                    List<PostCommentListEntity> list = data.getList();
                    // An empty page changes nothing.
                    if (ListUtils.isEmpty(list)) {
                        return;
                    }
                    int position = data.getPosition();
                    appendChildren(list, position);
                    // getViewByPosition yields a layout only for a row that is currently bound;
                    // otherwise only the data is updated and the replies appear from data when the
                    // row is next bound.
                    if (position < getItemCount()) {
                        View view = getViewByPosition(position, TikTokIds.secondCommentLayout);
                        if (view instanceof SecondCommentLayout) {
                            SecondCommentLayout secondCommentLayout = (SecondCommentLayout) view;
                            secondCommentLayout.addReplies(list);
                        }
                    }

                }
            });
        }

    }


    /**
     * Adds the replies to the children list the row already holds; if the row has no children
     * object or list, nothing is added. The same page appended twice appears twice.
     */
    public final void appendChildren(List<PostCommentListEntity> list, int position) {
        if (!ListUtils.isEmpty(list) && getData() != null && position < getData().size()) {
            PostCommentListEntity entity = getData().get(position);
            if (entity != null) {
                PostCommentEntity commentEntity = entity.getChildren();//之前加载的一部分
                if (commentEntity != null && commentEntity.getList() != null) {
                    commentEntity.getList().addAll(list);
                }
            }
        }
    }

    /**
     * 刷新子评论
     */
    public void refreshChildComments(int position, PostCommentListEntity item) {

        // Rebinds one visible row's nested layout from the given item without redrawing the whole
        // list; unlike convert, it neither resets the layout, sets its view model nor touches
        // isZan, and it uses the item as given even if it differs from the entry at that position.
        if (position < getItemCount() && item != null) {

            View view = getViewByPosition(position, TikTokIds.secondCommentLayout);

            if (view instanceof SecondCommentLayout) {

                SecondCommentLayout secondCommentLayout = (SecondCommentLayout) view;

                PostCommentEntity commentEntity = item.getChildren();

                // As in convert, the layout is shown only for a non-empty children list and is
                // otherwise hidden.
                if (commentEntity != null && !ListUtils.isEmpty(commentEntity.getList())) {
                    secondCommentLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(secondCommentLayout, View.VISIBLE);
                    secondCommentLayout.setTotalCount(commentEntity.getTotal());
                    secondCommentLayout.setPosition(position);
                    secondCommentLayout.setFirstCommentEntity(item);
                    secondCommentLayout.setOnCommentItemClickListener(itemClickListener);
                    // initData runs before initMoreData here too, with the same list passed to
                    // both.
                    secondCommentLayout.initData(commentEntity.getList());
                    secondCommentLayout.initMoreData(commentEntity.getList());
                } else {
                    secondCommentLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(secondCommentLayout, View.GONE);
                }

            }

        }
    }


}
