/*
 * Edits or creates a contact address. The record arrives as the parcelable extra "addressInfo";
 * when it is absent, a blank one is built and the title bar's right-hand (delete) view is hidden.
 * Every edit is written straight into that single ContactAddress, which the form, the area picker
 * and the attribute dialogs all share. Click handlers only ask AddressViewModel for data. The
 * collectors in initObserver react to its results by opening pickers, returning the saved address
 * id to the caller, or closing after a delete. initView must inject the route arguments before
 * populateForm reads addressInfo.
 */
package com.welvodor.inohome.address.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.inohome.address.databinding.ActivityAddressEditBinding
import com.welvodor.inohome.address.viewmodel.AddressViewModel
import com.welvodor.inohome.base.bridge.event.AddressRefreshEvent
import com.welvodor.inohome.base.bridge.module.attribute.AttributeModule
import com.welvodor.inohome.base.bridge.module.service.address.ProvinceInfo
import com.welvodor.inohome.base.bridge.module.service.order.ContactAddress
import com.welvodor.inohome.base.bridge.module.service.order.ContactCompanyType
import com.welvodor.inohome.base.bridge.module.service.order.ContactIndustry
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.viewbinding.viewBindingActivity
import com.welvodor.inohome.base.widget.address.AddressPickerDialog
import com.welvodor.inohome.base.widget.attribute.dialog.AttributeSelectDialog
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.base.bridge.R
import dagger.hilt.android.AndroidEntryPoint
import router.RouteManager
import org.greenrobot.eventbus.EventBus
import kotlin.jvm.JvmField
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import base.BaseActivity
import callback.AttributeSelectCallback
import resources.LayoutIds
import app.bar.BarConfig as StatusBarConfig
import viewext.onClick as click
import toast.ToastUtils

