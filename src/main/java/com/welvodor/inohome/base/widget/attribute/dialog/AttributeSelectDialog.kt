/*
 * Shows a bottom-anchored dialog with a titled list of attributes and reports the one the user
 * taps. The caller passes title, type and the list to the constructor and may register a callback
 * with setListener. initView loads the list into the adapter and onStart positions the window. A
 * tap runs selectAttribute to mark one row, passes type and the row to the callback, then
 * dismisses.
 */
package com.welvodor.inohome.base.widget.attribute.dialog

import app.attribute.AttributeAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection.HiltInjectedFragment
import com.welvodor.inohome.base.viewbinding.viewBindingFragment
import callback.AttributeSelectCallback
import com.welvodor.inohome.base.bridge.module.attribute.AttributeModule
import com.welvodor.inohome.base.utils.AppContextUtils
import com.welvodor.inohome.base.utils.FileSizeFormatter
import com.welvodor.inohome.base.widget.databinding.BaseDialogSelectAttributeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.res3.LayoutIds
import app.res.StyleResources
import viewext.ViewUtils

@ExperimentalCoroutinesApi
@FlowPreview
@AndroidEntryPoint
class AttributeSelectDialog(
    var title: String? = "",
    var type: Int = 0,
    var attributes: MutableList<AttributeModule>? = mutableListOf()
) : HiltInjectedFragment() {

    /**
     * Set through setListener, which returns the dialog so calls can chain; while null, a tap
     * still updates selection and dismisses but reports nothing.
     */
    private var listener: AttributeSelectCallback? = null

    // 绑定视图
    private val mBinding: BaseDialogSelectAttributeBinding by viewBindingFragment {
        BaseDialogSelectAttributeBinding.bind(requireView())
    }

    // 加载
    override fun getLoadingView(): View? = mBinding.loadingView.loadingContainer

    /**
     * Assigned in initView; the cast fails unless the context resolves to a ComponentActivity.
     */
    private var hostActivity: ComponentActivity? = null
    private val attributeAdapter by lazy { AttributeAdapter() }

    fun setListener(listener: AttributeSelectCallback): AttributeSelectDialog {
        this.listener = listener
        return this
    }

    override fun setupListeners() {
        ViewUtils.setClickListener(mBinding.ivClose) { dismiss() }
        // The selection is updated before the callback fires, so the callback sees the new
        // isSelected value.
        attributeAdapter.setOnItemClickListener { _, _, position ->
            selectAttribute(attributeAdapter.data[position])
            listener?.onAttributeSelected(type, attributeAdapter.data[position])
            dismiss()
        }
    }

    override fun initView() {
        super.initView()
        this.hostActivity = AppContextUtils.getActivity(context) as ComponentActivity
        val layoutManager = LinearLayoutManager(context)
        mBinding.list.adapter = attributeAdapter
        mBinding.list.layoutManager = layoutManager
        mBinding.titleText.text = title
        // Title and attributes are read only here, so changes to them after the view is built do
        // not reach the list.
        attributeAdapter.setList(attributes)
    }

    override fun getLayoutId() = LayoutIds.base_dialog_select_attribute

    // 设置样式
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            StyleResources.ResourceSelectClassificationDialog
        )
    }

    // 设置位置
    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        hostActivity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        val window: Window? = dialog?.window
        window?.let {
            // 设置位置
            it.setGravity(Gravity.BOTTOM)
            // Keeps a 44dp gap above the dialog content, converted to pixels.
            it.decorView.setPadding(0, FileSizeFormatter.dpToPx(44f),0, 0)
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Assigning the copy back is what applies the new width and height to the window.
            it.attributes = lp
        }
        // Taps outside do not close it; only the close button or a row tap does.
        dialog?.setCanceledOnTouchOutside(false)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectAttribute(attribute: AttributeModule) {
        // 设置选择结果，单选
        attribute.isSelected = !attribute.isSelected
        for (item in attributeAdapter.data) {
            // Rows are matched by id, so any other row sharing the tapped id keeps its flag.
            if (item.id != attribute.id) {
                item.isSelected = false
            }
        }
        // Every row is rebound because any number of rows may have changed.
        attributeAdapter.notifyDataSetChanged()
    }
}
