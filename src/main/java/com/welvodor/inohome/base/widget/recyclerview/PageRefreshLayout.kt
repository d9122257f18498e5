package com.welvodor.inohome.base.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import cc.f_2
import com.welvodor.inohome.base.utils.ColorUtils
import com.welvodor.inohome.base.utils.DensityUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.res.ColorRes2
import app.res.StringResources
import app.res3.ViewAttributes
import dc.b

/**
 * Refresh layout that tracks a 1-based page index and passes it with pageSize to the request
 * block.
 */
class PageRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {
    var canRefresh = true
        private set
    var canLoadMore = false
        private set
    private var canRefreshAutoScroll = true
    private var canLoadMoreAutoScroll = true
    private var canAutoLoadMore = true
    var useSystemLoadMore = true
        private set
    private var pageIndex = 1
    private var pageSize = 15
    private var onRequestBlock: ((pageNum: Int, pageSize: Int) -> Unit)? = null

    companion object {}

    init {
        // 刷新头部与底部的默认文案
        ClassicsHeader.Q = "Pull Down To Refresh"
        ClassicsHeader.T = "Release To Refresh"
        ClassicsHeader.R = "Refreshing..."
        ClassicsHeader.S = "Wait For Loading..."
        ClassicsHeader.U = ResourceUtils.getString(StringResources.base_text_load_success)
        ClassicsHeader.V = ResourceUtils.getString(StringResources.base_text_load_failed)
        ClassicsHeader.W = "'Last Update' M-d HH:mm"
        ClassicsFooter.J = "Pull Up To Load More"
        ClassicsFooter.K = "Release To Load More"
        ClassicsFooter.M = "Wait For Refreshing..."
        ClassicsFooter.L = ResourceUtils.getString(StringResources.base_text_loading)
        ClassicsFooter.N = ResourceUtils.getString(StringResources.base_text_load_success)
        ClassicsFooter.O = ResourceUtils.getString(StringResources.base_text_load_failed)
        ClassicsFooter.P = "- No more data -"

        // Runs after the texts are set, because setupRefreshLayout creates the header and footer
        // here.
        init(attrs)
    }

    private fun onRefresh(refreshLayout: f_2) {
        // A refresh always restarts at page 1.
        pageIndex = 1
        onRequestBlock?.invoke(pageIndex, pageSize)
    }

    private fun onLoadMore(refreshLayout: f_2) {
        // The index advances before the request; callers can step back with previousPage().
        pageIndex++
        onRequestBlock?.invoke(pageIndex, pageSize)
    }

    private fun init(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, ViewAttributes.PageRefreshLayout)
        canRefresh = typedArray.getBoolean(ViewAttributes.PageRefreshLayout_canRefresh, true)
        canLoadMore = typedArray.getBoolean(ViewAttributes.PageRefreshLayout_canLoadMore, false)
        canRefreshAutoScroll =
            typedArray.getBoolean(ViewAttributes.PageRefreshLayout_canRefreshAutoScroll, true)
        canLoadMoreAutoScroll =
            typedArray.getBoolean(ViewAttributes.PageRefreshLayout_canLoadMoreAutoScroll, true)
        canAutoLoadMore = typedArray.getBoolean(ViewAttributes.PageRefreshLayout_canAutoLoadMore, true)
        useSystemLoadMore = typedArray.getBoolean(ViewAttributes.PageRefreshLayout_useSystemLoadMore, true)
        // Defaults to 15 when the attribute is absent.
        pageSize = typedArray.getInteger(ViewAttributes.PageRefreshLayout_pageSize, 15)

        setupRefreshLayout()
        typedArray.recycle()
    }

    /**
     * A header or footer is attached only for an enabled direction; each call creates new ones.
     */
    fun setupRefreshLayout() {
        // 配置下拉刷新
        J(canRefresh)
        // 配置上拉加载配置
        d(canLoadMore)
        // 刷新控件
        if (canRefresh) {
            val classicsHeader = ClassicsHeader(context)
            S(classicsHeader)
            O { onRefresh(it) }
            E(false)
            L(canRefreshAutoScroll)
        }

        if (canLoadMore) {
            val classicsFooter = ClassicsFooter(context).s(ColorUtils.color2Argb(ColorRes2.common_text_light))
                .w(TypedValue.COMPLEX_UNIT_SP, 12f).t(View.VISIBLE)
                .v(b.d)
                .also {
                    // 16dp top and bottom padding; the horizontal padding is kept.
                    it.setPadding(
                        it.paddingLeft,
                        DensityUtils.dp2px(16f),
                        it.paddingRight,
                        DensityUtils.dp2px(16f)
                    )
                }
            Q(classicsFooter)
            N { onLoadMore(it) }

            F(0.5f)
            P(300)
            G(canAutoLoadMore)
            I(true)
            K(canLoadMoreAutoScroll)
            H(true)
            D(false)
        }
    }

    fun resetPage() {
        pageIndex = 1
    }

    fun previousPage() {
        // No lower bound: calling this on page 1 gives 0, and isFirstPage() then returns false.
        pageIndex--
    }

    fun isFirstPage(): Boolean {
        return (pageIndex == 1)
    }

    /**
     * Requests page 1 again without a pull gesture.
     */
    fun reloadPage() {
        resetPage()
        onRequestBlock?.invoke(pageIndex, pageSize)
    }

    fun setOnRequestBlock(onRequestBlock: (pageNum: Int, pageSize: Int) -> Unit) {
        // Replaces any earlier block; without one, refresh and load-more only change pageIndex.
        this.onRequestBlock = onRequestBlock
    }
}
