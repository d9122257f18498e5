/*
 * A bottom dialog where the user picks a product model and a quantity and then confirms;
 * subclasses decide what confirming does through onEnsure. initData asks the view model for the
 * goods group of curProductId. initObserver collects the group, fills and sizes the model list,
 * and preselects the matching product. applyProduct keeps the selection as isSelected flags in the
 * model adapter's data and fills the parts list, image and quantity from that product. The ensure
 * button reads those values back, while a MotionLayout transition started by transitionToEnd
 * recolors the button, slides the content and reports when it finishes.
 */
package com.welvodor.inohome.base.widget.dialog.modelparts

import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.BaseDrawables
import app.res.StyleResources
import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.StringIds
import base.BaseDialog as BaseDialogFragment
import cart.dialog.DialogModelAdapter
import cart.dialog.DialogPartsAdapter
import com.welvodor.inohome.base.bridge.module.cart.Parts
import com.welvodor.inohome.base.bridge.module.selection.Product
import com.welvodor.inohome.base.net.NetworkResponse
import com.welvodor.inohome.base.utils.AppContextUtils as ActivityUtil
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.RecyclerViewMeasurer
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoadingFragment
import com.welvodor.inohome.base.widget.databinding.BasePartsModelSelectDialogBinding
import network.ConnectivityUtil
import dagger.hilt.android.AndroidEntryPoint
import viewext.onClick as click
import ext.tint
import viewext.setVisible as visible
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import toast.ToastUtils.showToast
import com.welvodor.inohome.base.viewbinding.ViewBindingDelegates as ViewBindingFactory
import widget.ListDividerDecoration

