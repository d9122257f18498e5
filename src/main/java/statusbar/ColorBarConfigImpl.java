/*
 * Keeps one colour and one activity and applies them to that activity's window bars through a
 * single ImmersionBar chain ending in init. The chain runs every time initImmersionBar is called.
 */
package statusbar;

import android.app.Activity;

import androidx.annotation.ColorInt;

import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.inohome.base.utils.ColorUtils;

import app.bar.BarConfig;

/**
 * 纯色系统栏：状态栏与导航栏同为 color，栏上的文字 / 图标按 color 的明暗取深色或浅色，内容不延伸到状态栏下。
 */
public class ColorBarConfigImpl implements BarConfig {
    @ColorInt
    private final int color;
    private final Activity activity;

    public ColorBarConfigImpl(@ColorInt int color, Activity activity) {
        this.color = color;
        this.activity = activity;
    }

    @Override
    public void initImmersionBar() {
        // Computed once so both bars get the same contrast choice. For example, a light colour
        // such as white gives dark status text and dark navigation icons.
        boolean light = ColorUtils.isLightColor(color);
        ImmersionBar.with(activity)
                .statusBarColorInt(color)
                .statusBarDarkFont(light)
                .navigationBarColorInt(color)
                .navigationBarDarkIcon(light)
                .fitsSystemWindows(true)
                .init();
    }
}
