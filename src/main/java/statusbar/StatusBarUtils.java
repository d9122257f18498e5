/*
 * Gives an activity white system bars by delegating to ColorBarConfigImpl.
 */
package statusbar;

import android.app.Activity;
import android.graphics.Color;

/**
 * 网页页面的系统栏：白色状态栏与导航栏，深色文字 / 图标。
 */
public class StatusBarUtils {

    public static void setup(Activity activity) {
        // A null activity is skipped without any effect.
        if (activity == null) {
            return;
        }
        new ColorBarConfigImpl(Color.WHITE, activity).initImmersionBar();
    }
}
