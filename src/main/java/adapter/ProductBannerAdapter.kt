/*
 * Supplies the banner widget with one page per BannerEntity: onCreateHolder inflates
 * product_item_banner as a ListImageView, and onBindView loads the entity's image url into that
 * page and sets its title as the content description.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welvodor.inohome.base.bridge.home.entity.BannerEntity
import com.welvodor.inohome.base.widget.image.ListImageView
import com.youth.banner.adapter.BannerAdapter
import app.resource.LayoutIds

/**
 * The banners of the product selection page: one image each (product_item_banner).
 */
class ProductBannerAdapter : BannerAdapter<BannerEntity, ProductBannerAdapter.Holder>(mutableListOf()) {

    class Holder(val imageView: ListImageView) : RecyclerView.ViewHolder(imageView)

    /**
     * The parent supplies layout params but attachToRoot is false, so the banner's RecyclerView
     * adds the page itself; the layout's root must be a ListImageView or the cast throws.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(LayoutIds.product_item_banner, parent, false) as ListImageView)

    override fun onBindView(holder: Holder, data: BannerEntity, position: Int, size: Int) {
        holder.imageView.setImageUrl(data.imgUrl)
        holder.imageView.contentDescription = data.title
    }
}
