/*
 * Shows favorite entries in a multi-type list: each entity reports its own item type, and the
 * adapter hands it to the matching registered provider, of which only the post-item provider is
 * added here.
 */
package app.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.welvodor.inohome.base.bridge.module.favorite.FavoriteMultiEntity;

import app.listing.provider.PostItemProvider;

import java.util.List;

public class FavoriteMultiAdapter extends BaseProviderMultiAdapter<FavoriteMultiEntity> {

    public FavoriteMultiAdapter() {
        addItemProvider(new PostItemProvider());
    }

    @Override
    public int getItemType(@NonNull List<? extends FavoriteMultiEntity> beanList, int position) {
        return beanList.get(position).getItemType();
    }
}
