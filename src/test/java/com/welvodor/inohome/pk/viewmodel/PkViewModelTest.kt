/*
 * Builds a bare BaseActivity subclass so that PkViewModel can be taken from the activity's
 * ViewModelProvider. It collects addPkResultFlow and fail into lists on the view model's scope. It
 * then calls addPk twice against the in-process backend: once for a known product and once for an
 * id the server refuses. The collectors are launched and idled before the first addPk, so no
 * emission is missed.
 */
package com.welvodor.inohome.pk.viewmodel

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import backend.BackendServer
import base.BaseActivity
import com.welvodor.inohome.PalmHouseProvider
import com.welvodor.inohome.base.constant.BaseConstant
import com.welvodor.inohome.base.utils.SpUtils
import com.welvodor.inohome.signInByPhone
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Adding a product to the user's PK list: PkViewModel from Hilt's factory over the graph (its PK
 * repository on the replacement backend); the new PK item comes out of addPkResultFlow, a refused
 * add out of fail and not as a result.
 */
@RunWith(RobolectricTestRunner::class)
class PkViewModelTest {
    /**
     * An empty subclass gives the test BaseActivity's setup without a real page.
     */
    class Screen : BaseActivity()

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
    fun addedProductComesBackAsResultAndARefusedOneAsFailure() {
        signInByPhone(server, "13800004444")

        val screen = Robolectric.buildActivity(Screen::class.java).setup()
        // ViewModelProvider(activity) builds the view model with the factory the activity
        // provides.
        val viewModel = ViewModelProvider(screen.get())[PkViewModel::class.java]
        val added = mutableListOf<String>()
        val fails = mutableListOf<Throwable?>()
        // toList does not return for a flow that never completes; the collector runs until the
        // view model's scope is cancelled when the screen is destroyed.
        viewModel.viewModelScope.launch { viewModel.addPkResultFlow.toList(added) }
        viewModel.viewModelScope.launch { viewModel.fail.toList(fails) }
        idle()

        // Only a product id and name are passed; the other two arguments are null.
        viewModel.addPk("pr1", "Lumen L1 oak", null, null)
        idle()
        assertEquals(1, added.size)
        // Exactly one non-empty string came out of the result flow.
        assertTrue(added[0].isNotEmpty())

        viewModel.addPk("no-such-product", null, null, null)
        idle()
        // The count of results stays at one: the refusal adds nothing to addPkResultFlow and
        // arrives in fail exactly once.
        assertEquals(1, added.size)
        assertEquals(1, fails.size)
        screen.pause().stop().destroy()
    }
}
