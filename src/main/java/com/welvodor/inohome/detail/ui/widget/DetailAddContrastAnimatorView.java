/*
 * Draws a fly-to-target feedback overlay from one inflated layout that holds a travelling top view
 * and a pulsing bottom text. The add-to-cart path only pulses the bottom text placed over the end
 * view. The add-to-contrast path places the top view on the start rectangle and the bottom text on
 * the end view. startAnimationFirst then moves the top view along a cubic path while it shrinks
 * and changes colour, and past 840 ms it cancels that move and hands off to startAnimationSecond,
 * which pulses the bottom text. Callers must set the end view, and for contrast also the start
 * rectangle, before starting; each path ends by hiding this overlay.
 */
package com.welvodor.inohome.detail.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welvodor.inohome.base.bridge.helper.LoginHelper;
import com.welvodor.inohome.base.utils.DensityUtils;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.StringUtil;
import com.welvodor.inohome.base.utils.ViewUiUtils;

import app.res.ColorRes2;
import app.res2.DetailLayout;
import app.res2.DetailViewId;
import viewutil.ViewTextUtil;

public class DetailAddContrastAnimatorView extends RelativeLayout {

    /**
     * Inflated once and re-attached on every start after removeAllViews, so repeated runs reuse
     * the same two child views.
     */
    public View animatorRoot;
    public View topView;
    public TextView bottomText;

    /**
     * Set by startAddContrastAnimation and read by startAnimationFirst; the cart path builds a
     * local rect and leaves this field unchanged.
     */
    public Rect endRect;
    public Rect startRect;
    public View endView;
    public int startColor;
    /**
     * 12 dp in pixels, used as the width and height of an end view that reports no measured size.
     */
    public int offsetPx;
    /**
     * Extra horizontal shift applied only when the end view's width is below 1.
     */
    public int endOffsetX;
    /**
     * Reused across runs and reset before each new curve is drawn.
     */
    public Path path;

    public DetailAddContrastAnimatorView(Context context) {
        super(context);
        initViews();
    }

    public DetailAddContrastAnimatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public DetailAddContrastAnimatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        // Inflated with no parent; it is attached later by addView in each start method.
        animatorRoot = LayoutInflater.from(getContext()).inflate(
                DetailLayout.detail_view_add_contrast_animator, null);

        topView = animatorRoot.findViewById(DetailViewId.top);
        bottomText = (TextView) animatorRoot.findViewById(DetailViewId.bottom);

        offsetPx = DensityUtils.dipToPx(12.0f);

