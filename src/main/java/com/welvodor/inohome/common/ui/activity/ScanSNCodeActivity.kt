/*
 * Scans a serial-number barcode with the camera, or decodes one from a picked image, and returns
 * its text to the caller. The decoder and camera are configured in initData, listeners are wired
 * in bindListeners, and the camera starts only after onResume gets the camera permission. Camera
 * hits and decoded photos both go through handleScanResult, which either finishes with the text or
 * restarts live scanning. The pickingPhoto flag is shared between the photo picker and the
 * permission callback.
 */
package com.welvodor.inohome.common.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.inohome.base.utils.BarcodeUtils
import com.welvodor.inohome.base.utils.BitmapUtils
import com.welvodor.inohome.base.utils.DecodeHints
import com.welvodor.inohome.base.utils.DensityUtils as DensityUtil
import image.cache.FileUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.NetworkUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.utils.ScreenUtil
import base.BaseActivity2
import statusbar.Callback2
import databinding.ActivityCommonScanBinding
import interceptor.PermissionInterceptor
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import camerascan.CameraScan
import app.barcode.ZxingDecoder
import camera.DecodeConfig
import camera.ScreenAdaptedCameraFactory
import com.google.zxing.Result as BarcodeScanResult
import permission.PermissionCallback
import permission.ServiceInitializer
import app.search3.ScanViewModel
import viewext.onClick
import app.resid.DrawableIds
import app.resid.LayoutIds
import app.res.StringResources
import toast.ToastUtils

@Route(path = "/module_common/scan/snCode")
@ExperimentalCoroutinesApi
@FlowPreview
class ScanSNCodeActivity : BaseActivity2<ScanViewModel, ActivityCommonScanBinding>() {
    private var flashOn = false
    private var scanLineAnimation: TranslateAnimation? = null
    /**
     * Created on first access, which happens in initData, so the preview view from the binding
     * must exist by then.
     */
    private val cameraScanLazy = lazy { CameraScan(this, mBinding.cameraPreviewView) }
    private val cameraScan: CameraScan by cameraScanLazy
    private var pickingPhoto = false
    private val pickMediaLazy = lazy {
        registerForActivityResult(PickVisualMedia()) { uri ->
            // Callback is invoked after the user selects a media item or closes the
            // photo picker.
            val file = FileUtils.getFileFromUri(uri)
            // A rejected file goes back to live camera scanning instead of being decoded.
            if (!BitmapUtils.isValidFile(file)) {
                restartScan()
                return@registerForActivityResult
            }
            contentResolver.takePersistableUriPermission(uri!!, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The scan line runs over the picked image while it is decoded, using the same hints
            // as the camera decoder.
            startScanLineAnimation()
            val bitmap: Bitmap? = BitmapUtils.decodeFile(file)
            mBinding.ivwPreviewPhoto.setImageBitmap(bitmap)
            mBinding.ivwPreviewPhoto.visibility = View.VISIBLE
            val result = BarcodeUtils.decodeBitmap(bitmap, DecodeHints.HINTS)
            handleScanResult(result, true)
        }
    }

    /**
     * Reading the value here registers the picker while the activity is being constructed, before
     * it is STARTED, as the Activity Result API requires; registering any later throws.
     */
    private val pickMedia = pickMediaLazy.value

    fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        finish()
    }

    fun onPreviewClick(@Suppress("UNUSED_PARAMETER") view: View) {
        restartScan()
    }

    fun onPreviewPhotoClick(@Suppress("UNUSED_PARAMETER") view: View) {
        mBinding.cameraPreviewView.performClick()
    }

