/*
 * Shows one banner page per image url, each a full-size, centre-cropped ImageView loaded through
 * ImageLoader. Taps go to the optional listener with a copy of every url and the tapped page's
 * position.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;

import app.view.listener.OnImageClickListener;
import image.ImageLoader;

/**
 * 详情头部Banner适配器：one image page per url; a tap hands the listener every url of the banner and
 * the tapped one's index, for the image preview.
 */
public class DetailBannerAdapter extends BannerAdapter<String, DetailBannerAdapter.BannerViewHolder> {

    private OnImageClickListener onImageClickListener;

    public DetailBannerAdapter() {
        // Starts with an empty url list, so the banner has no pages until data is given to it.
        super(new ArrayList<>());
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        ImageLoader.load(holder.image, data);
        // The listener field is read at tap time, so a listener set after binding still receives
        // taps, and a null one ignores them.
        holder.image.setOnClickListener(v -> {
            if (onImageClickListener != null) {
                // The listener gets a new list, so changing it leaves the banner's own data
                // untouched.
                onImageClickListener.onImageClick(v, new ArrayList<>(mDatas), position);
            }
        });
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(image);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            // The cast holds because onCreateHolder always builds the holder around an ImageView.
            image = (ImageView) view;
        }
    }
}
