/*
 * Builds the header cells of a parameter comparison table on top of DetailParamsAdapter.
 * createView is called once per column position. In the special item mode it returns a sized
 * product placeholder. Otherwise column 0 holds a switch for hiding identical parameters, and each
 * later column shows one series product at index position − 1. Add and cancel contrast taps go to
 * productListener, and a tap on the cell itself opens that product's detail.
 */
package app.detail.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvodor.inohome.base.bridge.detail.entity.DetailSeriesProductEntity;
import com.welvodor.inohome.base.bridge.utils.DetailJumpUtil;
import com.welvodor.inohome.base.utils.DensityUtils;
import com.welvodor.inohome.base.utils.ListUtils;
import com.welvodor.inohome.base.utils.ScreenUtil;

import java.util.List;

import app.detail.listener.ProductListener;
import app.detail.params.DetailParamsAdapter;
import app.detail.params.DetailParamsListener;
import app.res2.DetailLayout;
import app.res2.DetailViewId;

public class ParamsAdapter extends DetailParamsAdapter {

    /**
     * Width left for the content columns once the title column and 1dp are taken from the screen
     * width; it is fixed at construction.
     */
    public int contentWidth;
    public ProductListener productListener;

    public ParamsAdapter(Activity activity) {
        super(activity);
        // For example, a 1080px screen with a 300px title column at density 3 gives 1080 − 300 − 3
        // = 777px.
        contentWidth = ScreenUtil.getScreenWidth() - titleColumnWidth - DensityUtils.dp2px(1.0F);
    }

    @NonNull
    @Override
    public View createView(final int position, @Nullable ViewGroup parent) {
        if (isSpecialItemType) {
            View view = inflater.inflate(DetailLayout.detail_params_top_product1, null);
            FrameLayout contentFlt = view.findViewById(DetailViewId.flt_content);
            // Column 0 keeps the title column's width; any other column gets at least the content
            // width.
            int width = position == 0 ? titleColumnWidth : contentWidth;
            contentFlt.setMinimumWidth(width);
            return view;
        } else {
            if (position == 0) {
                View view = inflater.inflate(DetailLayout.detail_params_top_series1, null);
                Switch paramsSwitch = view.findViewById(DetailViewId.params_switch);
                // The switch state is restored before its listener is attached, so restoring it
                // does not fire onHideSameChanged.
                paramsSwitch.setChecked(detailParams.isHideSame());
                paramsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // getSeriesListener and getContrastListener both return clickListener, so
                        // this null check covers the call made through the other getter.
                        if (getSeriesListener() != null) {
                            getContrastListener().onHideSameChanged(buttonView, isChecked);
                        }
                    }
                });
                return view;
            }
            View view = inflater.inflate(DetailLayout.detail_params_top_series2, null);
            List<DetailSeriesProductEntity> productEntities = detailParams.getProductEntitys();
            // Products start at column 1. A position with no product behind it returns the
            // inflated cell with no title, markers or click handling.
            if (ListUtils.isOutOfRange(productEntities, position - 1)) {
                return view;
            }
            View start = view.findViewById(DetailViewId.v_start);
            View end = view.findViewById(DetailViewId.v_end);
            // One product shows both markers. Otherwise column 1 shows the start marker, column
            // getColumnCount() − 1 shows the end marker, and middle columns show neither. With
            // getColumnCount() of 4, positions 1, 2 and 3 show start, none and end.
            if (productEntities.size() == 1) {//说明是只有一个
                start.setVisibility(View.VISIBLE);
                end.setVisibility(View.VISIBLE);
            } else if (1 == position) {//第一个
                start.setVisibility(View.VISIBLE);
                end.setVisibility(View.GONE);
            } else if (position == getColumnCount() - 1) {
                //最后一个
                start.setVisibility(View.GONE);
                end.setVisibility(View.VISIBLE);
            } else {//中间
                start.setVisibility(View.GONE);
                end.setVisibility(View.GONE);
            }

            TextView tvwTitle = view.findViewById(DetailViewId.tvw_title);
            View llAddContrast = view.findViewById(DetailViewId.llt_add_contrast);
            View flCancelContrast = view.findViewById(DetailViewId.flt_cancel_contrast);
            final DetailSeriesProductEntity entity = productEntities.get(position - 1);
            tvwTitle.setText(entity.getName());
            llAddContrast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getListener() != null) {
                        // The column position, not the product index, goes to the listener, so
                        // position − 1 recovers the product's index.
                        getListener().onAddContrast(v, position, entity);
                    }
                }
            });
            flCancelContrast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getListener() != null) {
                        getListener().onCancelContrast(v, position, entity);
                    }
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DetailJumpUtil.jumpDetailActivity(entity.getId());
                }
            });
            return view;
        }
    }

    private DetailParamsListener getSeriesListener() {
        return clickListener;
    }

    private DetailParamsListener getContrastListener() {
        return clickListener;
    }

    private ProductListener getListener() {
        return productListener;
    }
}