/**没有逻辑的加入购物车弹窗*/
@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
abstract class BaseShopCartDialog(
    private val curProductId: String,
    private val isAdd: Boolean,
    private val isShowCurProductFlag: Boolean
) : BaseDialogFragment() {

    override fun getLayoutId(): Int {
        return LayoutIds.base_parts_model_select_dialog
    }

    /**
     * The binding is made from the fragment's root view, so mBinding and anything built on it can
     * only be used once the view exists.
     */
    private val mBinding by ViewBindingFactory.viewBinding<BasePartsModelSelectDialogBinding>(this, {
        BasePartsModelSelectDialogBinding.bind(it.requireView())
    })

    private val loadingView by lazy { mBinding.loading.loadingLayout }

    override fun getLoadingView(): View? {
        return loadingView
    }

    val viewModel by viewModels<CartDialogViewModel>()

    private val dialogPartsAdapter by lazy { DialogPartsAdapter() }
    private val dialogModelAdapter by lazy { DialogModelAdapter(curProductId, isShowCurProductFlag) }
    /**
     * Assigned in initView; getDecorationInset throws if it is called before that.
     */
    private lateinit var rvModelDecoration: ListDividerDecoration

    override fun initData() {
        super.initData()
        viewModel.loadGoodsGroup(curProductId, isAdd)
    }

    override fun initListener() {
        mBinding.baseIvClose.click {
            dismiss()
        }
        // The empty-list check is what blocks confirming; the lowered alpha set in initObserver
        // only dims the button.
        mBinding.baseBtnEnsure.click { button ->
            if (dialogModelAdapter.data.isEmpty()) {
                showToast(StringIds.base_series_not_suppot_add_cart)
                return@click
            }
            // If no row is selected, an empty id is passed rather than null.
            onEnsure(
                mBinding.numberButton.number, getSelectedProduct()?.id ?: "",
                dialogPartsAdapter.data
            )
            // The outside listener runs after the subclass has handled onEnsure.
            ensureClickListener?.onClick(button)
        }
        dialogModelAdapter.setOnItemClickListener { _, _, position ->
            applyProduct(dialogModelAdapter.data[position])
        }
        // Posting defers attaching the transition listener to a later message on the view's queue
        // instead of doing it during initListener.
        mBinding.motionLayout.post {
            bindTransitionListener()
        }
    }

    override fun initObserver() {
        viewModel.observeLoadingFragment(this, errorAction = { throwable ->
            if (throwable is NetworkResponse.ApiErrorException && throwable.errorCode == "100404") {
                dismiss()
            }
        })
        viewModel.goodsGroupFlow().collectIn(this) { group ->
            mBinding.goodsName.text = group.goodsName
            mBinding.goodsDesc.text = group.goodsDesc
            // The list must be set before applyProduct, because applyProduct rewrites the
            // adapter's data by index.
            dialogModelAdapter.setList(group.productList)
            refreshModelList(group.productList)
            //选中传递的产品型号
            group.productList.find { product -> curProductId == product.id }?.let { it1 ->
                scrollToProduct(it1)
                applyProduct(it1)
            }
            if (group.productList.isEmpty()) {
                mBinding.baseBtnEnsure.alpha = 0.4f
            } else {
                mBinding.baseBtnEnsure.alpha = 1f
            }
        }
    }

    override fun initView() {
        mBinding.userRvModel.run {
            layoutManager = LinearLayoutManager(context)
            rvModelDecoration = ListDividerDecoration(context)
            rvModelDecoration.setShowLastDivider(false)
            rvModelDecoration.setDrawable(
                ContextCompat.getDrawable(
                    context,
                    DrawableIds.base_inset_rv_model_divider
                )
            )
            addItemDecoration(rvModelDecoration)
            // With change animations at zero length, rows redraw at once when applyProduct flips
            // their selection flags.
            itemAnimator?.changeDuration = 0
            adapter = dialogModelAdapter
        }
        mBinding.partsList.run {
            layoutManager = LinearLayoutManager(context)
            itemAnimator?.changeDuration = 0
            adapter = dialogPartsAdapter
        }
        mBinding.goodsName.requestFocus()
    }

    /**
     * Called by the ensure button with the number button's value, the selected product's id (or an
     * empty string) and the parts list shown at that moment.
     */
    abstract fun onEnsure(num: Int, productId: String, partsData: List<Parts>)

    private var animationFinishCallback: (() -> Unit)? = null

    fun setAnimationFinishCallback(animationFinishCallback: () -> Unit) {
        this.animationFinishCallback = animationFinishCallback
    }

    private fun bindTransitionListener() {
        mBinding.motionLayout.setTransitionListener(object : TransitionAdapter() {

            private var lastProgress: Float = 0f
            private val blueDrawable = ContextCompat.getDrawable(
                ActivityUtil.getContext(),
                BaseDrawables.base_btn_blue
            )

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
                // Colors and offset are updated only while progress rises; when it falls they keep
                // their last values, but lastProgress still follows.
                if (progress - lastProgress > 0) {
                    val startColor = Color.rgb(0, 153, 242)
                    val endColor = Color.rgb(251, 66, 66)
                    // 计算过渡动画的比例
                    val fraction = progress / 1.0f
                    // 计算当前渐变位置的RGB值
                    val red = (Color.red(startColor) + (Color.red(endColor) - Color.red(startColor)) * fraction).toInt()
                    val green = (Color.green(startColor) + (Color.green(endColor) - Color.green(startColor)) * fraction).toInt()
                    val blue = (Color.blue(startColor) + (Color.blue(endColor) - Color.blue(startColor)) * fraction).toInt()
                    // 计算baseLlContent的translationY
                    val translationY = mBinding.motionLayout.height * fraction
                    // 打印当前渐变位置的颜色和translationY值
                    val rgb = Color.rgb(red, green, blue)
                    LogUtils.i("动画进度：$progress, 红色渐变值：$red, 绿色渐变值：$green, 蓝色渐变值：$blue")
                    LogUtils.i("动画进度：$progress, baseLlContent translationY：$translationY")
                    mBinding.baseBtnEnsure.background = blueDrawable?.tint(rgb)
                    mBinding.contentLayout.translationY = translationY
                }
                lastProgress = progress
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Fires on every completed transition, whichever state it ends in.
                animationFinishCallback?.invoke()
            }
        })
    }

    /**
     * The list is sized for at most four rows. Six products give the height of four rows, and two
     * products give two. It reads the divider inset, so initView must already have run.
     */
    private fun refreshModelList(productList: List<Product>) {
        //控制rv高度
        RecyclerViewMeasurer.fitHeightToContent(
            mBinding.userRvModel,
            0,
            if (productList.size < 4) productList.size else 4,
            getDecorationInset()
        )
    }

    private fun scrollToProduct(product: Product) {
        val index = dialogModelAdapter.data.indexOf(product)
        // indexOf compares by equality, so a product that no longer equals any entry gives -1 and
        // no scroll happens.
        if (index == -1) return
        mBinding.userRvModel.scrollToPosition(index)
    }

    private fun applyProduct(product: Product) {
        //把选中的产品赋值给产品列表
        dialogModelAdapter.data.forEachIndexed { index, item ->
            if (product.id == item.id) {
                dialogModelAdapter.data[index] = item.copy(isSelected = true)
            } else {
                dialogModelAdapter.data[index] = item.copy(isSelected = false)
            }
        }
        dialogModelAdapter.notifyDataSetChanged()
        //刷新parts列表
        dialogPartsAdapter.setList(product.partsList)
        mBinding.userTvParts.visible(product.partsList.isNotEmpty())
        //刷新图片
        mBinding.placeholderImage.setImageUrl(product.iconUrl)
        //刷新数量
        mBinding.numberButton.setCurrentNumber(product.amount)
    }

    override fun show(manager: FragmentManager) {
        // With no connection, show does nothing and gives no message.
        if (ConnectivityUtil.isAvailable()) {
            super.show(manager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, StyleResources.ResourceSelectClassificationDialog)
        // A dialog that the system restored has lost the data that its subclass was opened with.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // Anchoring to the bottom, clearing the decor padding and setting match_parent width makes
        // the dialog a full-width sheet whose height follows its content.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        val layoutParams = dialog?.window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = layoutParams
        // A touch outside the dialog cancels it.
        dialog?.setCanceledOnTouchOutside(true)
    }

    private fun getSelectedProduct(): Product? {
        // Selection lives only in the adapter's flags, so this returns null until applyProduct has
        // run.
        return dialogModelAdapter.data.firstOrNull { it.isSelected }
    }

    private var ensureClickListener: View.OnClickListener? = null

    fun setEnsureClickListener(ensureClickListener: View.OnClickListener) {
        this.ensureClickListener = ensureClickListener
    }

    fun transitionToEnd() {
        // Drives the MotionLayout to its end state, which triggers the recolor and slide in
        // onTransitionChange and then animationFinishCallback.
        mBinding.motionLayout.transitionToEnd()
    }

    fun getDecorationInset(): Int {
        // Falls back to 0 when the decoration reports no divider size.
        return rvModelDecoration.getDividerSize() ?: 0
    }
}
