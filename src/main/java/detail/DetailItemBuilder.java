/*
 * Flattens a detail entity and its related products into a list of typed SeriesProductItem rows,
 * then pads the list to an odd length.
 */
package detail;

import com.welvodor.inohome.base.bridge.detail.entity.DetailEntity;
import com.welvodor.inohome.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.inohome.base.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import model.SeriesProductItem;

public class DetailItemBuilder {

    public static ArrayList<SeriesProductItem> buildDetailItems(DetailEntity data, List<DetailSeriesProductEntity> relatedProducts, int valuePosition) {

        ArrayList<SeriesProductItem> items = new ArrayList<>();
        // Null data returns an empty list before the padding step, so this is the only result with
        // an even length.
        if (data == null) {
            return items;
        }
        // Adds a type 11 row first, then one type 1 row per product, then a type 12 row that
        // carries valuePosition.
        if (!ListUtils.isEmpty(relatedProducts)) {
            //装入控制器
            items.add(new SeriesProductItem(11));
            //装入相关单品
            for (DetailSeriesProductEntity product : relatedProducts) {
                SeriesProductItem item = new SeriesProductItem(1);
                item.product = product;
                items.add(item);
            }
            //相同控制器耦合度位置
            SeriesProductItem valuePositionItem = new SeriesProductItem(12);
            valuePositionItem.position = valuePosition;
            items.add(valuePositionItem);
        }
        if (!ListUtils.isEmpty(data.getIntroduceEntitys())) {
            //装入详情标题
            items.add(new SeriesProductItem(2));
        }
        //列表项数为偶数时追加一项
        if (items.size() % 2 == 0) {
            items.add(new SeriesProductItem(4));
        }

        return items;
    }
}
