/*
 * Shows a list of PrimaryClassify rows, each with its value and a modify icon that is visible,
 * with the delete drawable, only while edit mode is on. Clicks on that icon are registered as
 * child clicks, so the owner's child-click listener receives them. setEditMode stores the flag and
 * updates rows that are already bound, and convert applies the same flag to rows bound later.
 */
package classify

import android.view.View
import android.widget.ImageView
import app.res3.DrawableIds
import app.res3.LayoutIds
import app.res3.ViewIds
import com.chad.library.adapter.base.module.DraggableModule as ItemClickBinder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.inohome.base.bridge.module.selection.PrimaryClassify
import com.welvodor.inohome.base.widget.dialog.classify.PrimaryClassifyHolder
import viewext.ViewUtils

/**
 * 分类窗口适配器
 */
class EditablePrimaryClassifyAdapter :
    BaseQuickAdapter<PrimaryClassify, PrimaryClassifyHolder>(LayoutIds.base_item_item_dialog_classification),
    ItemClickBinder {

    init {
        // Registered here so that taps on the icon reach the child-click listener, not the
        // whole-row item click.
        addChildClickViewIds(ViewIds.ivw_modify)
    }

    override fun convert(holder: PrimaryClassifyHolder, item: PrimaryClassify) {
        holder.getBinding().tvwClassification.text = item.value
        if (isEditMode) {
            holder.getBinding().ivwModify.visibility = View.VISIBLE
            holder.getBinding().ivwModify.setImageResource(DrawableIds.base_dialog_del)
        } else {
            holder.getBinding().ivwModify.visibility = View.GONE
        }
    }


    /**
     * Read by both convert and refreshDeleteIcons, so a change made through setEditMode reaches
     * both bound and later-bound rows.
     */
    private var isEditMode = false

    fun setEditMode(isEditMode: Boolean) {
        this.isEditMode = isEditMode
        refreshDeleteIcons()
    }

    /**
     * 刷新删除图标的显示
     */
    fun refreshDeleteIcons() {
        // Rows with no bound view are skipped through return@forEachIndexed, and convert sets
        // their icon when they are bound.
        data.forEachIndexed { index, classificationData ->
            val imageButton: ImageView =
                getViewByPosition(index, ViewIds.ivw_modify) as? ImageView ?: return@forEachIndexed
            ViewUtils.setVisible(imageButton, isEditMode)
            if (isEditMode) {
                imageButton.setImageResource(DrawableIds.base_dialog_del)
            }
        }
    }


}
