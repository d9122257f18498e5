/*
 * Shows a bottom-anchored dialog that lets the user choose an image from the gallery or take one
 * with the camera, then compresses and uploads it and passes the resulting URL to a
 * caller-supplied callback. Activity-result launchers are registered in onCreate, and the click
 * listeners in setupListeners launch them. The camera path goes through a permission request, the
 * photo contract and then a crop contract before reaching the same upload step as the gallery
 * path. Upload results arrive through the view model's ossImage or bbImage flows, and each one
 * invokes the callback and dismisses the dialog.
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.welvodor.inohome.base.bridge.data.remote.request.OssImageRequest
import com.welvodor.inohome.base.upload.OssViewModel
import com.welvodor.inohome.base.utils.ActivityNavigator
import com.welvodor.inohome.base.utils.ResourceUtils
import com.welvodor.inohome.base.viewbinding.viewBindingFragment
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoadingFragment
import com.welvodor.inohome.base.widget.databinding.BaseImageSelectDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.album.OssCameraAlbumHiltFragment
import interceptor.PermissionInterceptor
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res3.LayoutIds
import permission.PermissionCallback as PermissionListener
import permission.ServiceInitializer
import app.photo.CropPhotoContract
import app.photo.TakePhotoContract
import app.res.StyleResources
import com.welvodor.inohome.common.R.string as StringIds
import toast.ToastUtils
import app.upload.ImageUploader
import viewext.onClick as clicks

@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class OssCameraAlbumDialog : OssCameraAlbumHiltFragment() {

    private val mBinding by viewBindingFragment(BaseImageSelectDialogBinding::bind)
    private val viewModel: OssViewModel by viewModels()

    /**
     * Resolved lazily on the first getLoadingView call, so the view binding must already exist by
     * then.
     */
    private val loadingView by lazy { mBinding.loadingView.loadingLayout }

    /**
     * When no callback is set, upload results are dropped but the dialog still dismisses.
     */
    private var resultCallback: ((String) -> Unit)? = null
    private var pickAlbumLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    private var takePhotoLauncher: ActivityResultLauncher<Unit?>? = null
    /**
     * Receives the photo URI from the camera step and starts cropping it.
     */
    private var uriLauncher: ActivityResultLauncher<Uri>? = null

    override fun initView() {
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because it must be in place before the dialog itself is created.
        setStyle(STYLE_NO_FRAME, StyleResources.FullHeightDialog)

        //相册选择相册注册
        pickAlbumLauncher =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                uri?.let {
                    // Keeps read access to the picked URI beyond this callback.
                    requireActivity().contentResolver.takePersistableUriPermission(
                        uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    // A null URI, as when the picker is cancelled, skips the upload entirely.
                    ImageUploader.compressAndUpload(context = context, uri) { file ->
                        viewModel.uploadImage(
                            OssImageRequest(
                                filePath = file.path,
                                fileSize = file.length(),
                                0,
                                0,
                                fileName = file.name
                            )
                        )
                    }
                }
            }
        //相机注册
        takePhotoLauncher = registerForActivityResult(TakePhotoContract()) { uri ->
            uri?.let {
                // uriLauncher is assigned below, but it is read only when this callback runs, and
                // by then all three launchers are registered.
                uriLauncher?.launch(it)
            }
        }
        //相机返回的URI裁减注册
        uriLauncher = registerForActivityResult(CropPhotoContract()) { uri ->
            uri?.uri?.let {
                ImageUploader.compressAndUpload(context = context, it) { file ->
                    viewModel.uploadImage(
                        OssImageRequest(
                            filePath = file.path,
                            fileSize = file.length(),
                            0,
                            0,
                            fileName = file.name
                        )
                    )
                }
            }
        }
    }

    override fun setupListeners() {
        mBinding.basePickAlbum.clicks {
            // ImageOnly limits the system picker to images.
            pickAlbumLauncher?.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }
        mBinding.baseTakePhoto.clicks {
            //申请相机权限
            ServiceInitializer
                .with(ActivityNavigator.getTopActivity())
                .interceptor(PermissionInterceptor())
                .permission(Manifest.permission.CAMERA)
                .request(PermissionCallback(this))
        }
        mBinding.cancelView.setOnClickListener { dismiss() }
    }

    /**
     * A nested, not inner, class, so it holds the dialog explicitly and reaches its private
     * launcher and toast through that reference.
     */
    class PermissionCallback(private val dialog: OssCameraAlbumDialog) : PermissionListener {
        override fun onDenied(permissions: MutableList<String>, isPermanent: Boolean) {
            dialog.showCameraPermissionToast()
        }

        override fun onGranted(permissions: MutableList<String>, isPermanent: Boolean) {
            // The camera launches only when isPermanent is true; otherwise the toast is shown.
            if (isPermanent) {
                // The camera opens only when every asked permission is granted. Every other outcome
                // shows the camera permission toast instead.
                dialog.takePhotoLauncher?.launch(null)
            } else {
                dialog.showCameraPermissionToast()
            }
        }
    }

    override fun getLoadingView(): View? {
        return loadingView
    }

    override fun observeViewModel() {
        viewModel.observeLoadingFragment(this)
        // Both upload flows are handled the same way, returning the uploaded URL and closing the
        // dialog.
        viewModel.ossImage.collectIn(this) {
            resultCallback?.invoke(it.url)
            dismiss()
        }
        viewModel.bbImage.collectIn(this) {
            resultCallback?.invoke(it.url)
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.base_image_select_dialog
    }

    /**
     * Returns this dialog, so the setter can be chained at the call site.
     */
    fun setOnImageSelected(block: (String) -> Unit) = apply { resultCallback = block }

    override fun onStart() {
        super.onStart()//可设置dialog大小
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val window = dialog?.window
        window?.let {
            // The window sits at the bottom of the screen with no decor padding, at full width and
            // content height.
            it.setGravity(Gravity.BOTTOM)
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            //设置dialog  宽、高
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
    }

    private fun showCameraPermissionToast() {
        // The message is looked up from string resources each time it is shown.
        ToastUtils.show(ResourceUtils.getString(StringIds.common_permission_camera))
    }


}
