/*
 * Binds Parts rows showing a thumbnail, name, amount and description, and writes edits made in the
 * number button back into the bound item's amount. A new watcher is made on each bind and stored
 * in the edit text's tag, so the next bind of that recycled holder can find and remove it. Tapping
 * the thumbnail opens a preview of the item's icon URL.
 */
package cart.dialog

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welvodor.inohome.base.bridge.module.cart.Parts
import com.welvodor.inohome.base.bridge.utils.CommonJumpUtil
import com.welvodor.inohome.base.widget.dialog.modelparts.DialogPartsHolder
import app.res3.LayoutIds
import viewext.ViewUtils

class DialogPartsAdapter : BaseQuickAdapter<Parts, DialogPartsHolder>(LayoutIds.base_dialog_parts_item) {

    override fun bindViewClickListener(viewHolder: DialogPartsHolder, viewType: Int) {
        super.bindViewClickListener(viewHolder, viewType)
        // Set once per holder, so the item is looked up by the holder's position at click time
        // rather than captured at bind.
        ViewUtils.setOnClick(viewHolder.binding.thumb){
            CommonJumpUtil.jumpPreviewImageActivity(getItem(viewHolder.adapterPosition).iconUrl, true)

        }
    }

    override fun convert(holder: DialogPartsHolder, item: Parts) {

        holder.binding.thumb.setImageUrl(item.iconUrl)
        holder.binding.nameText.text = item.name
        (holder.binding.numberButton.editText.tag as? TextWatcher)?.let { holder.binding.numberButton.editText.removeTextChangedListener(it) }
        holder.binding.numberButton.setCurrentNumber(item.amount)
        holder.binding.paramsText.text = item.desc
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // The position is read when the text changes, so the amount goes to whichever item
                // the holder shows at that moment.
                data[holder.adapterPosition].amount = holder.binding.numberButton.number
            }
        }
        holder.binding.numberButton.editText.addTextChangedListener(watcher)
        // Stored here only so that the next call to convert can remove this watcher.
        holder.binding.numberButton.editText.tag = watcher
    }

}
