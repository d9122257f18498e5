/*
 * Hosts the app's main screen, a ViewPager2 with up to two router-loaded fragments (a home page
 * and a personal page) that are switched only through two bottom tab layouts. Tab clicks set the
 * pager's current item. The registered page callback then restyles the tabs and stores the
 * selected index in MainTabStore, and initFragments reads that index back on the next creation
 * unless the launch intent carries a "tabPosition" extra. The back key is intercepted so the task
 * moves to the background instead of finishing, and the privacy dialog is shown on every resume
 * and dismissed on every pause.
 */
package com.welvodor.inohome.main.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.welvodor.inohome.base.R as StringR
import com.welvodor.inohome.base.ui.adapter.BaseFragmentsAdapter
import com.welvodor.inohome.base.utils.ClickUtils
import com.welvodor.inohome.base.utils.SpUtils
import com.welvodor.inohome.external.statistics.PalmHouseStatistics
import com.welvodor.inohome.main.R
import com.welvodor.inohome.main.databinding.MainActMainBinding
import dagger.hilt.android.AndroidEntryPoint
import dialog.PrivacyDialog
import base.BaseFragment2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import startup.StartupTasks
import statusbar.Callback2
import store.MainTabStore
import toast.ToastUtils
import com.welvodor.inohome.base.viewbinding.viewBindingActivity

@AndroidEntryPoint
@Route(path = "/module_main/main")
@ExperimentalCoroutinesApi
@FlowPreview
/**
 * @desc: 主界面 Activity
 */
class MainActivity : BaseMainActivity() {

    /**
     * Binding over the main_act_main layout; every view access in this class goes through it.
     */
    val mBinding: MainActMainBinding by viewBindingActivity(MainActMainBinding::bind)

    /**
     * The same callback instance is registered in onCreate and unregistered in onDestroy;
     * unregistering only works on the object that was registered, which lazy guarantees here.
     */
    val mOnPageChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        PageChangeListener()
    }

    val mPrivacyDialog by lazy {
        PrivacyDialog(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.main_act_main
    }

    override fun getStatusBarConfig() = object : Callback2 {
        override fun initImmersionBar() {
            ImmersionBar.with(this@MainActivity)
                .statusBarDarkFont(true)
                .navigationBarColor(android.R.color.white)
                .navigationBarDarkIcon(true)
                .init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From here on, each page change reaches onTabSelected, which restyles the tabs and saves
        // the index.
        mBinding.viewPager.registerOnPageChangeCallback(mOnPageChangeCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.viewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // a second back press within the interval moves the app to the background
            if (ClickUtils.isFastDoubleClick("main_MainActivity_onKeyDown", 1000L)) {
                moveTaskToBack(false)
            } else {
                ToastUtils.show(StringR.string.base_toast_quit_more)
            }
            // Returning true consumes the back key in both branches, so back never finishes this
            // activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads of intent, such as the tabPosition check
        // in initFragments, see the newest extras rather than the first launch's.
        setIntent(intent)
    }

    override fun initViews() {
        super.initViews()
        // The guide flag is only ever set to true here; once stored, this check skips the write.
        if (!SpUtils.getInstance().getBoolean("is_first_time_home_page_guide", false)) {
            SpUtils.getInstance().put("is_first_time_home_page_guide", true)
        }
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Swiping is off, so pages change only through the tab click listeners or code.
        mBinding.viewPager.isUserInputEnabled = false
        StartupTasks.run()
    }

    override fun onPause() {
        super.onPause()
        mPrivacyDialog.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Shown on every resume and dismissed in onPause, so coming back from the background shows
        // it again.
        mPrivacyDialog.show()
    }


    override fun initFragments() {
        super.initFragments()

        // A null result from either route is skipped below, so the list can hold zero, one or two
        // pages.
        val homeFragment = ARouter.getInstance()
            .build("/module_product/ProductFragment")
            .navigation()
        val personalFragment = ARouter.getInstance()
            .build("/module_user/personal")
            .navigation()

        val fragments = mutableListOf<BaseFragment2>()
        if (homeFragment != null)
            fragments.add(homeFragment as BaseFragment2)

        if (personalFragment != null)
            fragments.add(personalFragment as BaseFragment2)

        val parentFragmentManager = supportFragmentManager
        val adapter = BaseFragmentsAdapter(parentFragmentManager, lifecycle).apply {
            updateFragments(fragments)
        }

        mBinding.viewPager.adapter = adapter
        // The offscreen limit equals the page count, so with two pages both stay alive when
        // switching tabs.
        mBinding.viewPager.offscreenPageLimit = fragments.size

        if (intent.hasExtra("tabPosition")) {
            val tabPosition = intent.getIntExtra("tabPosition", 0)
            // Out-of-range values fall back to the first page; for example, a tabPosition of 5 or
            // -1 selects page 0.
            val position = if (tabPosition in 0..1)
                tabPosition
            else
                0
            mBinding.viewPager.currentItem = position
        } else {
            // Without the extra, the tab last saved by onTabSelected is restored without a scroll
            // animation.
            mBinding.viewPager.setCurrentItem(MainTabStore.getSelectedTab(), false)
        }
    }

    override fun initListeners() {
        super.initListeners()
        mBinding.homeLayout.setOnClickListener {
            PalmHouseStatistics.eventMainNavigationHome()
            // Selects page 0 with no item-count check.
            mBinding.viewPager.currentItem = 0
        }
        mBinding.userLayout.setOnClickListener {
            // The guard stops the click from selecting page 1 when only one fragment was loaded,
            // for example because one route returned null.
            val itemCount = mBinding.viewPager.adapter?.itemCount ?: 0
            if (itemCount > 1) {
                PalmHouseStatistics.eventMainNavigationUser()
                mBinding.viewPager.currentItem = 1
            }
        }
    }

    private fun onTabSelected(tab: Int) {
        // The index is saved before restyling. Indexes other than 0 and 1 are stored but change no
        // tab styling.
        MainTabStore.saveSelectedTab(tab)
        when (tab) {
            0 -> {
                setHomeTabChecked()
                setUserTabUnchecked()
                ImmersionBar.with(this).statusBarDarkFont(true).init()
            }

            1 -> {

                setHomeTabUnchecked()
                setUserTabChecked()
                ImmersionBar.with(this).statusBarDarkFont(true).init()
            }
        }
    }

    fun setHomeTabChecked() {
        mBinding.homeIcon.setImageResource(R.drawable.main_navigation_home_checked)
        mBinding.homeText.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.main_navigation_text_checked
            )
        )
    }

    fun setUserTabChecked() {
        mBinding.userIcon.setImageResource(R.drawable.main_navigation_user_checked)
        mBinding.userText.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.main_navigation_text_checked
            )
        )
    }

    fun setHomeTabUnchecked() {
        mBinding.homeIcon.setImageResource(R.drawable.main_navigation_home_unchecked)
        mBinding.homeText.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.main_navigation_text_unchecked
            )
        )
    }

    fun setUserTabUnchecked() {
        mBinding.userIcon.setImageResource(R.drawable.main_navigation_user_unchecked)
        mBinding.userText.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.main_navigation_text_unchecked
            )
        )
    }

    /**
     * Forwards each selected page index to onTabSelected, so the tab styles follow the pager
     * whether the change came from a click or from initFragments.
     */
    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            onTabSelected(position)
        }
    }
}
