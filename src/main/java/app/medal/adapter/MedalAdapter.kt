/*
 * Shows a list of medal image URLs, loading each one into the small medal flag view, with the
 * default small medal drawable as the placeholder.
 */
package app.medal.adapter

import android.widget.ImageView
import app.res.BaseDrawables
import app.res3.LayoutIds
import app.res3.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import image.ImageLoader

class MedalAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(LayoutIds.base_item_medal_view)  {
    override fun convert(holder: BaseViewHolder, item: String) {
       with(holder){
           ImageLoader.loadImageWithPlaceholder(getView<ImageView>(ViewIds.base_iv_small_medal_flag),item,BaseDrawables.base_ic_default_small_medal)
       }

    }
}