@Route(path = "/module_address/addressEdit")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class AddressEditActivity : BaseActivity(){

    private val mBinding by viewBindingActivity(ActivityAddressEditBinding::bind)
    private val viewModel by viewModels<AddressViewModel>()

    /**
     * Filled by the route injector in initView from the intent; initView then replaces null with a
     * blank record, so later code treats it as non-null.
     */
    @JvmField
    @Autowired
    var addressInfo: ContactAddress? = null

    /**
     * 当前选中的属性
     */
    private var selectedAttribute: AttributeModule? = null

    /**
     * Set to 4 for industry or 5 for company type when a field is clicked; it is passed to the
     * select dialog and comes back as the callback's type.
     */
    private var attributeType: Int? = -1

    /**
     * 选择的属性列表弹窗标题
     */
    private var attributeTitle: String? = ""

    /**
     * 选择地区前暂存的省、市、区
     */
    private var province: String? = ""
    private var city: String? = ""
    private var district: String? = ""

    override fun getLayoutId(): Int = LayoutIds.activity_address_edit

    override fun initData() {
        super.initData()
        LogUtils.i("addressInfo:" + addressInfo)
        // The tvPca click handler replaces these with the record's own values whenever addressInfo
        // is set.
        province = "江苏省"
        city = "苏州市"
        district = "吴中区"
    }

    /**
     * Copies addressInfo into the widgets and moves each edit cursor to the end of its text.
     */
    private fun populateForm() {
        if (addressInfo != null) {
            mBinding.etName.setText(addressInfo?.name)
            mBinding.etName.setSelection(mBinding.etName.length())
            mBinding.etMobile.setText(addressInfo?.mobile)
            mBinding.etMobile.setSelection(mBinding.etMobile.length())
            // The region label is the three names joined with no separator, e.g. "P", "C", "D"
            // shows as "PCD"; a null part prints as "null".
            mBinding.tvPca.text = "${addressInfo?.provinceInfo?.province}${addressInfo?.provinceInfo?.city}${addressInfo?.provinceInfo?.district}"
            mBinding.etAddress.setText(addressInfo?.detailAddress)
            mBinding.etAddress.setSelection(mBinding.etAddress.length())
            mBinding.tvIndustryAttr.text = addressInfo?.industry?.value
            mBinding.tvEnterpriseType.text = addressInfo?.companyType?.value
            mBinding.swDefault.isChecked = addressInfo?.isDefault ?: false
        }
    }

    /**
     * Checks name, mobile, region and detail in that order, stopping with a toast at the first
     * empty one; fields already passed are written into addressInfo even when a later check fails.
     */
    private fun saveAddress() {
        val name = mBinding.etName.text
        if (name.isEmpty()) {
            ToastUtils.show("请输入联系人")
            return
        }
        addressInfo?.name = name.toString()

        val mobile = mBinding.etMobile.text
        if (mobile.isEmpty()) {
            ToastUtils.show("请输入手机号码")
            return
        }
        addressInfo?.mobile = mobile.toString()

        // The region is only checked, not copied, because the picker listener already wrote it
        // into provinceInfo.
        val pca = mBinding.tvPca.text
        if (pca.isEmpty()) {
            ToastUtils.show("请选择省、市、区")
            return
        }

        val addr = mBinding.etAddress.text
        if (addr.isEmpty()) {
            ToastUtils.show("请输入详细地址")
            return
        }
        addressInfo?.detailAddress = addr.toString()

        addressInfo?.isDefault = mBinding.swDefault.isChecked
        // The outcome comes back through saveResult in initObserver.
        if (addressInfo != null) {
            viewModel.saveOrUpdateAddress(addressInfo!!)
        }
    }

    override fun initListener() {
        super.initListener()
        // The !! holds because initView never leaves addressInfo null; the button is hidden for
        // new addresses anyway.
        mBinding.titleBar.setRightClickListener { viewModel.deleteAddress(addressInfo!!) }
        mBinding.tvSave.click { saveAddress() }
        mBinding.tvPca.click {
            if (addressInfo != null) {
                province = addressInfo?.provinceInfo?.province
                city = addressInfo?.provinceInfo?.city
                district = addressInfo?.provinceInfo?.district
            }
            // The picker opens only when areaData emits, not here.
            viewModel.loadAreaData()
        }
        mBinding.tvIndustryAttr.click {
            // Seeds the current choice for preselection; with a null industry, toString gives the
            // string "null" as both id and name.
            val init = AttributeModule(
                addressInfo?.industry?.id.toString(),
                addressInfo?.industry?.value.toString(),
                false)
            selectedAttribute = init
            attributeType = 4
            attributeTitle = "选择行业属性"
            // Answered in the tagList collector, which reads selectedAttribute, attributeType and
            // attributeTitle as set just above.
            viewModel.loadTagList(4)
        }
        mBinding.tvEnterpriseType.click {
            val init = AttributeModule(
                addressInfo?.companyType?.id.toString(),
                addressInfo?.companyType?.value.toString(),
                false)
            selectedAttribute = init
            attributeType = 5
            attributeTitle = "选择企业类型"
            viewModel.loadTagList(5)
        }
        mBinding.swDefault.click {
            mBinding.swDefault.isChecked = !mBinding.swDefault.isChecked
        }
    }

    /**
     * Each collector handles one ViewModel result; the click handlers only start the requests.
     */
    override fun initObserver() {
        viewModel.observeLoading(this)
        viewModel.saveResult.collectIn(this) { addressId ->
            val resultIntent = Intent().apply {
                // The caller receives the saved id under "addressId" together with RESULT_OK.
                putExtra("addressId", addressId)
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
        viewModel.areaData.collectIn(this) { areaList ->
            if (areaList.isNullOrEmpty()) {
                ToastUtils.show("地区列表获取失败")
                return@collectIn
            }
            // The picker is preselected by the ids stored in provinceInfo, which are empty for a
            // new address.
            val dialog = AddressPickerDialog(
                areaList,
                addressInfo?.provinceInfo?.provinceId,
                addressInfo?.provinceInfo?.cityId,
                addressInfo?.provinceInfo?.districtId)
            dialog.setOnSelectListener { province, city, district ->
                addressInfo?.provinceInfo?.provinceId = province?.id ?: ""
                addressInfo?.provinceInfo?.province = province?.areaName ?: ""
                addressInfo?.provinceInfo?.cityId = city?.id ?: ""
                addressInfo?.provinceInfo?.city = city?.areaName ?: ""
                addressInfo?.provinceInfo?.districtId = district?.id ?: ""
                addressInfo?.provinceInfo?.district = district?.areaName ?: ""
                mBinding.tvPca.text = "${addressInfo?.provinceInfo?.province}${addressInfo?.provinceInfo?.city}${addressInfo?.provinceInfo?.district}"
            }
            dialog.show(supportFragmentManager)
        }
        viewModel.deleteResult.collectIn(this) {
            // 删除成功
            EventBus.getDefault().post(AddressRefreshEvent())
            ToastUtils.show("删除成功")
            Handler(Looper.getMainLooper()).postDelayed(
                { finish() },
                200L
            )
        }
        // Turns each tag into an unselected AttributeModule, then marks only the first one whose
        // id equals selectedAttribute's id.
        viewModel.tagList.collectIn(this) { resultObject ->
            val attributeList = ArrayList<AttributeModule>()
            for (tag in resultObject) {
                attributeList.add(AttributeModule(tag.id, tag.value, false))
            }
            val selAttr = selectedAttribute
            if (selAttr != null) {
                for (attr in attributeList) {
                    if (attr.id == selAttr.id) {
                        attr.isSelected = true
                        break
                    }
                }
            }
            val dialog =
                AttributeSelectDialog(
                    attributeTitle,
                    attributeType?: 4,
                    attributeList).setListener(object : AttributeSelectCallback {
                override fun onAttributeSelected(
                    type: Int,
                    attribute: AttributeModule) {
                    // Type 4 updates industry; any other type updates companyType. Either object
                    // is created empty first if it is missing.
                    if (type == 4) { // 行业属性
                        if (addressInfo?.industry == null) {
                            addressInfo?.industry = ContactIndustry("","")
                        }
                        addressInfo?.industry?.id = attribute.id
                        addressInfo?.industry?.value = attribute.name
                        mBinding.tvIndustryAttr.text = addressInfo?.industry?.value
                    }else { // 企业类型
                        if (addressInfo?.companyType == null) {
                            addressInfo?.companyType = ContactCompanyType("","")
                        }
                        addressInfo?.companyType?.id = attribute.id
                        addressInfo?.companyType?.value = attribute.name
                        mBinding.tvEnterpriseType.text = addressInfo?.companyType?.value
                    }
                }
            })
            dialog.show(this.supportFragmentManager)

        }
    }

    override fun initView() {
        super.initView()
        // Injection must come first: it fills addressInfo from the intent before the null check
        // and populateForm.
        RouteManager.getInstance().inject(this)

        // Sizes the spacer view to the status bar height so the content starts below it.
        val layoutParams = mBinding.viewStatusBar.layoutParams
        layoutParams.height = ImmersionBar.getStatusBarHeight(this)
        mBinding.viewStatusBar.layoutParams = layoutParams

        if (addressInfo == null) {
            mBinding.titleBar.getRightView().visibility = View.GONE
            addressInfo = ContactAddress(
                "",
                "",
                "",
                ProvinceInfo(
                    "", "", "",
                    "", "", ""),
                "",
                ContactIndustry(
                    "",""),
                ContactCompanyType(
                    "",""
                ),
                false,
                false)
        } else {
            mBinding.titleBar.getRightView().visibility = View.VISIBLE
        }
        populateForm()
    }

    override fun getStatusBarConfig(): StatusBarConfig {
        return StatusBarConfig {
            // Status bar colour int 0 is fully transparent; dark font and icons are requested for
            // both bars.
            ImmersionBar.with(this@AddressEditActivity)
                .statusBarColorInt(0)
                .navigationBarColor(R.color.common_color_F5F7F8)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init()
        }
    }
}
