/*
 * Keeps a title bar id, a font choice and a navigation bar colour for one activity.
 * initImmersionBar applies all three in one ImmersionBar chain ending in init.
 */
package titlebar;

import android.app.Activity;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;

import com.gyf.immersionbar.ImmersionBar;
import com.welvodor.inohome.base.utils.ColorUtils;

import app.bar.BarConfig;

/**
 * 沉浸式标题栏：内容延伸到透明状态栏下，titleBarId 的标题栏下移状态栏高度；darkFont 决定状态栏文字颜色，
 * navigationBarColor 为导航栏颜色。
 */
public class TitleBarBuilder implements BarConfig {
    @IdRes
    private final int titleBarId;
    private final boolean darkFont;
    @ColorInt
    private final int navigationBarColor;
    private final Activity activity;

    public TitleBarBuilder(@IdRes int titleBarId, boolean darkFont, @ColorInt int navigationBarColor, Activity activity) {
        this.titleBarId = titleBarId;
        this.darkFont = darkFont;
        this.navigationBarColor = navigationBarColor;
        this.activity = activity;
    }

    @Override
    public void initImmersionBar() {
        // Unlike ColorBarConfigImpl, this chain sets no status bar colour and no
        // fitsSystemWindows. Status text follows darkFont exactly as passed. Only the navigation
        // icons follow the brightness of the colour: a white navigation bar, for example, gets
        // dark icons.
        ImmersionBar.with(activity)
                .titleBar(titleBarId)
                .statusBarDarkFont(darkFont)
                .navigationBarColorInt(navigationBarColor)
                .navigationBarDarkIcon(ColorUtils.isLightColor(navigationBarColor))
                .init();
    }
}
