/*
 * Bottom dialog listing three fixed sex options, preselecting the one named by the "sex" argument
 * and reporting the tapped option. newInstance builds the arguments, and initData marks the
 * matching entry. A tap re-marks the selection, invokes the listener with the adapter item and
 * then dismisses. onStart pins the window to the bottom at full width and half the screen height.
 */
package com.welvodor.inohome.base.widget.dialog.task

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import app.res.StyleResources
import com.welvodor.inohome.base.bridge.module.Sex
import com.welvodor.inohome.base.utils.ScreenUtil
import com.welvodor.inohome.base.viewbinding.viewBindingFragment
import com.welvodor.inohome.base.widget.R
import com.welvodor.inohome.base.widget.databinding.BaseDialogChooseSexBinding
import dagger.hilt.android.AndroidEntryPoint
import base.BaseDialog as BaseSelectDialog
import dialogs.SexAdapter
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import widget.ListDividerDecoration
import recyclerext.setup
import viewext.onClick
import kotlin.math.roundToInt

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
class ChooseSexDialog : BaseSelectDialog() {

    private val mBinding: BaseDialogChooseSexBinding by viewBindingFragment(BaseDialogChooseSexBinding::bind)
    private val mAdapter: SexAdapter by lazy { SexAdapter() }
    /**
     * Stays null until setOnSexSelectedListener is called; a tap then only updates the selection
     * and dismisses.
     */
    private var sexSelectedListener: ((Sex) -> Unit)? = null
    private val sexList: List<Sex> by lazy {
        listOf(
            Sex("男"),
            Sex("女"),
            Sex("保密")
        )
    }
    /**
     * Read lazily on first use; if it is missing or matches no option, nothing shows as selected.
     */
    private val sexName: String? by lazy {
        arguments?.getString("sex")
    }

    /**
     * Returns this so it can be chained after newInstance; the listener is a plain field, not part
     * of the arguments.
     */
    fun setOnSexSelectedListener(callback: (Sex) -> Unit): ChooseSexDialog {
        sexSelectedListener = callback
        return this
    }

    override fun initListener() {
        mBinding.ivClose.onClick {
            dismiss()
        }
        // 点击条目直接触发回调
        mAdapter.setOnItemClickListener { _, _, position ->
            updateSelection(position)
            // Reads the item after updateSelection replaced the list, so the callback receives the
            // copy whose isSelected is true.
            sexSelectedListener?.invoke(mAdapter.getItem(position))
            dismiss()
        }
    }

    override fun initView() {
        super.initView()
        mBinding.recyclerView.setup(mAdapter) {
            it.addItemDecoration(ListDividerDecoration(requireContext()).apply {
                setDividerDrawable(R.drawable.base_inset_rv_1dp_divider)
                setShowLastDivider(false)
            })
        }
    }

    override fun initData() {
        super.initData()
        // Copies leave sexList itself unchanged; for example, a sexName of "女" marks only the
        // second entry.
        mAdapter.setList(sexList.map { it.copy(isSelected = it.name == sexName) })
    }

    override fun getLayoutId(): Int = R.layout.base_dialog_choose_sex

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, StyleResources.ResourceSelectClassificationDialog)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        dialog?.window?.run {
            // 设置显示位置
            setGravity(Gravity.BOTTOM)
            // 消除内边距
            decorView.setPadding(0, 0, 0, 0)
            // Height is ScreenUtil.screenHeight() halved and rounded; for example, a 1921 px
            // screen gives 960.5, which rounds to 961.
            attributes = attributes.apply {
                // 设置宽度
                width = LinearLayout.LayoutParams.MATCH_PARENT
                // 半屏高度
                height = (ScreenUtil.screenHeight() / 2f).roundToInt()
            }
        }
        dialog?.setCanceledOnTouchOutside(true)
    }

    private fun updateSelection(index: Int) {
        // Builds a new list so that only the tapped index is selected; tapping index 2 clears any
        // earlier selection.
        mAdapter.setList(mAdapter.data.mapIndexed { i, item ->
            item.copy(isSelected = i == index)
        })
    }

    companion object {
        /**
         * Pairs go through bundleOf, so each value must be a type it accepts; pass "sex" to
         * preselect an option.
         */
        fun newInstance(vararg bundle: Pair<String, Any?>): ChooseSexDialog {
            val chooseSexDialog = ChooseSexDialog()
            val arguments = Bundle()
            arguments.putAll(bundleOf(*bundle))
            chooseSexDialog.arguments = arguments
            return chooseSexDialog
        }
    }
}
