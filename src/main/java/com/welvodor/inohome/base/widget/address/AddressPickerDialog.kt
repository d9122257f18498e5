/*
 * Shows a three-level province, city and district wheel picker at the bottom of the screen, built
 * from a tree of AreaData given to the constructor. initData turns that tree into the wheel
 * library's province, city and county entities. It preselects the entries whose ids match the ids
 * passed in. On confirm the dialog closes, matches the wheels' current items back to AreaData by
 * area code, and passes the three results to the listener set with setOnSelectListener. A dialog
 * restored from saved state has no data and closes itself in onCreate.
 */
package com.welvodor.inohome.base.widget.address

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.activity.ComponentActivity
import app.hilt.address.HiltBaseFragment
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.welvodor.inohome.base.bridge.module.serve.AreaData
import com.welvodor.inohome.base.utils.AppContextUtils
import app.binding.AddressPickerDialogBinding as BaseAddressPickerBinding
import dagger.hilt.android.AndroidEntryPoint
import com.welvodor.inohome.base.viewbinding.ViewBindingDelegates as ViewBindingFactory
import viewext.ViewUtils
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import com.github.gzuliyujiang.wheelpicker.impl.AddressProvider
import app.res.StyleResources
import app.res3.LayoutIds

/**
 * Preselection compares the given ids with AreaData.id, while the result of confirm is matched by
 * areaCode.
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class AddressPickerDialog(
    private val areaList: List<AreaData>,
    private var selectProvinceId: String?,
    private var selectCityId: String?,
    private var selectDistrictId: String?
) : HiltBaseFragment() {
    /**
     * The system re-creates a restored dialog through this constructor. The data it was opened
     * with is not kept, so onCreate closes it again.
     */
    constructor() : this(emptyList(), null, null, null)

    private var hostActivity: ComponentActivity? = null

    /**
     * Receives null for any level whose area code has no match under its parent.
     */
    private var onSelectListener: ((province: AreaData?, city: AreaData?, district: AreaData?) -> Unit)? = null
    /**
     * Binds through requireView, so every use here assumes the fragment's view has been created.
     */
    private val mBinding: BaseAddressPickerBinding by ViewBindingFactory.viewBindingFragment(this) { fragment ->
        BaseAddressPickerBinding.bind(fragment.requireView())
    }

    override fun getLayoutId(): Int {
        return LayoutIds.base_address_picker
    }

    override fun initData() {
        buildProvinceInfo(areaList)
    }

    override fun setupListeners() {
        // Closing does not call the select listener.
        ViewUtils.setClickListener(mBinding.closeButton) { dismiss() }
        ViewUtils.setClickListener(mBinding.ensureButton) { confirm() }
    }

    override fun initView() {
        super.initView()
        // Requires the context to resolve to a ComponentActivity; the cast fails otherwise.
        hostActivity = AppContextUtils.getActivity(context) as ComponentActivity
        mBinding.wheelLayout.apply {
            firstWheelView.setCurtainCorner(4)
            thirdWheelView.setCurtainCorner(5)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置弹框样式
        setStyle(STYLE_NO_FRAME, StyleResources.ResourceSelectClassificationDialog)
        // A non-null bundle means the system re-created this dialog with an empty area list, so it
        // closes at once rather than show empty wheels.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window is placed at the bottom, at full width and content height; if there is
        // no window, the default layout stays.
        val window = dialog?.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
            val attributes = window.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = attributes
        }
        // 是否点击外部消失
        dialog?.setCanceledOnTouchOutside(true)
    }

    private fun confirm() {
        dismiss()
        // Each level is searched only inside the matched parent's districts, so once a parent is
        // not found, the lower levels stay null; a province code missing from areaList yields
        // (null, null, null). The casts assume the wheels hold the entity types that
        // buildProvinceInfo created.
        val firstAreaData: AreaData? = areaList.firstOrNull { item ->
            item.areaCode == (mBinding.wheelLayout.firstWheelView.currentItem as ProvinceEntity).code
        }
        val secondAreaData: AreaData? = firstAreaData?.districts?.firstOrNull { item ->
            item?.areaCode == (mBinding.wheelLayout.secondWheelView.currentItem as CityEntity).code
        }
        val thirdAreaData: AreaData? = secondAreaData?.districts?.firstOrNull { item ->
            item?.areaCode == (mBinding.wheelLayout.thirdWheelView.currentItem as CountyEntity).code
        }
        // With no listener set, confirming only closes the dialog.
        onSelectListener?.invoke(firstAreaData, secondAreaData, thirdAreaData)
    }


    /**
     * 构建省市地区三级联动的数据
     */
    private fun buildProvinceInfo(provinces: List<AreaData>?) {
        val provinceData = ArrayList<ProvinceEntity>()
        var selectProvinceName: String? = null
        var selectCityName: String? = null
        var selectDistrictName: String? = null

        // Provinces keep their code and name as given, while null city and district entries get
        // empty strings for code and name.
        provinces.orEmpty().forEach { provinceBean ->
            val province = ProvinceEntity()
            province.code = provinceBean.areaCode
            province.name = provinceBean.areaName
            // If several entries match, the last one seen wins. City and district matches are not
            // limited to the selected province, so names from different branches can end up
            // combined.
            if (selectProvinceId == provinceBean.id) {
                selectProvinceName = provinceBean.areaName
            }
            val cityData: MutableList<CityEntity> = mutableListOf()
            provinceBean.districts.orEmpty().forEach { cityBean ->
                val city = CityEntity()
                city.code = cityBean?.areaCode ?: ""
                city.name = cityBean?.areaName ?: ""
                if (selectCityId == cityBean?.id) {
                    selectCityName = cityBean?.areaName
                }
                val districtData: MutableList<CountyEntity> = mutableListOf()
                cityBean?.districts.orEmpty().forEach { itemDistrict ->
                    val district = CountyEntity()
                    district.code = itemDistrict?.areaCode ?: ""
                    district.name = itemDistrict?.areaName ?: ""
                    if (selectDistrictId == itemDistrict?.id) {
                        selectDistrictName = itemDistrict?.areaName
                    }
                    districtData.add(district)
                }
                city.countyList = districtData
                cityData.add(city)
            }
            province.cityList = cityData
            provinceData.add(province)
        }
        // 设置数据
        mBinding.wheelLayout.setData(AddressProvider(provinceData, 0))
        // 按名称设置默认选中的省市区
        mBinding.wheelLayout.setSelectedNames(selectProvinceName, selectCityName, selectDistrictName)
    }


    /**
     * Passing null removes the listener, after which confirm only closes the dialog.
     */
    fun setOnSelectListener(onSelectListener: ((province: AreaData?, city: AreaData?, district: AreaData?) -> Unit)?) {
        this.onSelectListener = onSelectListener
    }
}
