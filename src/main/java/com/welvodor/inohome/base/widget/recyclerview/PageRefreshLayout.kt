/*
 * A SmartRefreshLayout that keeps a page counter and turns pull-to-refresh and load-more gestures
 * into calls of one request callback with a page number and page size. The init block first sets
 * the library's header and footer texts, then reads the XML attributes and builds the header and
 * footer from them. Refresh and reloadPage restart at page 1, while load-more advances the
 * counter. Callers can step back with previousPage. Until setOnRequestBlock is called, the
 * gestures change the counter but request nothing.
 */
package com.welvodor.inohome.base.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.welvodor.inohome.base.utils.ColorUtils
import com.welvodor.inohome.base.utils.DensityUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.res.ColorRes2
import app.res.StringResources
import app.res3.ViewAttributes
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class PageRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {
    /**
     * These flags are read from XML in init, and their setters are private, so only init changes
     * them; setupRefreshLayout applies them.
     */
    var canRefresh = true
        private set
    var canLoadMore = false
        private set
    private var canRefreshAutoScroll = true
    private var canLoadMoreAutoScroll = true
    private var canAutoLoadMore = true
    var useSystemLoadMore = true
        private set
    /**
     * The page index is 1-based: a refresh sends 1, the first load-more sends 2, then 3 and so on.
     */
    private var pageIndex = 1
    private var pageSize = 15
    /**
     * This callback is null until setOnRequestBlock is called; every request path invokes it with
     * a safe call, so nothing is requested before then.
     */
    private var onRequestBlock: ((pageNum: Int, pageSize: Int) -> Unit)? = null

    companion object {}

    init {
        // 刷新头部与底部的默认文案
        ClassicsHeader.REFRESH_HEADER_PULLING = "Pull Down To Refresh"
        ClassicsHeader.REFRESH_HEADER_RELEASE = "Release To Refresh"
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "Refreshing..."
        ClassicsHeader.REFRESH_HEADER_LOADING = "Wait For Loading..."
        ClassicsHeader.REFRESH_HEADER_FINISH = ResourceUtils.getString(StringResources.base_text_load_success)
        ClassicsHeader.REFRESH_HEADER_FAILED = ResourceUtils.getString(StringResources.base_text_load_failed)
        ClassicsHeader.REFRESH_HEADER_UPDATE = "'Last Update' M-d HH:mm"
        ClassicsFooter.REFRESH_FOOTER_PULLING = "Pull Up To Load More"
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "Release To Load More"
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = "Wait For Refreshing..."
        ClassicsFooter.REFRESH_FOOTER_LOADING = ResourceUtils.getString(StringResources.base_text_loading)
        ClassicsFooter.REFRESH_FOOTER_FINISH = ResourceUtils.getString(StringResources.base_text_load_success)
        ClassicsFooter.REFRESH_FOOTER_FAILED = ResourceUtils.getString(StringResources.base_text_load_failed)
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "- No more data -"

        init(attrs)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh always restarts at page 1, whatever was loaded before.
        pageIndex = 1
        onRequestBlock?.invoke(pageIndex, pageSize)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // The index is incremented before the request, so after a failed load it stays one page
        // ahead unless previousPage is called.
        pageIndex++
        onRequestBlock?.invoke(pageIndex, pageSize)
    }

    private fun init(attrs: AttributeSet?) {
        // Attributes missing from XML fall back to defaults: refresh on, load-more off, the auto
        // options on, and a page size of 15.
        val typedArray = context.obtainStyledAttributes(attrs, ViewAttributes.PageRefreshLayout)
        canRefresh = typedArray.getBoolean(ViewAttributes.PageRefreshLayout_canRefresh, true)
        canLoadMore = typedArray.getBoolean(ViewAttributes.PageRefreshLayout_canLoadMore, false)
        canRefreshAutoScroll =
            typedArray.getBoolean(ViewAttributes.PageRefreshLayout_canRefreshAutoScroll, true)
        canLoadMoreAutoScroll =
            typedArray.getBoolean(ViewAttributes.PageRefreshLayout_canLoadMoreAutoScroll, true)
        canAutoLoadMore = typedArray.getBoolean(ViewAttributes.PageRefreshLayout_canAutoLoadMore, true)
        useSystemLoadMore = typedArray.getBoolean(ViewAttributes.PageRefreshLayout_useSystemLoadMore, true)
        pageSize = typedArray.getInteger(ViewAttributes.PageRefreshLayout_pageSize, 15)

        setupRefreshLayout()
        typedArray.recycle()
    }

    /**
     * This adds a header, footer and listener only for flags that are true; because the flags
     * change only in init, calling it again rebuilds the same setup.
     */
    fun setupRefreshLayout() {
        // 配置下拉刷新
        setEnableRefresh(canRefresh)
        // 配置上拉加载配置
        setEnableLoadMore(canLoadMore)
        // 刷新控件
        if (canRefresh) {
            val classicsHeader = ClassicsHeader(context)
            setRefreshHeader(classicsHeader)
            setOnRefreshListener { onRefresh(it) }
            // The content stays touchable while a refresh runs.
            setDisableContentWhenRefresh(false)
            setEnableScrollContentWhenRefreshed(canRefreshAutoScroll)
        }

        if (canLoadMore) {
            // The footer is built only when load-more is on, with 12sp title text and 16dp of top
            // and bottom padding.
            val classicsFooter = ClassicsFooter(context).setAccentColor(ColorUtils.color2Argb(ColorRes2.common_text_light))
                .setTextSizeTitle(TypedValue.COMPLEX_UNIT_SP, 12f).setFinishDuration(View.VISIBLE)
                .setSpinnerStyle(SpinnerStyle.FixedFront)
                .also {
                    it.setPadding(
                        it.paddingLeft,
                        DensityUtils.dp2px(16f),
                        it.paddingRight,
                        DensityUtils.dp2px(16f)
                    )
                }
            setRefreshFooter(classicsFooter)
            setOnLoadMoreListener { onLoadMore(it) }

            // The drag rate of 0.5 moves the content half the finger's distance, and it springs
            // back in 300 ms.
            setDragRate(0.5f)
            setReboundDuration(300)
            setEnableAutoLoadMore(canAutoLoadMore)
            // Load-more still triggers when the list is shorter than the screen.
            setEnableLoadMoreWhenContentNotFull(true)
            setEnableScrollContentWhenLoaded(canLoadMoreAutoScroll)
            setEnableFooterFollowWhenNoMoreData(true)
            setDisableContentWhenLoading(false)
        }
    }

    fun resetPage() {
        pageIndex = 1
    }

    fun previousPage() {
        // The index is not clamped: from page 1 it gives 0, for which isFirstPage returns false.
        pageIndex--
    }

    fun isFirstPage(): Boolean {
        return (pageIndex == 1)
    }

    /**
     * This resets to page 1 and calls the callback directly, rather than going through the refresh
     * listener and its header.
     */
    fun reloadPage() {
        resetPage()
        onRequestBlock?.invoke(pageIndex, pageSize)
    }

    fun setOnRequestBlock(onRequestBlock: (pageNum: Int, pageSize: Int) -> Unit) {
        this.onRequestBlock = onRequestBlock
    }
}
