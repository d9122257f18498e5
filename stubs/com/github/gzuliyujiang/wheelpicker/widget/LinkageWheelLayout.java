// Replacement for AndroidPicker (com.github.gzuliyujiang.wheelpicker), which no registry here serves: three
// linked wheels side by side. Turning a wheel refills the wheels to its right from the provider.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class LinkageWheelLayout extends LinearLayout {

    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private LinkageProvider provider;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        firstWheelView = addWheel(context);
        secondWheelView = addWheel(context);
        thirdWheelView = addWheel(context);
        firstWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> fillSecond());
        secondWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> fillThird());
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        thirdWheelView.setVisibility(provider.thirdLevelVisible() ? VISIBLE : GONE);
        firstWheelView.setData(provider.firstData());
        fillSecond();
    }

    /** Selects, level by level, the items shown under these names; a null or unknown name keeps the first item. */
    public void setSelectedNames(String firstName, String secondName, String thirdName) {
        if (provider == null) {
            return;
        }
        select(firstWheelView, firstName);
        fillSecond();
        select(secondWheelView, secondName);
        fillThird();
        select(thirdWheelView, thirdName);
    }

    private static void select(WheelView wheel, String name) {
        if (name == null) {
            return;
        }
        List<Object> items = wheel.getData();
        for (int i = 0; i < items.size(); i++) {
            if (name.equals(String.valueOf(items.get(i)))) {
                wheel.setCurrentPosition(i);
                return;
            }
        }
    }

    private void fillSecond() {
        if (provider == null) {
            return;
        }
        secondWheelView.setData(provider.secondData(firstWheelView.getCurrentPosition()));
        fillThird();
    }

    private void fillThird() {
        if (provider == null) {
            return;
        }
        thirdWheelView.setData(provider.thirdData(firstWheelView.getCurrentPosition(), secondWheelView.getCurrentPosition()));
    }
}
