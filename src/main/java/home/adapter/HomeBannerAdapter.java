/*
 * Turns banner entities into image pages for the banner widget. Each holder inflates the banner
 * item layout and keeps a reference to its image view, and binding loads the entity's image URL
 * into that view.
 */
package home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvodor.inohome.base.bridge.home.entity.BannerEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import app.home.res.HomeLayout;
import app.home.res.HomeViewId;
import image.ImageLoader;

/**
 * Banner适配器
 */
public class HomeBannerAdapter extends BannerAdapter<BannerEntity, HomeBannerAdapter.BannerViewHolder> {

    public HomeBannerAdapter() {
        // Starts with an empty, mutable list, so the banner shows no pages until data is given to
        // the base adapter.
        super(new ArrayList<>());
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerEntity data, int position, int size) {
        ImageLoader.load(holder.image, data.getImgUrl());
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the view to the RecyclerView, while the
        // parent still supplies the layout params.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(HomeLayout.home_item_banner, parent, false));
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            // Looks the image view up once per holder, so each bind uses the stored reference
            // instead of searching again.
            image = (ImageView) view.findViewById(HomeViewId.ivw_banner);
        }

    }

}
