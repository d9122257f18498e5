/*
 * Shows a sheet at the bottom of the screen with a four-column grid of share targets. It checks
 * the content to share, then passes the tapped target to ShareUtil, to a clipboard copy, or to a
 * subclass hook. Callers may first call fetchShareId, which observes the activity-scoped
 * ShareDialogVm and shows a loading overlay until a share id arrives. The id is then stored in
 * shareEntity and, except for document shares, appended to its url. One of the share methods then
 * builds a ShareEntity, classifies it by whether text and image are present, and shows the dialog
 * only when the login rules and connectivity allow it. Every grid tap first calls shareCallback,
 * which reports the platform for post shares or requests a fresh id for document shares.
 */
package com.welvodor.inohome.external.share;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvodor.inohome.base.bridge.common.net.request.GetShareIdReq;
import com.welvodor.inohome.base.bridge.helper.LoginHelper;
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil;
import com.welvodor.inohome.base.utils.AppContextUtils;
import com.welvodor.inohome.base.utils.AppUtils;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.ResourceUtils;
import com.welvodor.inohome.external.share.databinding.ShareDialogShareBinding;

import app.res.StringResources;
import app.res.StyleResources;

import network.ConnectivityUtil;

import toast.ToastUtils;

import java.util.ArrayList;

public class ShareDialog extends Dialog {

    private final static String TAG = "ShareDialog";
    public ShareDialogShareBinding mBinding;
    /**
     * 根据不同类型分享不同
     */
    private String mShareType;
    /**
     * Null until share accepts some content, and set back to null when the check rejects it. The
     * id observer and the item click handlers read it, and ShareDocDialog reads it to build the
     * email.
     */
    public ShareEntity shareEntity;
    /**
     * Created lazily by getViewModel from the activity's ViewModelProvider.
     */
    private ShareDialogVm mViewModel;
    /**
     * Host activity found from the context in init. It scopes the view model and owns the
     * lifecycle of the share id observer.
     */
    private ComponentActivity activity;
    /**
     * The last request passed to setShareIdReq, which shareCallback reuses to ask for a new id on
     * document shares.
     */
    private GetShareIdReq mShareIdReq;
    private IShareListener mShareListener;
    /**
     * Built once in init, added in fetchShareId and removed in onStop.
     */
    private Observer<String> mShareIdObserver;

    public ShareDialog(@NonNull Context context) {
        this(context, StyleResources.ResourceSelectClassificationDialog);
    }

