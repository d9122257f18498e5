/*
 * Wraps a series product entry for a multi-type list adapter, which reads getItemType to choose
 * the row layout; product and position are set after construction.
 */
package model;

import com.welvodor.inohome.base.bridge.detail.entity.DetailSeriesProductEntity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SeriesProductItem implements MultiItemEntity {

    public int itemType;
    public DetailSeriesProductEntity product;
    public int position;

    public SeriesProductItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
