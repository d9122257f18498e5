/*
 * Numeric page indicator for a Banner that shows "current/total" in a single TextView. The banner
 * reports page count and position through onPageChanged and the selected page through
 * onPageSelected. Both store the values in indicatorConfig and call updateText, which formats the
 * label. Scroll callbacks are only logged. When the config says it is attached to the banner,
 * getIndicatorView anchors the view bottom-end with no margins.
 */
package com.welvodor.inohome.base.widget.image;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvodor.inohome.base.utils.LogUtils;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.Indicator;

import app.res3.LayoutIds;
import app.res3.ViewIds;

/**
 * @ClassName DetailBannerIndicator
 * @Description Banner数字指示器
 */
public class DetailBannerIndicator extends FrameLayout implements Indicator {

    /**
     * Holds page count and current position for updateText. Its gravity is set to RIGHT when it is
     * created.
     */
    public IndicatorConfig indicatorConfig;
    public TextView indicatorText;
    public final int position = 0;

    public DetailBannerIndicator(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * Inflation attaches the layout to this view, so the lookup finds the TextView inside it.
     */
    private void initView(Context context) {
        View view = View.inflate(context, LayoutIds.base_detail_view_banner_indicator, this);
        indicatorText = (TextView) view.findViewById(ViewIds.tvw_indicator);
        indicatorConfig = new IndicatorConfig();
        indicatorConfig.setGravity(IndicatorConfig.Direction.RIGHT);
    }

    public DetailBannerIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DetailBannerIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public IndicatorConfig getIndicatorConfig() {
        return indicatorConfig;
    }

    @NonNull
    @Override
    public View getIndicatorView() {
        // Layout params are changed only when attached to the banner. In both cases the indicator
        // view itself is returned.
        if (indicatorConfig.isAttachToBanner()) {
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.END;
            params.leftMargin = 0;
            params.rightMargin = 0;
            params.topMargin = 0;
            params.bottomMargin = 0;
            setLayoutParams(params);
        }
        return this;
    }

    @Override
    public void onPageChanged(int count, int currentPosition) {
        LogUtils.i("DetailBannerIndicator", "onPageChanged count:" + count + ",currentPosition:" + currentPosition);
        // Count is stored along with position so that updateText has both values before it
        // formats.
        indicatorConfig.setIndicatorSize(count);
        indicatorConfig.setCurrentPosition(currentPosition);
        updateText();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Partial scroll progress does not change the text. Only selection and page-change events
        // do.
        LogUtils.i("DetailBannerIndicator", "onPageScrolled position:" + position + ",positionOffset:" + positionOffset + ",positionOffsetPixels:" + positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        LogUtils.i("DetailBannerIndicator", "onPageSelected position:" + position);
        indicatorConfig.setCurrentPosition(position);
        updateText();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        LogUtils.i("DetailBannerIndicator", "onPageScrollStateChanged state:" + state);
    }

    public final void updateText() {
        int indicatorSize = indicatorConfig.getIndicatorSize();
        // With zero pages there is nothing to show, so the old text stays and "1/0" is never
        // produced.
        if (indicatorSize < 1) {
            return;
        }
        // Position is zero-based, so page index 2 of 5 displays "3/5".
        indicatorText.setText((indicatorConfig.getCurrentPosition() + 1) + "/" + indicatorSize);
    }
}
