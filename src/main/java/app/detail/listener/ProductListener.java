package app.detail.listener;

import android.view.View;

import com.welvodor.inohome.base.bridge.detail.entity.DetailSeriesProductEntity;

/**
 * Taps on a recommended product's comparison buttons: add it to the comparison or take it out.
 * The view is the button tapped and the position the product's row.
 */
public interface ProductListener {
    void onAddContrast(View view, int position, DetailSeriesProductEntity item);

    void onCancelContrast(View view, int position, DetailSeriesProductEntity item);
}
