package com.welvodor.inohome.address.ui.activity

import android.os.Looper
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.address.R
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaAccountApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaServeApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaContactAddressUpdateReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPhoneLoginReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaProvinceReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSmsCodeReq
import com.welvodor.inohome.base.bridge.event.AddressRefreshEvent
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import com.welvodor.inohome.base.bridge.utils.AddressJumpUtil
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.utils.SpUtils
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The service-address list: its route opens AddressListActivity, whose Hilt AddressViewModel asks the
 * backend for the signed-in user's addresses; each is shown as a row with its region, contact and tags, and
 * a refresh asks the backend again.
 */
@RunWith(RobolectricTestRunner::class)
class AddressListActivityTest {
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

    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    @Test
    fun routeListsTheUsersAddressesFromTheBackend() {
        val retrofit = JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient).retrofit
        val account = retrofit.create(JaAccountApi::class.java)
        val login = runBlocking {
            account.sendPhoneSmsCode(JaSmsCodeReq("13800004444", "0"))
            account.phoneLogin(JaPhoneLoginReq("13800004444", server.sentCode("13800004444"))).data!!
        }
        LoginHelper.updateUserInfo(UserInfo(userId = login.userId!!, nickName = "user4444", jaToken = login.token))
        runBlocking {
            retrofit.create(JaServeApi::class.java).saveOrUpdateAddress(JaContactAddressUpdateReq(
                addr = "1 Quay Road", contacts = "Lin", mobile = "13800004444", industryIds = listOf("t41"),
                addressProvince = JaProvinceReq("10", "North Province", "1001", "Harbor City", "100101", "Old Town")))
        }

        AddressJumpUtil.jumpAddressListActivity()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val screen = Robolectric.buildActivity(AddressListActivity::class.java, intent).setup()
        idle()
        val list = screen.get().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals("North ProvinceHarbor CityOld Town", row.findViewById<TextView>(R.id.province_text).text.toString())
        assertEquals("Lin", row.findViewById<TextView>(R.id.name_text).text.toString())
        assertEquals("Construction", row.findViewById<TextView>(R.id.tvw_text).text.toString())

        // an address saved elsewhere shows once the list is asked again (the refresh event of the editor)
        runBlocking {
            retrofit.create(JaServeApi::class.java).saveOrUpdateAddress(JaContactAddressUpdateReq(
                addr = "2 Hill Street", contacts = "Wu", mobile = "13800005555",
                addressProvince = JaProvinceReq("20", "South Province", "2001", "Sunport", "200101", "Beach")))
        }
        EventBus.getDefault().post(AddressRefreshEvent())
        idle()
        assertEquals(2, list.adapter!!.itemCount)
        screen.pause().stop().destroy()
    }
}
