/*
 * Scans a code either live from the camera or from a photo picked in the gallery, and opens a
 * detail page once the decoded text resolves to a detail ID. initView creates the CameraScan
 * presenter, and initData and initListener both use it, so it must exist before they run. Camera
 * frames reach onScanResult directly, while a picked bitmap is decoded by the view model and comes
 * back through getScanResult(). Non-empty text goes to requestScanDetail, and its answer through
 * getScanId() either closes the screen and jumps to the detail page or resumes scanning with an
 * error toast. The pickingImage and flashOn flags are shared between the click handlers and the
 * permission callback.
 */
package com.welvodor.inohome.common.ui.activity;

import base.BaseActivity2;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.inohome.base.bridge.utils.DetailJumpUtil;
import com.welvodor.inohome.base.utils.DecodeHints;
import com.welvodor.inohome.base.utils.DensityUtils;
import com.welvodor.inohome.base.utils.DrawableBitmapUtils;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.NetworkUtils;
import com.welvodor.inohome.base.utils.ScreenUtil;
import com.welvodor.inohome.base.utils.UriUtils;

import app.resid.DrawableIds;
import app.res.StringResources;
import app.resid.LayoutIds;

import statusbar.Callback2;

import databinding.ActivityCommonScanBinding;

import java.io.File;
import java.util.List;

import interceptor.PermissionInterceptor;

import toast.ToastUtils;

import camerascan.CameraScan;

import app.barcode.ZxingDecoder;

import camera.DecodeConfig;
import camera.ScreenAdaptedCameraFactory;

import com.google.zxing.Result;

import permission.PermissionCallback;
import permission.ServiceInitializer;

import app.search3.ScanViewModel;

/**
 * 扫码
 */
@Route(path = "/module_common/scan")
public class ScanActivity extends BaseActivity2<ScanViewModel, ActivityCommonScanBinding> {

    /**
     * Created in initView and released in onDestroy; it starts and stops the camera, switches the
     * torch and delivers decoded frames to the callback set in initListener.
     */
    public CameraScan presenter;

    /**
     * flash灯开关状态
     */
    public boolean flashOn = false;

    /**
     * Built on the first call to startScanAnimation and reused by every later start of the scan
     * line.
     */
    public TranslateAnimation scanAnimation;

    // 相册，返回
    public ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher;

    // 打开相册选取图片
    public boolean pickingImage = false;


    /**
     * 初始化沉浸式
     */
    private void initImmersionBar() {
        ImmersionBar.with(this).statusBarColorInt(0).navigationBarColorInt(Color.BLACK).statusBarDarkFont(false).navigationBarDarkIcon(false).init();
    }

