package listener;

import android.view.View;

import com.welvodor.inohome.base.bridge.detail.entity.DetailDataContentItemEntity;

/**
 * Taps on a document row of the detail's document tab (DetailDataImageTextItemVH): the row, its
 * more, comment, share and like buttons, and its download. The position is the row's and the
 * entity the document it shows.
 */
public interface DetailDataListener {
    void onItemClick(View view, int position, DetailDataContentItemEntity entity);

    void onMoreClick(View view, int position, DetailDataContentItemEntity entity);

    void onCommentClick(View view, int position, DetailDataContentItemEntity entity);

    void onShareClick(View view, int position, DetailDataContentItemEntity entity);

    void onLikeClick(View view, int position, DetailDataContentItemEntity entity);

    void onUnlikeClick(View view, int position, DetailDataContentItemEntity entity);

    void onDownloadClick(View view, int position, DetailDataContentItemEntity entity);
}
