package app.post.comment;

import com.welvodor.inohome.base.bridge.post.entity.PostCommentListEntity;

/**
 * Mutable state for one comment thread: selection, paging and highlight. There is no validation,
 * and fields stay 0, null or false until set.
 */
public class PostCommentData {

    public int selectedPosition;
    public int pageNumber;
    public int totalCount;
    public PostCommentListEntity parentComment;
    public PostCommentListEntity highlightComment;
    public boolean expanded;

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
}
