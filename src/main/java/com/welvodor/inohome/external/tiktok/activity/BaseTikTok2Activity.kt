/*
 * Shows an abstract full-screen feed of videos in a vertical ViewPager2 and plays one at a time
 * through a single shared VideoView. The refresh layout's page request calls the view model's
 * loadVideos with getTopId() from the subclass. Each page emitted by pageFlow is converted to
 * VideoItem objects and either replaces or extends the adapter's list. Selecting a page posts
 * playPosition, which moves the player into that page's holder. Scroll state pauses or resumes
 * preloading around currentPosition in the drag direction.
 */
package com.welvodor.inohome.external.tiktok.activity

import android.view.View
import androidx.activity.viewModels
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapter.TikTokFeedAdapter
import app.base.activity.BaseVideoActivity
import com.welvodor.inohome.external.tiktok.databinding.TiktokActivity2Binding
import app.player.TextureRenderViewFactory
import util.VideoPlayerHelper
import preload.PreloadManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.welvodor.inohome.base.bridge.data.remote.request.java.JaVideoRequest
import com.welvodor.inohome.base.bridge.module.PageInfo
import com.welvodor.inohome.base.bridge.module.video.TikTokVideo
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.SpUtils
import com.welvodor.inohome.base.widget.controller.collectIn
import com.welvodor.inohome.base.widget.controller.observeLayoutState
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.base.widget.controller.observeRefresh
import com.welvodor.inohome.base.widget.helper.initCommonStateLayout
import com.welvodor.inohome.external.tiktok.R
import com.welvodor.inohome.external.tiktok.adapter.TikTok2ViewHolder
import com.welvodor.inohome.external.tiktok.comment.viewmodel.TikTokViewModel
import com.welvodor.inohome.external.tiktok.widget.controller.TikTokController
import statusbar.Callback2
import titlebar.TitleBarBuilder
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import com.welvodor.inohome.base.viewbinding.viewBindingActivity
import video.VideoItem
import xyz.doikki.videoplayer.controller.BaseVideoController
import xyz.doikki.videoplayer.player.VideoView

@ExperimentalCoroutinesApi
@FlowPreview
abstract class BaseTikTok2Activity: BaseVideoActivity<VideoView>() {

    val mBinding: TiktokActivity2Binding by viewBindingActivity(TiktokActivity2Binding::bind)

    /**
     * Filled from intent extras by ARouter injection in initView; together with sourceType it goes
     * both to the adapter and to JaVideoRequest.getFrom.
     */
    @Autowired
    @JvmField
    var isOneVideo: Boolean = false // 是否是单个视频

    @Autowired
    @JvmField
    var sourceType: Int = 1 // 数据来源类型

    @Autowired
    @JvmField
    var topCommentId: String = "" // 定位的一级评论Id

    @Autowired
    @JvmField
    var msgType: String = "" // 消息类型

    /**
     * Supplied by the subclass and sent as the top id on every page load request.
     */
    abstract fun getTopId() : String

    private val viewModel by viewModels<TikTokViewModel>()

    /**
     * One player shared by all pages: playPosition detaches it and attaches it to whichever holder
     * is selected, and looping repeats the current video until the page changes.
     */
    private val playerView by lazy {
        VideoView(this).apply {
            setLooping(true)
            setRenderViewFactory(TextureRenderViewFactory.create())
            setVideoController(controller)
        }
    }

    /**
     * Each playback adds the selected holder's vTikTok and vProgress to this controller.
     */
    private val controller: BaseVideoController by lazy { TikTokController(this) }

    /**
     * Holds preload tasks that are paused and resumed while scrolling and removed in onDestroy.
     */
    private val preloadManager by lazy { PreloadManager.getInstance(this) }

    override val player: VideoView get() = playerView

    /**
     * Lazy, so it captures the four route fields at its first read; that read must come after
     * ARouter injection.
     */
    private val adapter by lazy { TikTokFeedAdapter(sourceType,isOneVideo,topCommentId,msgType) }

    /**
     * Adapter position now playing; it starts at 0, so onPageSelected ignores page 0 until another
     * page has played.
     */
    private var currentPosition: Int = 0

    /**
     * Inner RecyclerView of the ViewPager2, taken in initViewPager; if the first child is not one,
     * playPosition does nothing.
     */
    private var recyclerView: RecyclerView? = null

    override fun getLayoutId() = R.layout.tiktok_activity2

    override fun getStatusBarConfig(): Callback2 = TitleBarBuilder(R.id.toolbar, true, getColor(R.color.common_white), this)

    override fun onDestroy() {
        super.onDestroy()
        preloadManager.removeAllPreloadTask()
    }

    @CallSuper
    override fun initObserver() {
        super.initObserver()
        viewModel.observeLoading(this)
        // State value 0 tints the title bar's left icon white, any other value black.
        viewModel.observeLayoutState(mBinding.stateLayout, this) {
            if (it == 0) mBinding.titleBar.setLeftTintColor(R.color.common_white)
            else mBinding.titleBar.setLeftTintColor(R.color.common_black)
        }
        viewModel.observeRefresh(mBinding.refreshLayout, this)
        // Each emitted page goes to setVideoList, which replaces or appends the adapter data.
        viewModel.pageFlow().collectIn(this) {
            setVideoList(it)
        }
    }