    /**
     * 处理返回的图片
     *
     * @param imageUri 图片地址
     */
    private void handlePickedImage(Uri imageUri) {

        File mFile = UriUtils.uriToFile(imageUri);

        // A file that is not an image sends the screen straight back to live scanning, and nothing
        // is decoded.
        boolean isImage = DrawableBitmapUtils.isImage(mFile);

        // 地址错误
        if (!isImage) {
            restartScan();
            return;
        }

        // Persistent read access is taken on the URI before the bitmap is loaded from the resolved
        // file.
        getContentResolver().takePersistableUriPermission(imageUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startScanAnimation();

        Bitmap bitmap = DrawableBitmapUtils.getBitmap(mFile);
        binding.ivwPreviewPhoto.setImageBitmap(bitmap);

        binding.ivwPreviewPhoto.setVisibility(View.VISIBLE);
        // Decoding happens in the view model, and its Result comes back through the
        // getScanResult() observer as onScanResult(result, true).
        getViewModel().scanBitmap(bitmap);
    }

    /**
     * 打开相册
     */
    public final void openGallery() {

        // Set before the picker opens, so the permission grant handled on the next onResume does
        // not restart the live camera over the picked photo.
        pickingImage = true;
        binding.vScanResult.setVisibility(View.GONE);

        // Besides hiding the scan line, this stops the camera, so no live frame is decoded while
        // the picker is open.
        stopScanAnimation();
        pickMediaLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    /**
     * 扫码失败错误提示
     */
    public final void showScanError() {
        // Scanning resumes before the toast is shown. The message depends on connectivity because
        // a readable code still needs a network lookup in requestScanDetail.
        restartScan();
        if (NetworkUtils.isConnected()) {
            ToastUtils.show(StringResources.common_scan_tips_error);
        } else {
            ToastUtils.show(StringResources.base_text_error_no_internet);
        }
    }

    /**
     * 处理扫描结果
     *
     * @param result result
     */
    public final void onScanResult(Result result, boolean isFromRequest) {

        LogUtils.i(TAG, "dealScanResult result:" + result);

        // 重启动画
        if (isEmptyResult(result)) {
            showScanError();
            return;
        }

        // A non-empty result is sent for lookup, and the outcome arrives through getScanId().
        getViewModel().requestScanDetail(result.getText());
    }

    /**
     * 判断扫描结果
     *
     * @param result Result
     * @return 结果为空时为 true
     */
    public final boolean isEmptyResult(Result result) {
        return result == null || TextUtils.isEmpty(result.getText());
    }

    /**
     * 相机权限获取
     */
    public final void requestCameraPermission() {
        ServiceInitializer.with(this).setInterceptor(new PermissionInterceptor()).permission(Manifest.permission.CAMERA).request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean isAll) {
                // A grant while a gallery pick is in progress leaves the camera stopped, so the
                // picked photo's preview and decode are not replaced. The flag is cleared on every
                // grant, so the next resume restarts scanning.
                if (!pickingImage) {
                    restartScan();
                }
                pickingImage = false;
            }

            @Override
            public void onDenied(List<String> permissions, boolean isAll) {
                // Without camera permission the screen cannot scan, so it closes.
                finish();
            }
        });
    }

    public final void updateFlashIcon() {
        if (flashOn) {
            binding.ivwFlashLight.setImageResource(DrawableIds.common_flash_light_open);
        } else {
            binding.ivwFlashLight.setImageResource(DrawableIds.common_flash_light_close);
        }
    }

    /**
     * 开启扫码移动动画
     */
    public final void startScanAnimation() {
        // The travel distance is the screen height scaled by offsetWidth over 80 dp in pixels, in
        // integer arithmetic. On a 2400 px screen at density 3, measuredHeight is 240 and
        // offsetWidth is 230, so toYDelta = 2400 * 230 / 240 = 2300 px.
        if (scanAnimation == null) {
            int screenHeight = ScreenUtil.getScreenHeight();
            int measuredHeight = DensityUtils.dp2px(80);
            float density = getResources().getDisplayMetrics().density;

            int offsetWidth = 210;
            if (density > 2.75) {
                offsetWidth = 230;
            }
            int toYDelta = screenHeight * offsetWidth / measuredHeight;

            LogUtils.i("setScanMoveAnimation screenHeight:" + screenHeight + ",measuredHeight:" + measuredHeight + ",toYDelta:" + toYDelta);
            scanAnimation = new TranslateAnimation(0, 0, 0, toYDelta);
            // The line moves down over 2.5 s and restarts from the top with no end, until
            // clearAnimation is called in stopScanAnimation or onDestroy.
            scanAnimation.setDuration(2500);
            scanAnimation.setFillAfter(true);
            scanAnimation.setFillBefore(true);
            scanAnimation.setRepeatCount(Animation.INFINITE);
            scanAnimation.setRepeatMode(Animation.RESTART);
            scanAnimation.setStartOffset(0);
        }

        binding.vScanLine.startAnimation(scanAnimation);
        binding.vScanLine.setVisibility(View.VISIBLE);
    }

    /**
     * 重新开始扫码
     */
    public final void restartScan() {
        // Returns from the result or photo-preview state to live scanning: the line runs again,
        // both overlays are hidden and the camera restarts. Errors, taps on the preview and
        // permission grants all come through here.
        startScanAnimation();
        binding.vScanResult.setVisibility(View.GONE);
        binding.ivwPreviewPhoto.setVisibility(View.GONE);
        presenter.startCamera();
    }

    /**
     * 停止扫码动画
     */
    public final void stopScanAnimation() {
        presenter.stopCamera();

        binding.vScanLine.clearAnimation();
        binding.vScanLine.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();

        DecodeConfig cfg = new DecodeConfig();
        // This config goes into the ZxingDecoder set as the analyzer below, so it governs how live
        // frames are decoded.
        cfg.setHints(DecodeHints.DEFAULT_HINTS).setSupportVerticalCode(true).setSupportLuminanceInvert(true).setAreaRectRatio(1f);
        cfg.setFullAreaScan(true);

        presenter.setCameraConfig(new ScreenAdaptedCameraFactory(this));

        presenter.setNeedAutoZoom(true);
        presenter.setNeedTouchZoom(true);
        presenter.setAnalyzer(new ZxingDecoder(cfg)).setAnalyzeImage(true);
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.ivwBack.setOnClickListener(v -> {
            finish();
        });

        View.OnClickListener oc = v -> {
            restartScan();
        };
        binding.cameraPreviewView.setOnClickListener(oc);
        binding.ivwPreviewPhoto.setOnClickListener(oc);


        binding.lltFlashLight.setOnClickListener(v -> {

            // The new state inverts what the presenter reports, not flashOn, so the icon and the
            // torch stay in step even if the torch changed elsewhere.
            flashOn = !presenter.isTorchEnabled();
            updateFlashIcon();

            presenter.enableTorch(flashOn);
        });

        binding.lltChoicePhoto.setOnClickListener(v -> {
            openGallery();
        });

        /**
         * 扫码结果
         */
        presenter.setOnScanResultCallback(new CameraScan.OnScanResultCallback() {
            @Override
            public boolean onScanResultCallback(Result result) {
                onScanResult(result, false);
                return false;
            }
        });

        /**
         * 扫码结果
         */
        getViewModel().getScanResult().observe(this, new Observer<Result>() {
            @Override
            public void onChanged(Result result) {
                // Bitmaps decoded from the gallery arrive here and share the empty-result handling
                // used for live frames.
                onScanResult(result, true);
            }
        });

        /**
         * 获取详情ID
         */
        getViewModel().getScanId().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String detailId) {

                // An empty ID means the lookup gave nothing back, so scanning resumes with an
                // error toast. Otherwise the scanner closes before the jump, so it is not kept
                // beneath the detail page.
                if (TextUtils.isEmpty(detailId)) {
                    showScanError();
                } else {
                    // 销毁
                    finish();
                    // 跳转详情页
                    DetailJumpUtil.jumpDetailActivity(detailId);
                }
            }
        });

        // Registered during initialisation, because the Activity Result API needs registration
        // before the activity starts. A cancelled pick passes a null URI to handlePickedImage.
        pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> handlePickedImage(uri));
    }

    @Override
    public void initView() {
        super.initView();

        presenter = new CameraScan(this, binding.cameraPreviewView);

        ViewGroup.LayoutParams layoutParams = binding.vBottom.getLayoutParams();
        // Reserves a bottom spacer as tall as the system navigation bar.
        layoutParams.height = ImmersionBar.getNavigationBarHeight(this);
        binding.vBottom.setLayoutParams(layoutParams);
    }

    @Override
    public void onResume() {
        super.onResume();

        // 检查相机权限
        requestCameraPermission();

        // The permission request on every resume is also what restarts the camera after returning
        // from the picker or another app. A separate connectivity warning is shown because looking
        // up a result needs the network.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.show(StringResources.base_text_error_no_internet);
        }
    }

    @Override
    public void onDestroy() {
        // Guards against destruction before initView has created the presenter.
        if (presenter != null) {
            presenter.release();
        }
        binding.vScanLine.clearAnimation();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.common_act_scan;
    }

    @Override
    public @Nullable Callback2 getStatusBarConfig() {
        // Gives a status bar colour of 0 with light icons and a black navigation bar with light
        // icons.
        return () -> initImmersionBar();
    }
}
