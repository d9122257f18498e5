/*
 * A follow/unfollow button for one bound user that sends requests through a StarViewModel taken
 * from the view tree. bindUser sets the target user, and onAttachedToWindow fetches the ViewModel
 * and registers with EventBus. A click calls star or cancelStar depending on isChecked and applies
 * the resulting status through setStarStatus. Each status change is also posted as a sticky
 * RefreshStarStatusEvent, so other instances bound to the same user update, but this posting stops
 * after the host lifecycle pauses and resumes when it resumes. Construction throws unless the view
 * sits inside a BaseActivity.
 */
package com.welvodor.inohome.base.widget.check

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.welvodor.inohome.base.bridge.event.post.CancelStarEvent
import com.welvodor.inohome.base.bridge.event.post.RefreshStarStatusEvent
import com.welvodor.inohome.base.bridge.event.post.StarStatusEvent
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.constant.LogTag
import com.welvodor.inohome.base.utils.DensityUtils
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.widget.controller.observeLoading
import com.welvodor.inohome.base.widget.helper.DialogHelper
import com.welvodor.inohome.base.widget.viewmodel.StarViewModel
import com.welvodor.inohome.external.statistics.PalmHouseStatistics
import viewext.ViewUtils
import app.view.TextViewUtils.setDrawable
import base.BaseActivity
import toast.ToastUtils
import res.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 文字图标按钮（加/取消关注），点击通过viewModel进行关注请求
 */
@ExperimentalCoroutinesApi
@FlowPreview
class StarCheckText @JvmOverloads @Throws(Exception::class) constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : androidx.appcompat.widget.AppCompatCheckedTextView(context, attrs, defStyle) {

    /**
     * Shared sizes computed once for all instances; defaultPaddingIconText is only the fallback
     * when the XML gives no paddingIconText.
     */
    companion object {
        private val paddingSmall = DensityUtils.dpToPx(6f)
        private val paddingTiny = DensityUtils.dpToPx(4f)
        private val defaultPaddingIconText = DensityUtils.dpToPx(20f)  // 默认图标间距默认值

        @DrawableRes
        private val statusBackground = R.drawable.base_star_status_bg
    }


    // 当前点击该view的ViewModel对象
    private var viewModel: StarViewModel? = null

    // 当前绑定的用户id
    private var userId: String? = null

    /**
     * Read-only access so callers can check which user is bound without changing it.
     */
    val bindUserId: String?
        get() {
            return userId
        }
    private var userName: String? = null

    // 通知是否可用
    private var notifyEnabled = true



    // 跳转页面来源，默认准备为空字符串
    private var from: String? = ""


