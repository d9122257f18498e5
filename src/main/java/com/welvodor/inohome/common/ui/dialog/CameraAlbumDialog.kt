/*
 * A bottom sheet that lets the user get an avatar image from the system photo picker or the
 * camera, then compresses and uploads it. On the album path, the picker's Uri gets a persistable
 * read grant and goes straight to compression. On the camera path, the CAMERA permission is
 * requested first, then the photo is taken, then cropped, and only then compressed. Both paths end
 * in viewModel.uploadAvatar. Each upload result the view model emits updates the logged-in avatar
 * and closes the sheet.
 */
package com.welvodor.inohome.common.ui.dialog

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.welvodor.inohome.base.viewbinding.viewBindingFragment
import viewext.onClick as setOnSingleClickListener
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.utils.ActivityNavigator
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.widget.R
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoadingFragment
import com.welvodor.inohome.base.widget.databinding.BaseImageSelectDialogBinding
import com.welvodor.inohome.common.viewmodel.UploadAvatarViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.album.CameraAlbumHiltFragment
import rationale.RationaleHandler as PermissionRationale
import java.io.File
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import permission.PermissionCallback as PermissionResultListener
import permission.ServiceInitializer
import app.photo.CropPhotoContract
import app.photo.TakePhotoContract
import app.res.StyleResources
import toast.ToastUtils
import app.upload.ImageUploader

/**
 * 拍照/相册 底部 Sheet。
 */
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class CameraAlbumDialog : CameraAlbumHiltFragment() {

    private val mBinding: BaseImageSelectDialogBinding by viewBindingFragment(BaseImageSelectDialogBinding::bind)
    private val loadingView: FrameLayout by lazy { mBinding.loadingView.root }

    /**
     * Scoped to this fragment, so upload state lives only as long as this dialog.
     */
    private val viewModel: UploadAvatarViewModel by viewModels()

    /** 系统相册选择器 */
    private var pickImageLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    /** 自定义拍照合约 */
    private var takePhotoLauncher: ActivityResultLauncher<Unit?>? = null

    /** 自定义裁切合约（用于拍照入口） */
    private var cropLauncher: ActivityResultLauncher<Uri>? = null

    override fun getLayoutId(): Int = R.layout.base_image_select_dialog

    override fun getLoadingView(): View? = loadingView

    override fun setupListeners() {
        // The album button launches the picker directly, while the camera button must pass a
        // permission check first; cancel uses a plain click listener.
        mBinding.basePickAlbum.setOnSingleClickListener { launchAlbumPicker() }
        mBinding.baseTakePhoto.setOnSingleClickListener { requestCameraPermission() }
        mBinding.cancelView.setOnClickListener { dismiss() }
    }

    override fun initObserver() {
        viewModel.observeLoadingFragment(this)
        // Every emitted result is passed to LoginHelper and then dismisses the dialog, so the
        // sheet stays open until an upload result arrives.
        viewModel.uploadResults.collectIn(this) {
            LoginHelper.updateAvatar(it)
            dismiss()
        }
    }

    override fun initView() {
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate rather
        // than initView.
        setStyle(DialogFragment.STYLE_NO_FRAME, StyleResources.FullHeightDialog)

        // All three launchers are registered here because AndroidX requires registration before
        // the fragment reaches STARTED. The fields stay nullable, so the ?.launch calls do nothing
        // if registration never ran.
        pickImageLauncher = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri -> onAlbumResult(uri) }

        // The captured photo is not uploaded directly; its Uri is chained into the crop contract.
        takePhotoLauncher = registerForActivityResult(TakePhotoContract()) { uri ->
            forwardToCropper(uri)
        }

        cropLauncher = registerForActivityResult(CropPhotoContract()) { result ->
            onCaptureResult(result)
        }
    }

    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // Runs on every start: it anchors the window to the bottom edge, fills the width, wraps
        // the height and removes decor padding so the sheet sits flush.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
    }

    /**
     * 拉起系统相册（无需权限）。
     */
    private fun launchAlbumPicker() {
        pickImageLauncher?.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    private fun requestCameraPermission() {
        ServiceInitializer.with(ActivityNavigator.currentActivity())
            .rationale(PermissionRationale())
            .permission(Manifest.permission.CAMERA)
            .request(object : PermissionResultListener {
                // When requestAll is false, only part of the request was granted, and this is
                // handled as a failure. TakePhotoContract takes Unit?, so null is the launch
                // input.
                override fun onGranted(granted: List<String>, requestAll: Boolean) {
                    if (requestAll) {
                        takePhotoLauncher?.launch(null)
                    } else {
                        showCameraPermissionError()
                    }
                }

                // A denial shows the same toast as a partial grant.
                override fun onDenied(denied: List<String>, requestAll: Boolean) {
                    showCameraPermissionError()
                }
            })
    }

    private fun showCameraPermissionError() {
        ToastUtils.show(ResourceUtils.getString(com.welvodor.inohome.common.R.string.common_permission_camera))
    }

    /**
     * A null Uri means the picker was closed without a choice, so nothing happens.
     */
    private fun onAlbumResult(uri: Uri?) {
        if (uri != null) {
            val resolver = requireActivity().contentResolver
            // Persists read access to the picked Uri so the content can still be opened for
            // compression.
            resolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Album images skip cropping; the compressed File goes straight to the view model.
            ImageUploader.compressAndUpload(context, uri) { file: File ->
                viewModel.uploadAvatar(file)
            }
        }
    }

    /**
     * A null result or a null uri inside it ends the camera flow without an upload.
     */
    private fun onCaptureResult(result: CropPhotoContract.CropResult?) {
        val uri = result?.uri
        if (uri != null) {
            ImageUploader.compressAndUpload(context, uri) { file: File ->
                viewModel.uploadAvatar(file)
            }
        }
    }

    /**
     * A null Uri from the camera stops the chain here, so the cropper is never opened.
     */
    private fun forwardToCropper(uri: Uri?) {
        if (uri != null) {
            cropLauncher?.launch(uri)
        }
    }
}
