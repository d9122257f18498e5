/*
 * Shows a horizontal strip of a user's medals with a title and a count, and turns any tap on it
 * into a jump to that user's medal wall. The binding inflates its layout straight into this
 * LinearLayout. The init block then sets up the horizontal list and the click wiring, in that
 * order. Item taps and title taps both go through performClick, so they reach the one handler set
 * on the view itself. userId is shared state: setMedalList reads it to pick the title, so it
 * should be set before the list is given.
 */
package com.welvodor.inohome.base.widget.recyclerview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.utils.MedalJumpUtil
import com.welvodor.inohome.external.statistics.PalmHouseStatistics
import app.binding.MedalListBinding
import app.medal.adapter.MedalAdapter
import viewext.ViewUtils

class MedalListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * The layout is inflated with this view as parent, so its views attach directly here; an
     * Activity context uses its own inflater, and any other context falls back to
     * LayoutInflater.from.
     */
    private val binding: MedalListBinding = if (context is Activity) {
        MedalListBinding.inflate(context.layoutInflater, this)
    } else {
        MedalListBinding.inflate(LayoutInflater.from(context), this)
    }
    /**
     * Created on first use, which is the assignment to the RecyclerView in initRecyclerView during
     * init.
     */
    private val mAdapter by lazy { MedalAdapter() }
    var userId: String? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        initRecyclerView()
        initListeners()
    }

    /**
     * Every click path (the view, a list item, the title) ends here; a click while userId is still
     * null is ignored.
     */
    private fun onMedalClick(view: View) {
        checkUserBound()
        // 需要判断是否是自己账号，如果是自己账号，则发埋点
        userId?.let {
            // The statistics event fires only for the viewer's own id, while the jump happens for
            // any non-null id.
            if (LoginHelper.isSelf(it)) {
                PalmHouseStatistics.eventHomePageEnterMyUserMedal()
            }
            MedalJumpUtil.jumpOtherMedalWallActivity(it)
        }
    }

    private fun checkUserBound() {
        if (null == userId) {
            return
        }
    }

    private fun initListeners() {
        ViewUtils.setClickListener(this) { onMedalClick(it) }
        // Item taps call performClick, so they share the view's listener instead of opening
        // anything for the tapped item.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            performClick()
        }
        ViewUtils.setClickListener(binding.baseTvMedal) { performClick() }
    }

    private fun initRecyclerView() {
        binding.baseRvMedal.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mAdapter
        }
    }

    fun setMedalList(medalList: List<String>?) {
        // A null userId is checked as an empty string, so the title choice is left to what isSelf
        // returns for "".
        binding.baseTvMedal.text = if (LoginHelper.isSelf(userId ?: "")) {
            "我的勋章"
        } else {
            "TA的勋章"
        }
        // Null and empty lists are handled alike: both clear the count text and empty the adapter.
        if (medalList.isNullOrEmpty()) {
            binding.baseTvMedalCount.text = ""
            mAdapter.setList(emptyList())
        } else {
            // The count shows the full size while only the first five are listed; for example,
            // eight medals show "x8" with five icons.
            binding.baseTvMedalCount.text = "x${medalList.size}"
            mAdapter.setList(medalList.take(5))
        }
    }
}
