// Stand-in for the analytics SDK's start-up (not rebuilt): the SDK is not started; StatisticsUtil records
// the events locally and sends nothing.
package analytics;

import android.app.Application;

import com.welvodor.inohome.base.utils.LogUtils;

public final class AnalyticsInit {
    private AnalyticsInit() {
    }

    public static void init(Application application) {
        LogUtils.i("AnalyticsInit", "analytics stand-in for " + application.getPackageName() + ": nothing is sent");
    }
}
