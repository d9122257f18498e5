/*
 * Shows picked media as a grid and uploads new picks. The adapter's selection hook opens the
 * system photo picker, and a picked Uri is compressed and sent to OssViewModel. Each upload result
 * collected from imageResultFlow is appended to the adapter list and reported through
 * mOnMediaUpdateCallback. The host activity must be a BaseActivity, or construction throws.
 * Uploads need a ViewModelStoreOwner in the view tree, and results are only collected once a
 * LifecycleOwner is found on attach.
 */
package com.welvodor.inohome.common.ui.widget

import app.home.adapter.FansSelectAdapter as PhotoSquareAdapter
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welvodor.inohome.base.bridge.data.remote.request.OssImageRequest
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.upload.OssViewModel
import com.welvodor.inohome.base.utils.DensityUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import decoration.GridSpacingItemDecoration
import media.MediaItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.resid.StyleableIds
import base.BaseActivity
import app.upload.ImageUploader
import viewext.ViewUtils

@ExperimentalCoroutinesApi
@FlowPreview
class PhotoSquareLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Resolved lazily but first used in init to register the picker, so a host that is not a
     * BaseActivity fails while the view is being created.
     */
    private val activity by lazy {
        (ViewUtils.findActivity(this) as? BaseActivity) ?: throw Exception("the Activity must extends BaseActivity")
    }

    private val maxSelect: Int
    private val supportVideo: Boolean
    private val mediaAdapter by lazy { adapter as PhotoSquareAdapter }
    private var mediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    /**
     * Null when no ViewModelStoreOwner is found: the !! throws, the error is logged, and every
     * later ?. call on it does nothing.
     */
    private val ossViewModel by lazy {
        try {
            ViewModelProvider(findViewTreeViewModelStoreOwner()!!)[OssViewModel::class.java]
        }catch (e:Exception){
            LogUtils.log(LogTag.ComponentView.Base,e.message+", parent is $parent, activity is ${ViewUtils.findActivity(this)}")
            null
        }
    }
    var mOnMediaUpdateCallback: ((List<String>) -> Unit)? = null

    private var collectingOwner: LifecycleOwner? = null

    init {
        mediaLauncher =
            activity.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
                onMediaPicked(context, this, it)
            }

        // Defaults are 3 columns, at most 6 items and images only. maxSelect has to be read before
        // initView because the adapter is built with it.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.PhotoSquareLayout)
        val spanCount = typedArray.getInt(StyleableIds.PhotoSquareLayout_photoSpanCount, 3)
        maxSelect = typedArray.getInt(StyleableIds.PhotoSquareLayout_photoMaxSelect, 6)
        supportVideo = typedArray.getBoolean(StyleableIds.PhotoSquareLayout_photoSupportVideo, false)
        initView(spanCount)
        typedArray.recycle()

        // Must come after initView, because mediaAdapter casts the adapter property and that
        // property is only set there.
        initAddListener()
        clearMedia()
    }

    private fun initView(spanCount: Int) {
        layoutManager = PhotoGridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
        (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        addItemDecoration(GridSpacingItemDecoration(spanCount, DensityUtils.dpToPx(4f), false))

        adapter = PhotoSquareAdapter(maxSelect)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The owner check stops a detach and re-attach under the same owner from starting a second
        // collection of upload results, while a different owner starts a new one.
        findViewTreeLifecycleOwner()?.takeIf { it !== collectingOwner }?.also { lifecycleOwner ->
            collectingOwner = lifecycleOwner
            ossViewModel?.observeLoading(activity)
            ossViewModel?.imageResultFlow()?.collectIn(lifecycleOwner) {
                // 去掉添加项后追加上传完成的图片
                mediaAdapter.setList(mediaAdapter.data.filter { !it.isAddItem() } + MediaItem(it.url))

                // setList puts the add entry back while there is room, so it is left out here and the
                // callback gets only media URLs.
                mOnMediaUpdateCallback?.invoke(mediaAdapter.data.filter { !it.isAddItem() }.map { it.url })
            }
        }
    }

    private fun onMediaPicked(
        context: Context,
        photoSquareLayout: PhotoSquareLayout,
        uri: Uri?
    ) {
        // A null Uri, as when the picker is closed without a choice, does nothing.
        uri?.also {
            ImageUploader.compressAndUpload(context, it) { file ->
                photoSquareLayout.ossViewModel?.uploadImage(
                    OssImageRequest(
                        file.path,
                        file.length(),
                        0,
                        0,
                        file.name
                    )
                )
            }
        }
    }

    fun clearMedia() {
        mediaAdapter.setList(null)
    }

    fun initAddListener() {
        // The picker filter depends on supportVideo: images and videos when it is set, images only
        // otherwise.
        mediaAdapter.selectionListener = {
            if (supportVideo) {
                mediaLauncher.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageAndVideo
                    )
                )
            } else {
                mediaLauncher.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly
                    )
                )
            }
        }
    }
}
