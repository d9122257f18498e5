/*
 * Describes one target in the share grid: the icon and label resource ids the adapter shows, an
 * optional SharePlatform, and boxed flags that mark special items. ShareDialog routes a tap by
 * platform first. Only items without a platform are checked for the copy-link flag, and any other
 * item goes to the subclass hook, where ShareDocDialog checks the email flag. The flags start as
 * false, and the getters return the stored Boolean objects as they are.
 */
package com.welvodor.inohome.external.share;

import com.welvodor.inohome.base.bridge.module.post.PostDetailInfo;

public class ShareDialogEntity {

    private int drawableResId;
    private int textResId;
    /**
     * Null marks an item that is not shared through a platform, and it also makes
     * ShareDialog.shareCallback skip reporting.
     */
    private SharePlatform sharePlatform;
    private int layoutType;
    private PostDetailInfo postDetailInfo;
    private Boolean emailShare = false;
    private Boolean pickShare = false;
    private Boolean downloadItem = false;
    /**
     * ShareDialog reads this only for items without a platform, so a copy item that has a platform
     * would be shared through that platform instead.
     */
    private Boolean copyUrlItem = false;
    private boolean hasDiss;

    public void setDrawableResId(int drawableResId) {
        this.drawableResId = drawableResId;
    }

    public void setTextResId(int textResId) {
        this.textResId = textResId;
    }

    public void setSharePlatform(SharePlatform sharePlatform) {
        this.sharePlatform = sharePlatform;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public void setPostDetailInfo(PostDetailInfo postDetailInfo) {
        this.postDetailInfo = postDetailInfo;
    }

    public int getDrawableResId() {
        return drawableResId;
    }

    public int getTextResId() {
        return textResId;
    }

    public SharePlatform getSharePlatform() {
        return sharePlatform;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public PostDetailInfo getPostDetailInfo() {
        return postDetailInfo;
    }

    public Boolean isEmailShare() {
        return emailShare;
    }

    public void setEmailShare(Boolean emailShare) {
        this.emailShare = emailShare;
    }

    public Boolean isPickShare() {
        return pickShare;
    }

    public void setPickShare(Boolean pickShare) {
        this.pickShare = pickShare;
    }

    public Boolean isDownloadItem() {
        return downloadItem;
    }

    public void setDownloadItem(Boolean downloadItem) {
        this.downloadItem = downloadItem;
    }

    public boolean isHasDiss() {
        return hasDiss;
    }

    public void setHasDiss(boolean hasDiss) {
        this.hasDiss = hasDiss;
    }

    public Boolean isCopyUrlItem() {
        return copyUrlItem;
    }

    public void setCopyUrlItem(Boolean copyUrlItem) {
        this.copyUrlItem = copyUrlItem;
    }
}