    public ShareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Each constructor runs init, so all views and listeners exist as soon as the dialog is
        // constructed.
        init(context);
    }

    public ShareDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(final Context context) {
        // The context must resolve to a ComponentActivity, or this cast throws.
        activity = (ComponentActivity) AppContextUtils.getActivity(getContext());
        setCanceledOnTouchOutside(true);
        final Window window = getWindow();
        // Pins the window to the bottom edge at full width and only as tall as its content, with
        // the decor padding cleared so no gap is left at the sides.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.share_dialog_share, null, false);
        setContentView(mBinding.getRoot());
        // The loading overlay starts hidden and only fetchShareId shows it.
        mBinding.fltLoading.setVisibility(View.GONE);
        final ShareDialogAdapter shareAdapter = new ShareDialogAdapter();
        mBinding.recyclerView.setAdapter(shareAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        //数组里装着图片和文字，放在recyclerview中的每一项都是一个imageview和一个textview
        initRecyclerData(shareAdapter);
        // Tapping the outer content area or the cancel text closes the dialog.
        mBinding.rltContent.setOnClickListener(v -> dismiss());
        mBinding.tvwCancel.setOnClickListener(v -> dismiss());
        // Setting a listener makes the overlay clickable, so taps that land on it are handled
        // there and only logged.
        mBinding.fltLoading.setOnClickListener(v -> LogUtils.i(TAG, "mBinding.fltLoading onClick"));
        // Runs on the main thread for each id the view model posts, including null after a failed
        // request. It hides the overlay first, so loading ends either way.
        mShareIdObserver = shareId -> {
            mBinding.fltLoading.setVisibility(View.GONE);
            // Any id that arrives before share has set an entity is dropped.
            if (shareEntity == null) return;
            // A null id is stored too and replaces any earlier one.
            shareEntity.setShareId(shareId);
            //文档库分享需要单独处理
            if (!isShareDoc() && shareId != null) {
                //特殊处理分享url将shareId缀于其后
                String url = shareEntity.getUrl() + shareId;
                // Example: the url "abc?id=" with the id "7" becomes "abc?id=7".
                shareEntity.setUrl(url);
            }
        };
    }

    @Override
    protected void onStop() {
        // Detaches the observer when the dialog stops. It was added against the activity, so it
        // would otherwise outlive the dialog.
        getViewModel().getShareIdLiveData().removeObserver(mShareIdObserver);
        super.onStop();
    }

    /**
     * A null request only hides the overlay and fetches nothing. Otherwise the overlay stays up
     * until the observer gets a result, and the id is applied only if share has already set an
     * entity by then.
     */
    public void fetchShareId(GetShareIdReq shareIdReq) {
        setShareIdReq(shareIdReq);
        if (shareIdReq != null) {
            // Observed before the new entity is set, so an id left from an earlier request is ignored.
            getViewModel().getShareIdLiveData().observe(activity, mShareIdObserver);
            mBinding.fltLoading.setVisibility(View.VISIBLE);
            getViewModel().getShareId(shareIdReq);
        }
    }

    /**
     * Also records the request type as the share type, which decides whether the id is appended to
     * the url and what shareCallback does.
     */
    public void setShareIdReq(GetShareIdReq shareIdReq) {
        mShareIdReq = shareIdReq;
        if (shareIdReq == null) {
            LogUtils.l(TAG, "parameterVerification shareIdReq == null");
            mBinding.fltLoading.setVisibility(View.GONE);
        } else {
            setShareType(shareIdReq.getType());
        }
    }

    /**
     * setShareIdReq also sets this value, and whichever of the two runs last wins.
     */
    public void setShareType(String shareType) {
        mShareType = shareType;
    }

    /**
     * Notified after a platform share starts and before the dialog closes.
     */
    public void setShareListener(IShareListener shareListener) {
        mShareListener = shareListener;
    }

    public void share(String title, String text, String url, String imageUrl, Bitmap bitmap) {
        // Requires login by default and passes no platform callback.
        share(title, text, url, imageUrl, bitmap, null, Boolean.TRUE);
    }

    /**
     * Packs the arguments into a new ShareEntity, which replaces any earlier entity on this
     * dialog.
     */
    public void share(String title, String text, String url, String imageUrl, Bitmap bitmap,
                         PlatformActionListener callback, Boolean needLogin) {
        ShareEntity shareEntity = new ShareEntity();
        shareEntity.setTitle(title);
        shareEntity.setText(text);
        shareEntity.setUrl(url);
        shareEntity.setImageUrl(imageUrl);
        shareEntity.setImageData(bitmap);
        shareEntity.setCallback(callback);
        shareEntity.setNeedLogin(needLogin);
        share(shareEntity);
    }

    public void shareText(String title, String text, String url) {
        share(title, text, url, null, null);
    }

    /**
     * An image-only share, which parameterVerification gives share type 2.
     */
    public void shareImage(String imageUrl, Bitmap imageBitmap) {
        share(null, null, null, imageUrl, imageBitmap);
    }

    /**
     * Same as the five-argument share, but the dialog is shown without a login check.
     */
    public void shareWithoutLogin(String title, String text, String url, String imageUrl, Bitmap imageBitmap) {
        share(title, text, url, imageUrl, imageBitmap, null, Boolean.FALSE);
    }

    /**
     * Shows nothing when the check rejected the entity. When login is needed and the user is
     * signed out, it opens the login page instead of the dialog, and show may still refuse when
     * offline.
     */
    private void share(final ShareEntity shareEntity) {
        parameterVerification(shareEntity);
        if (this.shareEntity == null) return;
        if (shareEntity.isNeedLogin()) {
            if (LoginHelper.INSTANCE.isLogin()) {
                show();
            } else {
                UserJumpUtil.INSTANCE.jumpLoginHomePage();
            }
        } else {
            show();
        }
    }

    /**
     * 分享数据参数校验
     */
    private void parameterVerification(ShareEntity shareEntity) {
        // Set before the checks, so a null entity leaves the field null and share stops.
        this.shareEntity = shareEntity;
        LogUtils.i(TAG, "parameterVerification entity:" + shareEntity);
        if (shareEntity == null) {
            LogUtils.l(TAG, "parameterVerification entity == null");
            return;
        }
        String title = shareEntity.getTitle();
        String text = shareEntity.getText();
        shareEntity.getUrl();
        String imageUrl = shareEntity.getImageUrl();
        Bitmap imageData = shareEntity.getImageData();
        // Content counts as an image when there is a non-empty image url or a bitmap, and as text
        // when there is a non-empty text or title.
        boolean isImageEmpty = TextUtils.isEmpty(imageUrl) && imageData == null;
        boolean isTextEmpty = TextUtils.isEmpty(text) && TextUtils.isEmpty(title);
        // With neither present, the entity is dropped, so share returns without showing the
        // dialog.
        if (isImageEmpty && isTextEmpty) {
            LogUtils.l(TAG, "parameterVerification isImageEmpty && isTextEmpty");
            this.shareEntity = null;
            return;
        }
        // Example: a title "T" with no image gives share type 1, a bitmap alone gives 2, and text
        // plus an image gives 4.
        if (isTextEmpty) {
            this.shareEntity.setShareType(2);
        } else if (isImageEmpty) {
            this.shareEntity.setShareType(1);
        } else {
            this.shareEntity.setShareType(4);
        }
    }

    /**
     * 处理数据与事件
     */
    public void initRecyclerData(ShareDialogAdapter shareAdapter) {
        // Subclasses change the grid contents by overriding initDefaultShareDialogList.
        shareAdapter.setList(initDefaultShareDialogList());
        shareAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LogUtils.i(TAG, "onItemClick");
                ShareDialogEntity dialogEntity = shareAdapter.getData().get(position);
                // Reports the tap before acting on it, for every kind of item.
                shareCallback(shareEntity.getShareId(), dialogEntity);
                // Items with a platform go to ShareUtil. The rest are either the copy-link item or
                // go to the subclass hook.
                if (dialogEntity.getSharePlatform() != null) {
                    onSharePlatformClick(view, dialogEntity);
                } else {
                    if (dialogEntity.isCopyUrlItem()) {
                        // Copies the current url, which already ends with the share id once one
                        // has been appended.
                        AppUtils.copyText(shareEntity.getUrl());
                        dismiss();
                        ToastUtils.showToast(ResourceUtils.getString(StringResources.base_text_copy_success));
                    } else {
                        onOtherShareItemClick(view, dialogEntity);
                    }

                }

            }
        });

    }

    /**
     * 重写此方法添加其他自定义项
     */
    public ArrayList<ShareDialogEntity> initDefaultShareDialogList() {
        // The default grid items come from ShareUtil. ShareDocDialog overrides this with its email
        // list.
        return ShareUtil.getInstance().getShareDialogList();
    }

    /**
     * Scoped to the host activity, so every dialog in that activity shares one instance and its
     * last posted share id.
     */
    public ShareDialogVm getViewModel() {
        if (mViewModel == null) {
            mViewModel = new ViewModelProvider(activity).get(ShareDialogVm.class);
        }
        return mViewModel;
    }

    @Override
    public void show() {
        // When offline, the call returns without showing anything and with no message.
        if (ConnectivityUtil.isNetworkConnected()) {
            super.show();
            VdsAgent.showDialog(this);
        }
    }

    private void onSharePlatformClick(@NonNull View v, @NonNull ShareDialogEntity dialogEntity) {
        final String shareType = dialogEntity.getSharePlatform().getName();
        // For QQ, a null or empty text is replaced by a single space, so the entity passed on
        // never has empty text.
        if (shareType.equals(QQ.NAME)) {
            if (TextUtils.isEmpty(shareEntity.getText())) {
                shareEntity.setText(" ");
            }
        }
        // Starts the share using the platform name as the key.
        ShareUtil.getInstance().share(shareType, shareEntity);
        if (mShareListener != null) {
            mShareListener.onShare(v, dialogEntity);
        }
        // The dialog closes whether or not a listener is set.
        dismiss();
    }

    //自定义UI需要添加item且不走平台分享时候需重写
    public void onOtherShareItemClick(@NonNull View v, @NonNull ShareDialogEntity dialogEntity) {

    }

    /**
     * 是否为文档管理分享
     */
    private boolean isShareDoc() {
        return ResourceUtils.isEquals(mShareType, String.valueOf(11));
    }

    /**
     * 是否为文章分享
     */
    private boolean isSharePost() {
        return ResourceUtils.isEquals(mShareType, String.valueOf(6));
    }

    /**
     * 分享成功回调
     */
    public void shareCallback(String postId, ShareDialogEntity dialogEntity) {
        // Only post shares and document shares trigger any work here. Other share types do
        // nothing.
        if (isSharePost()) {
            SharePlatform sharePlatform = dialogEntity.getSharePlatform();
            // Items without a platform, such as the copy-link item, report nothing.
            if (sharePlatform == null) {
                return;
            }
            String type;
            // Maps the platform to the code string sent with the report. For example, WE_CHAT
            // sends "4", and platforms not listed send an empty type.
            switch (sharePlatform) {
                case Q_Q:
                    type = "1";
                    break;
                case SINA_WEI_BO://微博
                    type = "2";
                    break;
                case WE_CHAT://微信
                    type = "4";
                    break;
                case Wechat_Moments://朋友圈
                    type = "5";
                    break;
                case SYSTEM:
                    type = "6";
                    break;
                default:
                    type = "";
                    break;
            }
            // postId here holds the entity's share id, as passed from onItemClick.
            getViewModel().shareCallback(postId, type);
        } else if (isShareDoc()) {
            // Document shares instead request a new id with the stored request. If the observer is
            // still attached, the result replaces the entity's id and leaves its url unchanged.
            getViewModel().getShareId(mShareIdReq);
        }
    }

    /**
     * 获取分享的url
     */
    public String getShareUrl() {
        // Returns the current url, which for non-document shares ends with the share id once one
        // has arrived.
        return shareEntity.getUrl();
    }

}