    fun onFlashLightClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The new state is based on the camera's actual torch state, not on the stored flag, so
        // the flag cannot drift from the hardware.
        flashOn = !cameraScan.isTorchEnabled()
        updateFlashIcon()
        cameraScan.enableTorch(flashOn)
    }

    fun onChoosePhotoClick(@Suppress("UNUSED_PARAMETER") view: View) {
        pickPhoto()
    }

    fun onScanCallback(result: BarcodeScanResult?): Boolean {
        handleScanResult(result, false)
        // Every camera hit is handed to handleScanResult as a live-camera result.
        return false
    }

    fun isEmptyResult(result: BarcodeScanResult?): Boolean {
        // A null result and a result with empty text both count as a failed scan.
        return result == null || TextUtils.isEmpty(result.text)
    }

    fun pickPhoto() {
        // Makes the permission grant that follows the return from the picker skip its restartScan,
        // so the camera does not start over the picked image.
        pickingPhoto = true
        mBinding.vScanResult.visibility = View.GONE
        stopScan()
        pickMedia.launch(
            PickVisualMediaRequest.Builder()
                .setMediaType(PickVisualMedia.ImageOnly)
                .build()
        )
    }

    fun showScanFailure() {
        restartScan()
        // The toast depends on connectivity: online shows the generic scan error, offline shows
        // the no-internet message.
        if (NetworkUtils.isConnected()) {
            ToastUtils.show(StringResources.common_scan_tips_error)
        } else {
            ToastUtils.show(StringResources.base_text_error_no_internet)
        }
    }


    fun handleScanResult(
        result: BarcodeScanResult?,
        dealPhotoPick: Boolean,
    ) {
        LogUtils.log(logTag, "dealScanResult result:$result")
        if (isEmptyResult(result)) {
            showScanFailure()
            return
        }
        // On success the text is returned under "key_scan_result" with RESULT_OK and the screen
        // closes, so callers must read that key.
        val resultIntent = Intent()
        resultIntent.putExtra("key_scan_result", result?.text)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    fun requestCameraPermission() {
        // This runs on every onResume; a denial closes the screen.
        ServiceInitializer.with(this)
            .interceptor(PermissionInterceptor())
            .permission(
                Manifest.permission.CAMERA
            )
            .request(
                object : PermissionCallback {
                    override fun onGranted(
                        permissions: List<String>,
                        allGranted: Boolean,
                    ) {
                        if (!pickingPhoto) {
                            restartScan()
                        }
                        // Cleared after a grant so that later resumes restart scanning again.
                        pickingPhoto = false
                    }

                    override fun onDenied(
                        permissions: List<String>,
                        allGranted: Boolean,
                    ) {
                        finish()
                    }
                },
            )
    }

    override fun initData() {
        super.initData()
        val decodeConfig =
            DecodeConfig()
        // Scans the whole frame with ratio 1 and also accepts vertical codes and inverted
        // luminance.
        decodeConfig.setHints(DecodeHints.HINTS)
            .setSupportVerticalCode(true)
            .setSupportLuminanceInvert(true)
            .setAreaRectRatio(1f)
            .setFullAreaScan(true)
        // Beep and vibration are enabled, and frames go to a ZxingDecoder built from the config
        // above.
        cameraScan.setCameraConfig(
            ScreenAdaptedCameraFactory(this),
        )
            .setPlayBeep(true)
            .setVibrate(true)
            .setAnalyzer(ZxingDecoder(decodeConfig))
            .setAnalyzeImage(true)
    }

    override fun bindListeners() {
        super.bindListeners()
        mBinding.ivwBack.onClick(this::onBackClick)
        mBinding.cameraPreviewView.onClick(this::onPreviewClick)
        mBinding.ivwPreviewPhoto.onClick(this::onPreviewPhotoClick)
        mBinding.lltFlashLight.onClick(this::onFlashLightClick)
        mBinding.lltChoicePhoto.onClick(this::onChoosePhotoClick)
        // Camera results go to onScanCallback; photo results reach handleScanResult from the
        // picker callback.
        cameraScan.setOnScanResultCallback(
            this::onScanCallback,
        )
    }

    override fun initView() {
        super.initView()
        mBinding.vBottom.run {
            // Gives the bottom spacer the height of the navigation bar, and assigning layoutParams
            // again makes the view lay itself out anew.
            layoutParams.height = ImmersionBar.getNavigationBarHeight(this@ScanSNCodeActivity)
            layoutParams = layoutParams
        }
        mBinding.tvwTips.text = ResourceUtils.getString(
            StringResources.common_tips_scan_sncode,
        )
    }

    private fun updateFlashIcon() {
        if (flashOn) {
            mBinding.ivwFlashLight.setImageResource(DrawableIds.common_flash_light_open)
        } else {
            mBinding.ivwFlashLight.setImageResource(DrawableIds.common_flash_light_close)
        }
    }

    private fun startScanLineAnimation() {
        // The animation is built only once and is reused on every restart.
        if (scanLineAnimation == null) {
            val screenHeight = ScreenUtil.getScreenHeight()
            val deviceDensity = DensityUtil.dp2px(80f)
            val tempRatio =
                if (resources.displayMetrics.density > 2.75) {
                    230
                } else {
                    210
                }
            // For example, with a screen height of 2400, density 3.0 (above 2.75, so the ratio is
            // 230) and dp2px(80f) giving 240, the line travels 2400*230/240 = 2300 px.
            val translationY = screenHeight * tempRatio / deviceDensity
            scanLineAnimation =
                TranslateAnimation(
                    0f,
                    0f,
                    0f,
                    translationY.toFloat(),
                )
            scanLineAnimation?.apply {
                duration = 2500L
                fillAfter = true
                fillBefore = true
                // Each 2500 ms sweep repeats from the top until clearAnimation is called in
                // stopScan or onDestroy.
                repeatCount = Animation.INFINITE
                repeatMode = Animation.RESTART
                startOffset = 0
            }
        }
        mBinding.vScanLine.startAnimation(scanLineAnimation)
        mBinding.vScanLine.visibility = View.VISIBLE
    }

    fun restartScan() {
        // Hides the photo preview and the result view so the live camera preview is visible again.
        startScanLineAnimation()
        mBinding.vScanResult.visibility = View.GONE
        mBinding.ivwPreviewPhoto.visibility = View.GONE
        cameraScan.startCamera()
    }

    fun stopScan() {
        // Stops the camera before the picker opens so it does not keep decoding frames in the
        // background.
        cameraScan.stopCamera()
        mBinding.vScanLine.clearAnimation()
        mBinding.vScanLine.visibility = View.GONE
    }

    override fun onDestroy() {
        // Releases the camera before super.onDestroy runs.
        cameraScan.release()
        mBinding.vScanLine.clearAnimation()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        requestCameraPermission()
        // The offline toast is only a warning; scanning still goes ahead.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.show(StringResources.base_text_error_no_internet)
        }
    }

    override fun getLayoutId(): Int = LayoutIds.common_act_scan

    override fun createStatusBarConfig(): Callback2 {
        return object : Callback2 {
            override fun initImmersionBar() {
                // A transparent status bar with light icons and a black navigation bar with light
                // icons keep the bars readable over the dark camera preview.
                ImmersionBar.with(this@ScanSNCodeActivity)
                    .statusBarColorInt(0)
                    .navigationBarColorInt(Color.BLACK)
                    .statusBarDarkFont(false)
                    .navigationBarDarkIcon(false)
                    .init()
            }
        }
    }
}
