package com.welvodor.inohome.external.share;

import com.welvodor.inohome.base.utils.PolicyUtil;

import app.res.StringResources;

import java.util.ArrayList;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

/**
 * 分享工具：启动时把用户的隐私政策选择交给分享 SDK；分享面板的平台列表；把一次分享交给 SDK 的平台
 */
public class ShareUtil {
    private static final ShareUtil INSTANCE = new ShareUtil();
    private volatile boolean policyGranted;

    public static ShareUtil getInstance() {
        return INSTANCE;
    }

    /** 用户同意隐私政策后分享 SDK 才可用 */
    public void submitPolicy() {
        policyGranted = PolicyUtil.INSTANCE.isAgreed();
    }

    /** The share sheet's targets, in the order the sheet shows them. */
    public ArrayList<ShareDialogEntity> getShareDialogList() {
        ArrayList<ShareDialogEntity> list = new ArrayList<>();
        list.add(item(SharePlatform.WE_CHAT, R.drawable.share_wechat, R.string.share_we_chat));
        list.add(item(SharePlatform.Wechat_Moments, R.drawable.share_wechat_moments, R.string.share_wechat_moments));
        list.add(item(SharePlatform.Q_Q, R.drawable.share_qq, R.string.share_qq));
        list.add(item(SharePlatform.SINA_WEI_BO, R.drawable.share_sina_weibo, R.string.share_sina_wei_bo));
        return list;
    }

    /** The platforms, then the mail item (a document's share sheet). */
    public ArrayList<ShareDialogEntity> getShareEmailDialogList() {
        ShareDialogEntity email = item(null, R.drawable.share_email, StringResources.common_text_email_share_content);
        email.setEmailShare(true);
        return withItem(email);
    }

    /** The platforms, then the item that saves the video. */
    public ArrayList<ShareDialogEntity> getShareVideoDialogList() {
        return withDownloadItem();
    }

    /** The platforms, then the item that saves the picture of a scanned code. */
    public ArrayList<ShareDialogEntity> getShareCodePicDialogList() {
        return withDownloadItem();
    }

    /** The platforms, then the item that shares the picture joined with the link's QR code. */
    public ArrayList<ShareDialogEntity> getSharePicDialogList() {
        ShareDialogEntity pic = item(null, R.drawable.share_ic_pic, R.string.share_pic);
        pic.setPickShare(true);
        return withItem(pic);
    }

    private ArrayList<ShareDialogEntity> withDownloadItem() {
        ShareDialogEntity download = item(null, R.drawable.share_ic_download, R.string.share_download);
        download.setDownloadItem(true);
        return withItem(download);
    }

    private ArrayList<ShareDialogEntity> withItem(ShareDialogEntity extra) {
        ArrayList<ShareDialogEntity> list = getShareDialogList();
        list.add(extra);
        return list;
    }

    private static ShareDialogEntity item(SharePlatform platform, int drawableResId, int textResId) {
        ShareDialogEntity entity = new ShareDialogEntity();
        entity.setSharePlatform(platform);
        entity.setDrawableResId(drawableResId);
        entity.setTextResId(textResId);
        return entity;
    }

    /**
     * Shares the entity's title, text, link and image on the SDK platform of that name; the entity's callback
     * hears how it ended. Nothing is shared before the user agreed to the privacy policy.
     */
    public void share(String platformName, ShareEntity entity) {
        if (!policyGranted) return;
        Platform platform = ShareSDK.getPlatform(platformName);
        Platform.ShareParams params = new Platform.ShareParams();
        params.put("title", entity.getTitle());
        params.put("text", entity.getText());
        params.put("url", entity.getUrl());
        params.put("imageUrl", entity.getImageUrl());
        if (entity.getImageData() != null) {
            params.put("imagePath", entity.getSaveImagePath());
        }
        platform.setPlatformActionListener(entity.getCallback());
        platform.share(params);
    }
}
