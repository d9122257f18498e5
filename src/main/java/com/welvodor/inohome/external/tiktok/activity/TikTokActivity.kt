/*
 * Shows a vertical-swipe video list loaded from bundled assets in a ViewPager, using a single
 * VideoView moved between pages. The page-change listener records the page before each drag and
 * works out the scroll direction. It pauses preloading while scrolling and resumes it once the
 * pager settles. On each new selection, playAt finds the attached page for that position, detaches
 * and releases the player, and gives it the URL from PreloadManager. It then attaches the player
 * to that page's container. initData loads the list and plays page 0 after layout, and onDestroy
 * clears all preload tasks and cached data.
 */
package com.welvodor.inohome.external.tiktok.activity

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.base.activity.BaseVideoActivity
import video.VideoItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.welvodor.inohome.external.tiktok.R
import app.adapter.TikTokPagerAdapter
import com.welvodor.inohome.external.tiktok.databinding.TiktokActivityBinding
import com.welvodor.inohome.external.tiktok.widget.controller.TikTokController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import log.Logger
import preload.PreloadHelper
import preload.PreloadManager
import app.player.TextureRenderViewFactory
import statusbar.Callback2
import titlebar.TitleBarBuilder
import util.VideoListLoader
import util.VideoPlayerHelper
import com.welvodor.inohome.base.viewbinding.viewBindingActivity
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.VideoView

@AndroidEntryPoint
@FlowPreview
@ExperimentalCoroutinesApi
@Route(path = "/external_tiktok/list")
class TikTokActivity : BaseVideoActivity<VideoView>() {

    private val mBinding: TiktokActivityBinding by viewBindingActivity(TiktokActivityBinding::bind)

    /**
     * This is the page that holds the player. It starts at 0, matching the first playAt(0), and is
     * updated only when playAt finds the page.
     */
    private var mCurrentPosition = 0

    override fun getLayoutId() = R.layout.tiktok_activity

    /**
     * One player instance is reused for every page. It is created on first access together with
     * its lazily built controller.
     */
    override val player: VideoView by lazy {
        val player = xyz.doikki.videoplayer.player.VideoView(this)
        player.setLooping(true)
        // 使用自定义的surface
        player.setRenderViewFactory(TextureRenderViewFactory.create())
        player.setVideoController(mController)
        player
    }

    private val mController: BaseVideoController by lazy {
        TikTokController(this)
    }

    private val mPreloadManager: PreloadManager by lazy {
        PreloadManager.getInstance(this)
    }

    private val mVideoList by lazy {
        mutableListOf<VideoItem>()
    }

    private fun loadTiktokData() {
        // This appends to the list, so calling it twice would show every video twice.
        mVideoList.addAll(VideoListLoader.getTiktokDataFromAssets(this))
        mBinding.viewPager.adapter?.notifyDataSetChanged()
    }

    private fun initViewPager() {
        mBinding.viewPager.apply {
            // Keeping up to four pages on each side attached lets playAt find the selected page
            // among the ViewPager's children.
            offscreenPageLimit = 4
            adapter = TikTokPagerAdapter(mVideoList)
            overScrollMode = View.OVER_SCROLL_NEVER
            setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                private var previousPosition = 0
                private var scrollBackward = false
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        // 记录拖动前的状态
                        previousPosition = mBinding.viewPager.currentItem
                    }

                    // Preloading resumes only when the pager is idle. Dragging and settling both
                    // pause it around the current page in the recorded direction.
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        mPreloadManager.resumePreload(mCurrentPosition, scrollBackward)
                    } else {
                        mPreloadManager.pausePreload(mCurrentPosition, scrollBackward)
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // A callback at the drag's starting page leaves the direction unchanged.
                    // Dragging back from page 3 reports position 2, and since 2 < 3,
                    // scrollBackward becomes true.
                    if (position == previousPosition) {
                        return
                    }

                    // 这是通过 当前所处的位置 比较之前的位置
                    scrollBackward = position < previousPosition
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Selecting the page already playing, such as page 0 right after start, does
                    // not restart the player.
                    if (position == mCurrentPosition) return
                    playAt(position)
                }
            })
        }
    }

    /**
     * 播放 -- 切换播放的位置被触发
     */
    private fun playAt(position: Int) {
        val viewPager = mBinding.viewPager
        // Only attached children are searched. If the selected page has no attached view, nothing
        // plays and mCurrentPosition keeps its old value.
        val count = viewPager.childCount
        for (i in 0 until count) {
            val itemView = viewPager.getChildAt(i)
            // Every child needs a TikTokPagerAdapter.TikTokHolder tag or this cast throws.
            val holder = itemView.tag as TikTokPagerAdapter.TikTokHolder
            if (holder.position != position) continue
            // 删除当前PlayerView
            player.release()
            VideoPlayerHelper.removeViewFromParent(player)

            // 把PlayerView添加到ItemView中
            val videoItem = mVideoList[position]

            val playUrl = mPreloadManager.getPlayUrl(videoItem.videoUrl)
            Logger.debug("startPlay: position: $position  url: $playUrl")
            player.setUrl(playUrl)
            mController.addControlComponent(holder.tikTokView, true)
            // Index 0 puts the player below the page's other views, such as the control overlay.
            holder.container.addView(player, 0)
            player.start()
            mCurrentPosition = position
            break
        }
    }

    override fun getStatusBarConfig(): Callback2 = TitleBarBuilder(
        R.id.toolbar,
        true,
        getColor(R.color.common_white),
        this
    )

    override fun initViews() {
        super.initViews()
        mBinding.toolbar.setLeftTintColor(R.color.common_white)
        mBinding.toolbar.setBackgroundResource(R.color.common_transparent)
        initViewPager()
    }

    override fun initData() {
        super.initData()
        loadTiktokData()
        mBinding.viewPager.currentItem = 0
        // Posting waits until the pager has laid out its children, so playAt can find page 0.
        mBinding.viewPager.post { playAt(0) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending preload tasks are removed before the cache is cleared.
        mPreloadManager.removeAllPreloadTask()
        PreloadHelper.clearAllCache(this)
    }

}
