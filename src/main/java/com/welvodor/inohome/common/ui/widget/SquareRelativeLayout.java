/*
 * A RelativeLayout that measures itself square: the height always follows whatever width the
 * parent allows, whatever height the layout params ask for.
 */
package com.welvodor.inohome.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * <pre>
 *     desc   :正方形布局，高度按宽度测量
 * </pre>
 */
public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as both specs makes the height get the same limits as the width;
        // an exact 300px width spec gives a 300x300 layout.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