    /**
     * Gates the broadcast in notifyStarStatus: while paused, a status change still redraws this
     * view but is not posted. notifyEnabled starts true, so a view that never found a lifecycle
     * always posts.
     */
    private val mVisibleObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            notifyEnabled = false
            LogUtils.i("用户为：$userName-${userId}的关注按钮不可见")
        }

        override fun onResume(owner: LifecycleOwner) {
            notifyEnabled = true
        }
    }

    // 是否吸附在父控件右边
    private var gravityEnd = false

    // 未关注状态的图标，如果不传则为“ + ”
    private var notStarIcon: Int = 0

    // 互相关注的状态是否显示
    // true, 互相关注
    // false，已关注
    private var needStarEachOther = false

    /**
     * -1F is the "not set in XML" marker; init then falls back to 14sp.
     */
    private var starTextSize: Float = 0F
    //图标文字间距
    private var paddingIconText: Int = 0

    // 文字颜色
    private var starTextColor: Int = 0

    /**
     * Set in init and used as the owner when observing request results and loading state.
     */
    private lateinit var activity: BaseActivity

    init {
        // attrs may be null, in which case every default below applies: the plus icon, the default
        // colour selector and default paddings.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarCheckText)
        gravityEnd =
            typedArray.getBoolean(R.styleable.StarCheckText_isGravityEnd, false)
        needStarEachOther = typedArray.getBoolean(R.styleable.StarCheckText_needStarEachOther, false)
        notStarIcon = typedArray.getResourceId(
            R.styleable.StarCheckText_notStarIcon,
            R.drawable.base_ic_white_plus
        )
        starTextSize = typedArray.getDimension(R.styleable.StarCheckText_starTextSize, -1F)
        paddingIconText = typedArray.getDimensionPixelOffset(R.styleable.StarCheckText_paddingIconText, defaultPaddingIconText)
        // Holds a colour resource id, not a colour; it is resolved to a ColorStateList further
        // down.
        starTextColor = typedArray.getResourceId(R.styleable.StarCheckText_starTextColor, R.color.base_selector_white_black_color)
        typedArray.recycle()

        // Only vertical padding is fixed here; horizontal padding is set per state by the show
        // methods.
        setPadding(paddingLeft, paddingSmall, paddingRight, paddingSmall)
        setTypeface(null, Typeface.BOLD)
        gravity = if (gravityEnd) Gravity.END or Gravity.CENTER_VERTICAL else Gravity.CENTER
        textAlignment = TEXT_ALIGNMENT_CENTER
        if (starTextSize != -1F) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, starTextSize)
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }

        // The default background and a fixed width of 6 ems apply only when the layout gave no
        // background, so a custom background keeps its own width.
        if (background == null) {
            setBackgroundResource(statusBackground)
            setEms(6)
        }
        setTextColor(ContextCompat.getColorStateList(context, starTextColor))

        activity = (ViewUtils.getActivity(this) as? BaseActivity) ?: throw Exception("the Activity must extends BaseActivity")

        initListener()
    }

    // 绑定点击事件
    private fun initListener() {
        // All request logic hangs off this click handler; the no-op toggle keeps a click from
        // changing isChecked by itself.
        ViewUtils.setSingleClickListener(this) {
            // isChecked mirrors the last applied status: checked means status 2 or 3, so a click
            // asks to unfollow after confirmation; unchecked means status 1, so the click follows
            // at once.
            if (isChecked) {
                DialogHelper.create2ButtonDialog(context, "是否不再关注此人?") {
                    // checkUserId only shows a toast; the userId?.let below is what skips the
                    // request when no user is bound.
                    checkUserId()
                    userId?.let {
                        if (LoginHelper.isLogin()) {
                            // If the ViewModel was not obtained on attach, viewModel is null and
                            // nothing happens. The cancel result is ignored and the status is
                            // forced to 1 (not followed).
                            viewModel?.cancelStar(it)?.observe(activity) { integer ->
                                notifyStarStatus(1)
                                // Posted plainly, not sticky, and regardless of notifyEnabled.
                                userId?.let { id -> EventBus.getDefault().post(CancelStarEvent(id)) }
                                // Statistics are recorded only for these sources; from defaults to
                                // an empty string, so nothing is recorded unless setFrom was
                                // called.
                                if(from == "CircleSquareFragment" || from == "CircleFollowFragment" || from == "CircleHotFragment" || from == "CircleCreamFragment" ){
                                    PalmHouseStatistics.eventHomeCircleFocus(userId, userName, "取消关注")
                                }
                            }
                        } else {
                            UserJumpUtil.jumpLoginHomePage()
                        }
                    }
                }.show()
            } else {
                checkUserId()
                userId?.let {
                    if (LoginHelper.isLogin()) {
                        // The returned starStatus is applied as given, so after following the view
                        // can show either 2 or 3.
                        viewModel?.star(it)?.observe(activity) { result ->
                            notifyStarStatus(result.starStatus)
                            if(from == "CircleSquareFragment" || from == "CircleFollowFragment" || from == "CircleHotFragment" || from == "CircleCreamFragment" ){
                                PalmHouseStatistics.eventHomeCircleFocus(userId, userName, "关注")
                            }
                        }
                    } else {
                        UserJumpUtil.jumpLoginHomePage()
                    }
                }
            }
        }
    }

    /**
     * 通过该方法绑定数据，绑定的是当前登录用户时隐藏
     *
     * @param userId   需要绑定的用户id信息
     * @param userName 通知备用
     */
    fun bindUser(userId: String, userName: String) {
        // bindUser does not redraw the status; call setStarStatus for that. Bind before attach,
        // because the sticky event delivered at registration is matched against userId.
        this.userId = userId
        this.userName = userName

        // Hides the button on the logged-in user's own profile; a null login id never matches, so
        // the button stays visible.
        if (userId == LoginHelper.getUserId()) {
            ViewUtils.setVisible(this, false)
        } else {
            ViewUtils.setVisible(this, true)
        }
    }

    /**
     * Only warns; it does not stop the caller.
     */
    private fun checkUserId() {
        if (userId == null) {
            ToastUtils.show("$userName${'的'}userId不能为空")
            return
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering delivers the latest sticky RefreshStarStatusEvent to refreshStarStatus right
        // away; detach unregisters to keep the pair balanced.
        EventBus.getDefault().register(this)
        // 获取ViewTree中的ViewModel对象
        findViewTreeViewModelStoreOwner()?.let {
            try {
                // The ViewModel is scoped to the nearest store owner, so all buttons under that
                // owner share one instance; on failure viewModel keeps its previous value and the
                // error is only logged.
                viewModel = ViewModelProvider(it).get(StarViewModel::class.java)
            } catch (e: Exception) {
                LogUtils.e(LogTag.ComponentView.COMMON_STAR,
                    e.message +
                            ", parent is ${this.parent}, activity is ${ViewUtils.getActivity(this)}")
            }
            // Nested inside the store-owner branch, so the visibility observer is added only when
            // a ViewModelStoreOwner was found as well.
            findViewTreeLifecycleOwner()?.let {
                it.lifecycle.addObserver(mVisibleObserver)
                viewModel?.apply {
                    observeLoading(activity)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        // Removing the observer keeps a detached view from being held by the lifecycle.
        findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(mVisibleObserver)
    }

    // 显示加关注
    private fun showFollow() {
        // Unchecked is what makes the next click send a follow request. With gravityEnd the tiny
        // padding keeps the text close to the end edge; otherwise paddingIconText surrounds the
        // icon on both sides.
        isChecked = false
        text = "关注"
        setDrawable(this, notStarIcon)
        setPadding(
            if (gravityEnd) paddingTiny else paddingIconText,
            paddingTop,
            if (gravityEnd) paddingTiny else paddingIconText,
            paddingBottom
        )

    }

    // 显示互相关注
    private fun showMutualFollow() {
        // Checked, so the next click asks to unfollow.
        isChecked = true
        text = "互相关注"
        setDrawable(this, null)
        setPadding(paddingTiny, paddingTop, paddingTiny, paddingBottom)

    }

    // 显示已关注
    private fun showFollowed() {
        // Same checked state and padding as mutual follow, only the label differs.
        isChecked = true
        text = "已关注"
        setDrawable(this, null)
        setPadding(paddingTiny, paddingTop, paddingTiny, paddingBottom)

    }

    /**
     * 用于接收通知的粘性事件，等待关注状态改变时通知自身更新，注意：发布消息时应该为粘性发布
     * @param event 发布事件的对象，通过它可以判断是否是本人的通知
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun refreshStarStatus(event: RefreshStarStatusEvent) {
        //判断是否是本人UserId的状态改变
        if (event.userId == userId) {
            // EventBus keeps only the last sticky event of this type, so when A then B change
            // status, a view for A that attaches afterwards gets no update from it.
            setStarStatus(event.starStatus)
        }
    }

    // 通知其他StarCheckText进行变更
    private fun notifyStarStatus(starStatus: Int) {
        // Always redraws locally; this view also receives its own sticky post, which simply
        // repeats the same status.
        setStarStatus(starStatus)
        if (notifyEnabled) {
            EventBus.getDefault().postSticky(RefreshStarStatusEvent(userId, starStatus))
            EventBus.getDefault().post(StarStatusEvent(userId, starStatus))
            LogUtils.i("通知用户为：$userName-${userId}的关注状态改变：$starStatus")
        }
    }

    // 设置关注状态
    fun setStarStatus(starStatus: Int) {
        // 1 is not followed, 2 followed, 3 mutual; any other value leaves the view unchanged.
        when (starStatus) {
            // 未关注
            1 -> {
                showFollow()
            }
            // 已关注
            2 -> {
                showFollowed()
            }
            // 互相关注
            3 -> {
                // Without needStarEachOther, mutual follow is shown the same as followed.
                if (needStarEachOther) {
                    showMutualFollow()
                } else {
                    showFollowed()
                }
            }
        }
    }

    /**
     * Compared against fixed fragment names to decide whether a follow or unfollow is recorded in
     * statistics.
     */
    fun setFrom(from: String?) {
        this.from = from
    }

    /**
     * Only setStarStatus changes isChecked, so the view stays in step with the server status.
     */
    override fun toggle() {
        // 屏蔽点击切换勾选状态
    }
}