    @CallSuper
    override fun initView() {
        super.initView()
        // Must run before initViewPager, which is the first place the lazy adapter is read.
        ARouter.getInstance().inject(this)
        mBinding.titleBar.setLeftTintColor(R.color.common_white)
        mBinding.titleBar.setBackgroundResource(R.color.common_transparent)
        initViewPager()
        //初始化下拉刷新控件
        mBinding.refreshLayout.setOnRequestBlock { page ,pageSize->
            val type = JaVideoRequest.getFrom(sourceType ,isOneVideo)
            viewModel.loadVideos(type, getTopId(), page ,pageSize)
        }


        // The flag is written as soon as the guide shows, so the next launch hides it even if it
        // was never tapped.
        if (!SpUtils.getInstance().getBoolean("is_first_time_tiktok_page_guide", false)) {
            SpUtils.getInstance().putBoolean("is_first_time_tiktok_page_guide", true)
            mBinding.vGuide.visibility = View.VISIBLE
        } else {
            mBinding.vGuide.visibility = View.GONE
        }

        mBinding.vGuide.setOnClickListener {
            SpUtils.getInstance().putBoolean("is_first_time_tiktok_page_guide", true)
            mBinding.vGuide.visibility = View.GONE
        }
        // Retry from the state layout reloads through the refresh layout, which runs the request
        // block above again.
        mBinding.stateLayout.initCommonStateLayout { mBinding.refreshLayout.reloadPage() }
    }

    private fun initViewPager() {
        with(mBinding.viewPager) {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            // Keeps up to four pages on each side laid out, so neighbouring holders stay attached
            // as RecyclerView children.
            offscreenPageLimit = 4
            adapter = this@BaseTikTok2Activity.adapter
            overScrollMode = View.OVER_SCROLL_NEVER
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Page where the drag started, and whether the scroll heads to a lower index; the
                // flag is passed to the preload manager as the direction.
                private var lastPosition = 0
                private var isBackward = false

                // ViewPager滑动状态改变监听器
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    //当页面选择状体发生改变的时候预加载方向还没有，通过手势计算齐预加载方向
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        lastPosition = currentItem
                    }

                    //停止滑动状态执行预加载
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        // Preloading resumes only when scrolling stops and is paused while
                        // dragging or settling.
                        preloadManager.resumePreload(currentPosition, isBackward)
                    } else {
                        preloadManager.pausePreload(currentPosition, isBackward)
                    }
                }

                // ViewPager滑动监听器
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    if (position == lastPosition) return
                    // Example: dragging from page 5 upward reports position 4, so isBackward
                    // becomes true; dragging downward keeps reporting 5, which returns early.
                    isBackward = position < lastPosition
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (position == currentPosition) return
                    // Posted so the new page is laid out and its holder can be found among the
                    // children before playback.
                    this@with.post {
                        playPosition(position)
                    }
                }
            })
            recyclerView = getChildAt(0) as? RecyclerView
        }

    }

    /**
     * Plays only if a holder at adapter position y is attached; otherwise nothing starts and
     * currentPosition is unchanged.
     */
    private fun playPosition(y: Int) {
        recyclerView?.apply {
            for (i in 0 until childCount) {
                getChildViewHolder(getChildAt(i))?.apply {
                    if (this is TikTok2ViewHolder && adapterPosition == y) {
                        // Release and detach first, because the single player may still sit inside
                        // the previous page's container.
                        playerView.release()
                        VideoPlayerHelper.removeViewFromParent(playerView)
                        //真实播放链接
                        val realPlayUrl = this@BaseTikTok2Activity.adapter.getItem(y).url
                        // The player gets the URL that the preload manager returns for the item's
                        // real URL.
                        val playUrl = preloadManager.getPlayUrl(realPlayUrl)
                        LogUtils.i("startPlay: position: $y  url: $playUrl")
                        playerView.setUrl(playUrl)
                        controller.addControlComponent(vTikTok, true)
                        controller.addControlComponent(vProgress, true)
                        vContainer.addView(playerView, 0)
                        playerView.start()
                        // Set only after start, so that reselecting this page is skipped.
                        currentPosition = y
                        return
                    }
                }
            }
        }
    }

    private fun setVideoList(info: PageInfo<TikTokVideo>) {
        // Null fields become empty strings, false or 0, and isV is true only when author.isV()
        // returns "1".
        val list = info.list.map { VideoItem().apply {
            userId = it.author?.userId ?: ""
            id = it.id ?: ""
            isV = it.author?.isV() == "1"
            focus = it.author?.focus ?: false
            hasLike = it.hasLike ?: false
            commentCount = it.postStatistics?.commentCount ?: 0
            content = it.content ?: ""
            avatar = it.author?.avatar ?: ""
            nickName = it.author?.nickName ?: ""
            frontCover = it.frontCover ?: ""
            likeCount = it.postStatistics?.likeCount ?: 0
            title = it.title ?: ""
            url = it.url ?: ""
        }
        }
        // playPosition(0) is posted explicitly because onPageSelected skips position 0 while
        // currentPosition is still 0; later pages are appended without touching playback.
        if (info.isFirstPage) {
            adapter.setList(list)
            mBinding.viewPager.setCurrentItem(0)
            mBinding.viewPager.post {
                playPosition(0)
            }
        } else {
            adapter.addData(list)
        }
    }
}
