/*
 * Shows the classification dialog's rows: the one whose rootId is PROVIDER_VALUE_MODE_EDIT holds
 * the currently selected primary classifications in a draggable three-column grid, and each other
 * row lists items that can be added. Tapping an item's modify icon moves it between the selected
 * row and its parent row, updating both the visible child adapter and tempData, a copy of the rows
 * that convert reads from so rebinding keeps local changes. updateData must run first to fill
 * tempData, since index lookups fall back to row 0. Edit mode is entered by the header button or a
 * drag, and confirmSelection either closes the dialog or passes the selected list to the select
 * callback.
 */
package com.welvodor.inohome.base.widget.dialog.classify

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.res.StringResources
import app.res3.LayoutIds
import app.res3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.welvodor.inohome.base.bridge.event.ChangeMainTabEvent
import com.welvodor.inohome.base.bridge.helper.LoginHelper
import com.welvodor.inohome.base.bridge.module.selection.PrimaryClassify
import com.welvodor.inohome.base.bridge.module.selection.RootClassify
import com.welvodor.inohome.base.bridge.utils.UserJumpUtil
import com.welvodor.inohome.base.utils.LogUtils
import com.welvodor.inohome.base.utils.ResourceUtils
import classify.EditablePrimaryClassifyAdapter
import classify.PrimaryClassifyAddAdapter as OtherPrimaryClassifyAdapter
import extensions.setAdapterWithEmpty
import toast.ToastUtils
import org.greenrobot.eventbus.EventBus

