package com.welvodor.inohome.pk.ui.activity

import android.content.Intent
import app.pk.hilt.HiltAddProductActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.base.bridge.detail.entity.DetailTitleEntity
import com.welvodor.inohome.pk.R
import com.welvodor.inohome.pk.ui.fragment.AddProductFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

/**
 * 添加型号: hosts AddProductFragment for the PK class, pack and detail title that
 * PkJumpUtil.jumpAddModelActivity puts on the route. A model added on a series' all-models page
 * (opened for result 102) ends this page too.
 */
@Route(path = "/module_pk/list/addProduct")
@AndroidEntryPoint
@ExperimentalCoroutinesApi
@FlowPreview
class AddProductActivity : HiltAddProductActivity() {

    override fun getLayoutId(): Int = R.layout.pk_add_product_activity

    override fun initView() {
        if (supportFragmentManager.findFragmentById(R.id.fl_content) == null) {
            val fragment = AddProductFragment.newInstance(
                intent.getStringExtra("pkClassId") ?: "",
                intent.getStringExtra("packPkId") ?: "",
                intent.getParcelableExtra<DetailTitleEntity>("detailTitleEntity")
            )
            supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commit()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 102 && resultCode == RESULT_OK) {
            finish()
        }
    }
}
