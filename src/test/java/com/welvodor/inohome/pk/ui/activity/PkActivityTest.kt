package com.welvodor.inohome.pk.ui.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaAccountApi
import com.welvodor.inohome.base.bridge.data.remote.api.java.JaPkApi
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPhoneLoginReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaPkAddReq
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaSmsCodeReq
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.module.user.UserInfo
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.net.JaRetrofit
import com.welvodor.inohome.base.net.RetrofitCreateHelper
import com.welvodor.inohome.base.utils.SpUtils
import com.welvodor.inohome.di.ActivityC
import com.welvodor.inohome.pk.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The PK page: started with the extras its jump puts on the route, it is injected through its hand-held
 * Hilt base (HiltPkActivity, PkActivityInjector in the activity component), takes PkViewModel from Hilt's
 * factory with the graph's PK repository, and lists the user's PK products from the replacement backend.
 */
@RunWith(RobolectricTestRunner::class)
class PkActivityTest {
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
    fun injectedPageListsTheUsersPkProducts() {
        val retrofit = JaRetrofit(BaseConstant.Config.URL_JA_PALMHOUSE, RetrofitCreateHelper.getInstance().okHttpClient).retrofit
        val account = retrofit.create(JaAccountApi::class.java)
        val login = runBlocking {
            account.sendPhoneSmsCode(JaSmsCodeReq("13800006666", "0"))
            account.phoneLogin(JaPhoneLoginReq("13800006666", server.sentCode("13800006666"))).data!!
        }
        LoginHelper.updateUserInfo(UserInfo(userId = login.userId!!, jaToken = login.token))
        runBlocking { retrofit.create(JaPkApi::class.java).addPk(JaPkAddReq(login.userId!!, "pr1")) }

        val intent = Intent(RuntimeEnvironment.getApplication(), PkActivity::class.java)
            .putExtra("pkClassId", "s11")
        val screen = Robolectric.buildActivity(PkActivity::class.java, intent).setup()
        idle()
        val activity = screen.get()
        assertTrue(activity.injected)
        assertTrue(activity.generatedComponent() is ActivityC)
        assertEquals("s11", activity.pkClassId)

        val myList = activity.findViewById<RecyclerView>(R.id.user_rv_my_pk)
        assertEquals(1, myList.adapter!!.itemCount)
        val row = myList.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Lumen L1 oak", row.findViewById<TextView>(R.id.tv_product_name).text.toString())
        assertEquals("Interior doors", activity.findViewById<TextView>(R.id.tv_my_primary).text.toString())
        screen.pause().stop().destroy()
    }
}