        path = new Path();
    }

    public void setStartViewRect(Rect rect) {
        this.startRect = rect;
    }

    public void setEndView(View endView, int endOffsetX) {
        this.endView = endView;
        this.endOffsetX = endOffsetX;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setStartView(View startView) {
        // Captures the start view's screen bounds at call time, so later movement of that view
        // does not shift the animation's start.
        Rect rect = ViewUiUtils.getViewBoundsOnScreen(startView);
        setStartViewRect(rect);
    }

    /**
     * 启动加入购物车动画
     */
    public void startAddCartAnimation() {
        if (endView == null) {
            LogUtils.i("startAddCartAnimation endView == null");
            return;
        }
        LogUtils.i("startAddCartAnimation");

        // Detaches the previous run's root first; adding a view that still has a parent throws
        // IllegalStateException.
        removeAllViews();

        addView(animatorRoot);
        // Cart feedback has no travelling view, only the pulse over the end view.
        topView.setVisibility(View.GONE);
        bottomText.setVisibility(View.VISIBLE);
        setVisibility(View.VISIBLE);

        int endLeft;
        int endTop;
        int[] endArray = new int[2];
        endView.getLocationOnScreen(endArray);

        endLeft = (int) endArray[0];
        endTop = (int) endArray[1];

        // Screen coordinates are used directly as margins, so the copy lines up with the end view
        // when this overlay's own origin is at the screen's top-left.
        Rect endRect = new Rect(endLeft, endTop, endLeft + endView.getWidth(), endTop + endView.getHeight());

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomText.getLayoutParams();
        layoutParams.width = endView.getWidth();
        layoutParams.height = endView.getHeight();
        layoutParams.leftMargin = endRect.left;
        layoutParams.topMargin = endRect.top;
        bottomText.setLayoutParams(layoutParams);

        if (endView instanceof TextView) {
            CharSequence text = ((TextView) endView).getText();
            String value = StringUtil.textToString(text);

            ViewTextUtil.setTextSafely(bottomText, value);
        }

        // Scales 1 to 2 and back to 1 on both axes over 300 ms, one grow-and-return pulse.
        ObjectAnimator scaleBigAll_X = ObjectAnimator.ofFloat(bottomText, "scaleX", 1, 2, 1);
        ObjectAnimator scaleBigAll_Y = ObjectAnimator.ofFloat(bottomText, "scaleY", 1, 2, 1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleBigAll_X, scaleBigAll_Y);
        animatorSet.setDuration(300);
        animatorSet.start();

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                super.onAnimationStart(animation, isReverse);
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                // Hides the whole overlay once the pulse ends, so it no longer covers the page.
                setVisibility(View.GONE);
                LogUtils.i("startAddCartAnimation onAnimationEnd");
            }
        });
    }

    /**
     * 启动加入对比动画
     */
    public void startAddContrastAnimation() {
        // Both the start rectangle (from setStartView or setStartViewRect) and the end view are
        // required.
        if (startRect == null || endView == null) {
            LogUtils.i("startAddContrastAnimation startRect == null || endView == null");
            return;
        }
        // Logged-out users get no contrast animation at all.
        boolean isLogin = LoginHelper.INSTANCE.isLogin();
        if (!isLogin) {
            LogUtils.i("startAddContrastAnimation !LoginHelper.INSTANCE.isLogin()");
            return;
        }
        LogUtils.i("startAddContrastAnimation");

        removeAllViews();

        addView(animatorRoot);
        topView.setVisibility(View.VISIBLE);
        bottomText.setVisibility(View.VISIBLE);
        setVisibility(View.VISIBLE);

        // The top view takes the start rectangle's exact size and screen position.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topView.getLayoutParams();
        layoutParams.width = startRect.right - startRect.left;
        layoutParams.height = startRect.bottom - startRect.top;
        layoutParams.leftMargin = (int) startRect.left;
        layoutParams.topMargin = (int) startRect.top;
        topView.setLayoutParams(layoutParams);

        int endLeft;
        int endTop;
        int[] endArray = new int[2];
        endView.getLocationOnScreen(endArray);

        endLeft = (int) endArray[0];
        endTop = (int) endArray[1];

        // A view without measured size falls back to a fixed size shifted by the end offset
        int endWidth = endView.getWidth();
        // Example: with offsetPx 36 and endOffsetX 10, an unmeasured end view becomes a 36 px box
        // moved right by 36/2 + 10 = 28 px; height falls back without any shift.
        if (endWidth < 1) {
            endWidth = offsetPx;
            endLeft += (endWidth / 2 + endOffsetX);
        }

        int endHeight = endView.getHeight();
        if (endHeight < 1) {
            endHeight = offsetPx;
        }

        // Kept in the field because startAnimationFirst reads it for the path's end point and the
        // target scale.
        endRect = new Rect(endLeft, endTop, endLeft + endWidth, endTop + endHeight);

        RelativeLayout.LayoutParams bottomLayoutParams = (RelativeLayout.LayoutParams) bottomText.getLayoutParams();
        bottomLayoutParams.width = endWidth;
        bottomLayoutParams.height = endHeight;
        bottomLayoutParams.leftMargin = endRect.left;
        bottomLayoutParams.topMargin = endRect.top;
        bottomText.setLayoutParams(bottomLayoutParams);

        if (endView instanceof TextView) {
            CharSequence text = ((TextView) endView).getText();
            String value = StringUtil.textToString(text);
            ViewTextUtil.setTextSafely(bottomText, value);
        }

        startAnimationFirst();
    }

    public void startContrastAnimationDelayed() {
        // Runs the contrast start 50 ms later on the UI thread, so the end view's location and
        // size are read then rather than immediately.
        postDelayed(this::startContrastAnimationNow, 50);
    }

    private void startContrastAnimationNow() {
        startAddContrastAnimation();
    }

    public final void startAnimationFirst() {
        LogUtils.i("startAnimationFirst");

        // Example: a 200x100 start box and a 50 px end width give widthRatio 1.2*50/200 = 0.3 and
        // heightRatio 1.2*50/100 = 0.6; both use the end width, so the view shrinks to a 60x60
        // square.
        int startWidth = startRect.right - startRect.left;
        int startHeight = startRect.bottom - startRect.top;
        int endWidth = endRect.right - endRect.left;

        // These are the centres of the start and end boxes; dx and dy point from the end centre
        // back to the start centre.
        int start_x = (startRect.right + startRect.left) / 2;
        int start_y = (startRect.bottom + startRect.top) / 2;
        int end_x = (endRect.right + endRect.left) / 2;
        int end_y = (endRect.bottom + endRect.top) / 2;
        int dx = start_x - end_x;
        int dy = start_y - end_y;
        path.reset();
        // The path drives the view's x and y, so it is expressed in the same screen coordinates
        // used for the margins.
        path.moveTo(startRect.left, startRect.top);

        float widthRatio = 1.2f * endWidth / startWidth;
        float heightRatio = 1.2f * endWidth / startHeight;

        // The first control point lies 200 px above the start centre, so the arc rises before it
        // falls. Scaling happens around the view's centre, so the end x subtracts the (1 -
        // widthRatio)*startWidth/2 gap this leaves on each side, then moves a further endWidth/4
        // left. With the numbers above that is 70 + 12 px.
        path.cubicTo(start_x - dx / 5, start_y - 200, start_x - dx / 2,
                start_y + dy / 2, endRect.left - (1 - widthRatio) * startWidth / 2 - endWidth / 4,
                endRect.top - (1 - heightRatio) * startHeight / 2);

        ObjectAnimator scaleSmallX = ObjectAnimator.ofFloat(topView, "scaleX", 1f, widthRatio);
        ObjectAnimator scaleSmallY = ObjectAnimator.ofFloat(topView, "scaleY", 1f, heightRatio);

        // Moves x and y together along the path; these are the view's left and top including
        // translation.
        ObjectAnimator translationXY = ObjectAnimator.ofFloat(topView, "x", "y", path);

        // Animates alpha, not rotation: it dips to half opacity and back over 840 ms.
        ObjectAnimator rotateAllAnim = ObjectAnimator.ofFloat(topView, "alpha", 1, 0.5f, 1);

        // Scaling completes at 300 ms, long before the 900 ms travel ends.
        scaleSmallX.setDuration(300);
        scaleSmallY.setDuration(300);
        rotateAllAnim.setDuration(840);
        translationXY.setDuration(900);

        // One drawable is shared by every frame; each branch recolours it and sets it again as the
        // background.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(DensityUtils.dipToPx(4.0f));
        translationXY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long maxPlayTime = animation.getDuration();
                long currentPlayTime = animation.getCurrentPlayTime();

                // Colour phases by elapsed time: startColor before 300 ms, common_red from 300 ms
                // to 539 ms (180*3 = 540), then common_red_light.
                if (currentPlayTime < 300) {
                    drawable.setColor(ContextCompat.getColor(getContext(), startColor));
                    topView.setBackground(drawable);
                } else if (currentPlayTime < 180 * 3) {
                    drawable.setColor(ContextCompat.getColor(getContext(), ColorRes2.common_red));
                    topView.setBackground(drawable);
                } else {
                    drawable.setColor(ContextCompat.getColor(getContext(), ColorRes2.common_red_light));
                    topView.setBackground(drawable);
                }

                // 最后逐渐缩小
                if (780 < currentPlayTime) {
                    float size = endWidth * (1.2f - (currentPlayTime - 780) * 0.5f / (maxPlayTime - 780));

                    drawable.setCornerRadius(size / 2);

                    topView.setBackground(drawable);
                }

                // Travel is cut at 840 ms of its 900 ms. Cancelling first stops further frames
                // from calling startAnimationSecond again.
                if (840 < currentPlayTime) {
                    translationXY.cancel();
                    startAnimationSecond();
                }
            }
        });

        scaleSmallX.start();
        scaleSmallY.start();
        rotateAllAnim.start();
        translationXY.start();
    }

    public final void startAnimationSecond() {
        LogUtils.i("startAnimationSecond");

        // Hiding the travelling view leaves only the pulse at the end position.
        topView.setVisibility(View.GONE);

        ObjectAnimator scaleBigAll_X = ObjectAnimator.ofFloat(bottomText, "scaleX", 1, 2, 1);
        ObjectAnimator scaleBigAll_Y = ObjectAnimator.ofFloat(bottomText, "scaleY", 1, 2, 1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleBigAll_X, scaleBigAll_Y);
        animatorSet.setDuration(300);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                super.onAnimationStart(animation, isReverse);
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                // Hides the overlay at the end of the pulse, as the cart path does.
                setVisibility(View.GONE);
                LogUtils.i("startAnimationSecond onAnimationEnd");
            }
        });
    }
}
