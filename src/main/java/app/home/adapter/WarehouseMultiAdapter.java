/*
 * Shows mixed warehouse entries, picking one of the four registered providers (product, Pk, list
 * and DocItemProvider2) for each row by the item type its entity reports.
 */
package app.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.welvodor.inohome.base.bridge.module.warehouse.WarehouseMultiEntity;

import app.listing.provider.DocItemProvider2;
import app.listing.provider.ListItemProvider;
import app.listing.provider.PkItemProvider;
import app.listing.provider.ProductItemProvider;

import java.util.List;

public class WarehouseMultiAdapter extends BaseProviderMultiAdapter<WarehouseMultiEntity> {

    public WarehouseMultiAdapter() {
        // 注意：provider的添加必须在构造方法中
        addItemProvider(new ProductItemProvider());
        addItemProvider(new PkItemProvider());
        addItemProvider(new ListItemProvider());
        addItemProvider(new DocItemProvider2());
    }

    @Override
    public int getItemType(@NonNull List<? extends WarehouseMultiEntity> beanList, int position) {
        // The type comes straight from the entity, so it has to match a type that one of the
        // providers registered above declares.
        return beanList.get(position).getItemType();
    }
}
