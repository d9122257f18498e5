package com.welvodor.inohome.user.ui.activity.warehouse

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.user.adapter.WarehouseAdapter
import backend.BackendServer
import com.alibaba.android.arouter.core.LogisticsCenter
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaAccountApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaWarehouseApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPhoneLoginReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSmsCodeReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaWarehouseAddReq
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.utils.SpUtils
import com.welvodor.inohome.user.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import router.RouteManager

/**
 * The warehouse page (route /module_user/warehouse): the signed-in user's warehouses from the backend,
 * the default one first, each by its name.
 */
@RunWith(RobolectricTestRunner::class)
class WarehouseActivityTest {
    private val server = BackendServer.create()

    @Before
    fun start() {
        server.start(0)
        System.setProperty(BaseConstant.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.port()}/")
        Robolectric.buildContentProvider(PalmHouseProvider::class.java).create()
    }

    @After
    fun stop() {
        SpUtils.getSp("file_user").remove("user_info")
        server.stop()
        System.clearProperty(BaseConstant.SERVER_URL_PROPERTY)
    }

    @Test
    fun routeListsTheUsersWarehouses() {
        val retrofit = JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient).retrofit
        val account = retrofit.create(JaAccountApi::class.java)
        val login = runBlocking {
            account.sendPhoneSmsCode(JaSmsCodeReq("13800007777", "0"))
            account.phoneLogin(JaPhoneLoginReq("13800007777", server.sentCode("13800007777"))).data!!
        }
        LoginHelper.updateUserInfo(UserInfo(userId = login.userId!!, nickName = "user7777", jaToken = login.token))
        val warehouses = retrofit.create(JaWarehouseApi::class.java)
        val default = runBlocking {
            val first = warehouses.getWarehouseList(login.userId!!, 1, 10).data!!.list!!.single().name
            warehouses.addWarehouse(JaWarehouseAddReq(login.userId!!, "Tools"))
            first
        }

        val postcard = RouteManager.getInstance().build("/module_user/warehouse")
        LogisticsCenter.completion(postcard)
        val intent = Intent(RuntimeEnvironment.getApplication(), postcard.destination)
        val screen = Robolectric.buildActivity(WarehouseActivity::class.java, intent).setup()
        try {
            val adapter = screen.get().findViewById<RecyclerView>(R.id.user_rv_warehouse).adapter as WarehouseAdapter
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                if (adapter.data.size >= 2) return@repeat
                Thread.sleep(50)
            }
            assertEquals(listOf(default, "Tools"), adapter.data.map { it.name })
        } finally {
            screen.pause().stop().destroy()
        }
    }
}