class RootClassifyAdapter(private val tabType: Int) :
    BaseQuickAdapter<RootClassify, RootClassifyHolder>(LayoutIds.base_item_dialog_classification), OnItemDragListener {

    /**
     * Child adapter of the most recently created edit-type row; add, remove, drag sync and the
     * edit-mode toggles all act on it.
     */
    private var primaryAdapter: EditablePrimaryClassifyAdapter? = null
    /**
     * Set by any add, remove or drag; from then on a tap or confirm hands the whole selection to
     * selectCallback instead of switching tab or just closing.
     */
    private var multiSelect = false
    // 主分类弹窗多选回调
    private var selectCallback: ((List<PrimaryClassify>, String?) -> Unit)? = null
    /**
     * Cleared in onDetachedFromRecyclerView.
     */
    private var closeDialogBlock: (() -> Unit)? = null
    /**
     * Holds either EDIT_MODE_INIT or EDIT_MODE_EDIT.
     */
    private var editMode: Int = EDIT_MODE_INIT
    /**
     * Mirrors data and is replaced row by row with copies on each add or remove; its indexes match
     * adapter positions because updateData fills both from the same list.
     */
    @get:JvmName("tempDataLazy")
    private val tempData by lazy { ArrayList<RootClassify>() }


    // 补充mode_edit RecyclerView 点击事件
    override fun bindViewClickListener(viewHolder: RootClassifyHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
        // In the edit row, the header button toggles edit mode.
        if (viewType == ITEM_VIEW_MODE_EDIT) {
            viewHolder.binding.tvwModify.setOnClickListener {
                if (editMode == EDIT_MODE_INIT) {
                    enterEditMode()
                } else if (editMode == EDIT_MODE_EDIT) {
                    exitEditMode()
                }
            }
            // 长按可以进入编辑模式，此处只监听编辑模式下的删除、非编辑模式下的点击
            val childAdapter =
                viewHolder.binding.itemRecyclerView.adapter as? EditablePrimaryClassifyAdapter
                    ?: return
            childAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == ViewIds.ivw_modify) {
                    val primaryClassify = (childAdapter.data[position] as PrimaryClassify)
                    removeSelected(primaryClassify)
                }
            }
            // Taps are ignored while editing. Before any change, a tap posts a ChangeMainTabEvent
            // for that item and closes the dialog; after a change, it confirms the whole selection
            // with the tapped id as point.
            childAdapter.setOnItemClickListener { _, _, position ->
                if (!isEditing()) {
                    if (!isMultiSelect()) {
                        EventBus.getDefault().post(
                            ChangeMainTabEvent(tabType, childAdapter.getItem(position).id)
                        )
                        exitEditMode()
                        closeDialogBlock?.invoke()
                    } else {
                        confirmSelection(childAdapter.getItem(position).id)
                    }
                }
            }
        } else if (viewType == ITEM_VIEW_MODE_ADD) {
            // 补充mode_add RecyclerView点击事件
            val childAdapter =
                viewHolder.binding.itemRecyclerView.adapter as? OtherPrimaryClassifyAdapter ?: return
            // In an add row, the same icon moves the item into the selected row.
            childAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == ViewIds.ivw_modify) {
                    val primaryClassify = (childAdapter.data[position] as PrimaryClassify)
                    addSelected(primaryClassify)
                }
            }
        }
    }

    override fun convert(holder: RootClassifyHolder, item: RootClassify) {
        holder.binding.tvwTitle.text = item.rootName
        when (holder.itemViewType) {
            ITEM_VIEW_MODE_EDIT -> {
                holder.binding.tvwModify.visibility = View.VISIBLE
                holder.binding.tvwModify.text = ResourceUtils.getString(StringResources.base_btn_edit)
                // Prefers the matching row in tempData over item so local adds and removes survive
                // rebinding; falls back to item.primaries when tempData has no row with that
                // rootId.
                primaryAdapter?.setList(getTempData().find { it.rootId == item.rootId }?.primaries ?: item.primaries)
            }

            ITEM_VIEW_MODE_ADD -> {
                holder.binding.tvwModify.visibility = View.GONE
                val childAdapter =
                    holder.binding.itemRecyclerView.adapter as OtherPrimaryClassifyAdapter
                childAdapter.setList(getTempData().find { it.rootId == item.rootId }?.primaries ?: item.primaries)
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.closeDialogBlock = null
    }

    /**
     * Each view type gets a three-column grid; the edit type's adapter is also stored in
     * primaryAdapter, so a later edit-type holder replaces the earlier reference.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): RootClassifyHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        when (viewType) {
            ITEM_VIEW_MODE_EDIT -> {
                holder.binding.itemRecyclerView.layoutManager =
                    GridLayoutManager(holder.binding.itemRecyclerView.context, 3)
                //分类
                primaryAdapter = EditablePrimaryClassifyAdapter().apply {
                    draggableModule?.run {
                        isDragEnabled = true
                        // This adapter listens to drags so that a drag start enters edit mode and
                        // a drag end syncs the new order.
                        setOnItemDragListener(this@RootClassifyAdapter)
                        itemTouchHelperCallback.setSwipeMoveFlags(ItemTouchHelper.START or ItemTouchHelper.END)
                    }
                }
                holder.binding.itemRecyclerView.adapter = primaryAdapter
            }

            ITEM_VIEW_MODE_ADD -> {
                holder.binding.itemRecyclerView.layoutManager =
                    GridLayoutManager(holder.binding.itemRecyclerView.context, 3)
                holder.binding.itemRecyclerView.setAdapterWithEmpty(
                    OtherPrimaryClassifyAdapter(),
                    LayoutIds.base_empty_classify
                )
            }
        }
        return holder
    }

    /**
     * Dragging an item is a second way into edit mode.
     */
    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        if (!isEditing()) {
            enterEditMode()
        }
    }

    /**
     * Writes the order left by the drag back into tempData.
     */
    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, position: Int) {
        syncPrimaryList()
    }

    override fun onItemDragMoving(
        source: RecyclerView.ViewHolder?,
        from: Int,
        target: RecyclerView.ViewHolder?,
        to: Int
    ) {
    }

    /**
     * Only the row whose rootId equals PROVIDER_VALUE_MODE_EDIT uses the edit layout; all others
     * use the add layout.
     */
    override fun getDefItemViewType(position: Int): Int =
        when (isSelectedItem(data[position])) {
            true -> ITEM_VIEW_MODE_EDIT
            false -> ITEM_VIEW_MODE_ADD
        }

    /**
     * 更新数据
     */
    fun updateData(datas: List<RootClassify>) {
        setList(datas)
        getTempData().clear()
        getTempData().addAll(datas)
    }

    fun setCloseDialogBlock(closeDialogBlock: () -> Unit) {
        this.closeDialogBlock = closeDialogBlock
    }

    fun enableMultiSelect() {
        this.multiSelect = true
    }

    fun setSelectCallback(callback: (List<PrimaryClassify>, String?) -> Unit) {
        this.selectCallback = callback
    }

    /**
     * 退出编辑
     */
    fun exitEditMode() {
        if (editMode == EDIT_MODE_INIT) {
            return
        }
        // The button sits on the selected row, looked up at adapter position 0; if that row has no
        // holder, the method returns with editMode still EDIT.
        val holder =
            recyclerView.findViewHolderForAdapterPosition(0) as? RootClassifyHolder ?: return
        holder.binding.tvwModify.text = ResourceUtils.getString(StringResources.base_btn_edit)
        editMode = EDIT_MODE_INIT
        setPrimaryEditMode(false)
    }

    /**
     * 进入编辑
     */
    fun enterEditMode() {
        if (editMode == EDIT_MODE_EDIT) {
            return
        }
        // The state flips before the holder lookup, so it stays EDIT even if position 0 is not
        // laid out.
        editMode = EDIT_MODE_EDIT
        val holder =
            recyclerView.findViewHolderForAdapterPosition(0) as? RootClassifyHolder ?: return
        holder.binding.tvwModify.text = ResourceUtils.getString(StringResources.base_btn_done)
        // Child edit controls appear only with at least two selected items, so the last one cannot
        // be removed; with one selected, only the button text changes.
        if (getSelectedList().size > 1) {
            setPrimaryEditMode(true)
        }
    }

    /**
     * 添加二级分类到首页
     */
    private fun addSelected(item: PrimaryClassify) {
        // Logged-out users get the dialog closed and are sent to login, and nothing moves.
        if (!LoginHelper.isLogin()) {
            closeDialogBlock?.invoke()
            UserJumpUtil.jumpLoginHomePage()
            return
        }
        // 校验最多勾选9个二级分类
        if (getSelectedList().size >= MAX_MULTI_SELECT_SIZE) {
            ToastUtils.show(
                ResourceUtils.getString(
                    StringResources.selection_toast_max_categories,
                )
            )
            return
        }
        // The item leaves its parent row and joins the selected row; a second item arriving during
        // edit mode turns on the child edit controls.
        enableMultiSelect()
        updateSelectedList(true, item)
        updateOtherList(false, item)
        if (isEditing() && getSelectedList().size > 1) {
            setPrimaryEditMode(true)
        }
    }

    /**
     * 从首页删除二级分类
     */
    private fun removeSelected(item: PrimaryClassify) {
        if (!LoginHelper.isLogin()) {
            closeDialogBlock?.invoke()
            UserJumpUtil.jumpLoginHomePage()
            return
        }
        enableMultiSelect()
        updateSelectedList(false, item)
        updateOtherList(true, item)
        // Dropping to one item while editing turns the child edit controls off, matching the rule
        // in enterEditMode.
        if (isEditing() && getSelectedList().size <= 1) {
            setPrimaryEditMode(false)
        }
    }


    /**
     * 确定首页分类的改变
     */
    fun confirmSelection(point: String? = null) {
        // Edit mode always ends first. With no change made, confirming just closes; otherwise a
        // logged-in user's selected list and point go to selectCallback, and this path does not
        // call closeDialogBlock itself.
        exitEditMode()
        if (!isMultiSelect()) {
            closeDialogBlock?.invoke()
            return
        }

        if (!LoginHelper.isLogin()) {
            closeDialogBlock?.invoke()
            UserJumpUtil.jumpLoginHomePage()
            return
        }

        selectCallback?.invoke(getSelectedList(), point)
    }

    /**
     * 获取已经选择到二级分类
     */
    private fun getSelectedList(): List<PrimaryClassify> {
        // Reads the selected row from tempData, not from the child adapter; it is empty when no
        // such row exists.
        return getTempData().find {
            it.rootId == PROVIDER_VALUE_MODE_EDIT
        }?.primaries ?: emptyList()
    }

    private fun findInsertIndex(
        primaryList: List<PrimaryClassify>,
        item: PrimaryClassify
    ): Int {
        // Adds item.pos to the row's pos values, sorts them and takes its index. For example, pos
        // values 1, 4, 7 and item pos 5 give 1, 4, 5, 7 and index 2; when an equal pos is already
        // present, indexOf returns the first match, so the item goes before it.
        val currentPosition = item.pos
        val insertIndex = (primaryList.map { it.pos } + currentPosition)
            .sortedWith(compareBy { it }).also {
                LogUtils.i("其他分类 - 排序字段列表$it , 当前排序字段 $currentPosition")
            }.indexOf(currentPosition).run {
                if (this > 0) {
                    this
                } else {
                    0
                }
            }
        return insertIndex
    }

    private fun getTempData() = tempData

    private fun isMultiSelect(): Boolean = multiSelect

    private fun isEditing(): Boolean = editMode == EDIT_MODE_EDIT

    private fun isSelectedItem(item: RootClassify) =
        item.rootId == PROVIDER_VALUE_MODE_EDIT

    /**
     * Copies the grid's current order into the selected row of tempData by assigning primaries on
     * that row in place; returns early when no edit row has been created.
     */
    private fun syncPrimaryList() {
        primaryAdapter ?: return
        enableMultiSelect()
        tempData.mapIndexed { _, rootClassify ->
            if (rootClassify.rootId == PROVIDER_VALUE_MODE_EDIT) {
                rootClassify.primaries = primaryAdapter!!.data.toList()
                rootClassify.copy()
            } else {
                rootClassify
            }
        }
    }

    private fun updateSelectedList(add: Boolean, item: PrimaryClassify) {
        // Falls back to row 0 when no selected row exists.
        val pm = getTempData().indexOfFirst {
            it.rootId == PROVIDER_VALUE_MODE_EDIT
        }.run {
            if (this != -1) {
                this
            } else {
                0
            }
        }
        // The visible grid and tempData are both updated; list minus item removes only the first
        // equal element.
        if (add) {
            primaryAdapter?.addData(item)
        } else {
            primaryAdapter?.remove(item)
        }
        getTempData()[pm].run {
            getTempData()[pm] = this.copy(
                primaries = if (add) {
                    (this.primaries + item)
                } else {
                    (this.primaries - item)
                }
            )
        }
    }

    private fun updateOtherList(add: Boolean, item: PrimaryClassify) {
        // The item's home row is found by parentId, with row 0 as fallback; the tempData index
        // doubles as the adapter position for the view lookup.
        val om = getTempData().indexOfFirst {
            it.rootId == item.parentId
        }.run {
            if (this != -1) {
                this
            } else {
                0
            }
        }
        val commonPrimary = getTempData()[om]
        // Null when that row's view is not laid out; then only tempData is updated.
        val otherAdapter = getViewByPosition(om, ViewIds.itemRecyclerView).run {
            (this as? RecyclerView).run {
                (this?.adapter as? OtherPrimaryClassifyAdapter)
            }
        }
        otherAdapter?.apply {
            if (add) {
                // The index is computed against the row's list before the item is added back,
                // which keeps the row ordered by pos.
                val index = findInsertIndex(
                    commonPrimary.primaries,
                    item
                )
                this.addData(index, item)
            } else {
                this.remove(item)
            }
        }
        getTempData()[om].run {
            getTempData()[om] = this.copy(
                primaries = if (add) {
                    this.primaries + item
                } else {
                    this.primaries - item
                }
            )
        }
    }

    private fun setPrimaryEditMode(editable: kotlin.Boolean) {
        primaryAdapter?.setEditMode(editable)
    }

    companion object {
        /**
         * View type ids returned by getDefItemViewType.
         */
        private const val ITEM_VIEW_MODE_ADD = 12
        private const val ITEM_VIEW_MODE_EDIT = 11
        private const val EDIT_MODE_INIT = 1
        private const val EDIT_MODE_EDIT = 2
        /**
         * rootId that marks the selected row.
         */
        private const val PROVIDER_VALUE_MODE_EDIT = "1073741823"
        private const val MAX_MULTI_SELECT_SIZE = 9
    }
}
