/*
 * Feeds a ViewPager of video pages from a list of VideoItem and reuses page views through a
 * recycle pool. instantiateItem takes a pooled view or inflates a new one, gets its TikTokHolder
 * back from the view tag, queues a preload for the item's video URL, then binds the cover and
 * controller. destroyItem detaches the page, removes that URL's preload task and returns the view
 * to the pool. The item list and the pool are public fields, so callers share them with the
 * adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.welvodor.inohome.base.widget.image.ListImageView;
import com.welvodor.inohome.external.tiktok.widget.component.TikTokView;
import com.welvodor.inohome.external.tiktok.widget.controller.TikTokControllerView;

import java.util.ArrayList;
import java.util.List;

import preload.PreloadManager;
import tiktokres.TikTokIds;
import tiktokres.TikTokLayouts;
import video.VideoItem;

public class TikTokPagerAdapter extends PagerAdapter {

    /**
     * Read by position in both instantiateItem and destroyItem; getCount treats null as an empty
     * pager.
     */
    public List<VideoItem> mItems;
    /**
     * Detached page views waiting for reuse; each one carries its TikTokHolder as the view tag.
     */
    public List<View> mRecycledViewList = new ArrayList<>();

    public TikTokPagerAdapter(List<VideoItem> items) {
        mItems = items;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        View view = (View) object;
        container.removeView(view);
        VideoItem item = mItems.get(position);
        // Removes the preload task keyed by this page's video URL, which pairs with the
        // addPreloadTask call made when the page was created.
        PreloadManager.getInstance(container.getContext()).removePreloadTask(item.getVideoUrl());
        mRecycledViewList.add(view);
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        View itemView = null;
        // Reuse takes the first pooled view and removes it from the pool, so the same view is
        // never handed to two pages.
        if (mRecycledViewList.size() > 0) {
            itemView = mRecycledViewList.get(0);
            mRecycledViewList.remove(0);
        }
        TikTokHolder tikTokHolder;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(TikTokLayouts.tiktok_item, container, false);
            tikTokHolder = new TikTokHolder(itemView);
        } else {
            // The TikTokHolder constructor tagged every inflated view, so a recycled view gives
            // back its holder without new findViewById calls.
            tikTokHolder = (TikTokHolder) itemView.getTag();
        }


        VideoItem item = mItems.get(position);
        // The preload is keyed by the video URL, and the page position is passed along with it.
        PreloadManager.getInstance(context)
                .addPreloadTask(item.getVideoUrl(), position);

        tikTokHolder.thumbView.setImageUrl(item.getCoverUrl());
        tikTokHolder.controllerView.bindData(2, item, false, "", "");
        // position is overwritten on every bind because a recycled holder still holds the index of
        // its previous page.
        tikTokHolder.position = position;
        container.addView(itemView);
        return itemView;

    }

    @Override
    public int getCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // key object.
        return view == object;
    }

    public static class TikTokHolder {

        public TikTokView tikTokView;
        public TikTokControllerView controllerView;
        public ListImageView thumbView;
        public FrameLayout container;
        public int position;

        /**
         * Finds the child views once and stores the holder as the view tag. The thumbnail and
         * controller are searched inside tikTokView, not in the root view.
         */
        public TikTokHolder(View view) {
            tikTokView = view.findViewById(TikTokIds.tiktok_View);
            thumbView = tikTokView.findViewById(TikTokIds.tiktok_iv_thumb);
            controllerView = tikTokView.findViewById(TikTokIds.tiktok_controller);
            container = view.findViewById(TikTokIds.container);
            view.setTag(this);
        }
    }

}
