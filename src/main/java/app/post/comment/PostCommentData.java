/*
 * Holds values that callers store and read back: each getter returns its field and each setter
 * stores its argument unchanged. Because every field is also public, code can write the fields
 * directly and bypass the accessors with the same effect.
 */
package app.post.comment;

import com.welvodor.inohome.base.bridge.post.entity.PostCommentListEntity;

/**
 * Mutable state for one comment thread: selection, paging and highlight; a click on a comment (its level,
 * position, comment and reply) and the reply it starts (mode, target, count). There is no validation,
 * and fields stay 0, null or false until set.
 */
public class PostCommentData {

    /**
     * selectedPosition starts at 0, so an unset selection cannot be told apart from a selection of
     * the first item.
     */
    public int selectedPosition;
    /**
     * pageNumber and totalCount are stored independently. Nothing keeps pageNumber within the
     * range that totalCount implies, and neither rejects a negative value.
     */
    public int pageNumber;
    public int totalCount;
    /**
     * The entity setters keep the reference passed in rather than a copy, so later changes to that
     * entity show through these getters.
     */
    public PostCommentListEntity parentComment;
    public PostCommentListEntity highlightComment;
    public boolean expanded;
    /**
     * commentCount is a separate field from totalCount, and updating one never changes the other.
     */
    public int commentCount;
    public int childPosition;
    /**
     * replyMode accepts any int, and 0 is both its default and a value a caller could set on
     * purpose.
     */
    public int replyMode;
    public PostCommentListEntity replyTarget;
    /**
     * skipDialog and longClick default to false and change only through their setters or direct
     * writes.
     */
    public boolean skipDialog;
    public boolean longClick;
    /**
     * level, position and childPosition are unchecked ints, so a negative or out-of-range index is
     * stored exactly as given.
     */
    public int level;
    public int position;
    public PostCommentListEntity comment;
    /**
     * childComment stays null until set, so readers must handle null whenever only a top-level
     * comment was recorded.
     */
    public PostCommentListEntity childComment;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public PostCommentListEntity getParentComment() {
        return parentComment;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public PostCommentListEntity getHighlightComment() {
        return highlightComment;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setParentComment(PostCommentListEntity parentComment) {
        this.parentComment = parentComment;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setHighlightComment(PostCommentListEntity highlightComment) {
        this.highlightComment = highlightComment;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public int getReplyMode() {
        return replyMode;
    }

    public void setReplyMode(int replyMode) {
        this.replyMode = replyMode;
    }

    public PostCommentListEntity getReplyTarget() {
        return replyTarget;
    }

    public void setReplyTarget(PostCommentListEntity replyTarget) {
        this.replyTarget = replyTarget;
    }

    public boolean isSkipDialog() {
        return skipDialog;
    }

    public void setSkipDialog(boolean skipDialog) {
        this.skipDialog = skipDialog;
    }

    public boolean isLongClick() {
        return longClick;
    }

    public void setLongClick(boolean longClick) {
        this.longClick = longClick;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public PostCommentListEntity getComment() {
        return comment;
    }

    public void setComment(PostCommentListEntity comment) {
        this.comment = comment;
    }

    public PostCommentListEntity getChildComment() {
        return childComment;
    }

    public void setChildComment(PostCommentListEntity childComment) {
        this.childComment = childComment;
    }
}
