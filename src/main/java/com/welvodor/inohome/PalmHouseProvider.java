/*
 * Uses a FileProvider subclass as a startup hook: when Android creates the provider, its onCreate
 * runs app-wide setup in a fixed order. initConfig sets up constants, the application context and
 * base libraries. initServices then installs a crash handler and starts statistics, services and
 * event listening. submitPolicy finally passes a share-policy call to a background executor.
 */
package com.welvodor.inohome;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.welvodor.inohome.base.constant.BaseConstant;
import com.welvodor.inohome.base.utils.ActivityNavigator;
import com.welvodor.inohome.base.utils.AppContextUtils;
import com.welvodor.inohome.base.utils.AppExit;
import com.welvodor.inohome.base.utils.AppInitializer;
import com.welvodor.inohome.base.utils.LogUtils;
import com.welvodor.inohome.base.utils.PolicyUtil;
import com.welvodor.inohome.base.utils.ThreadUtils;
import com.welvodor.inohome.external.share.ShareUtil;
import com.welvodor.inohome.external.statistics.PalmHouseStatistics;
import com.welvodor.inohome.external.statistics.StatisticsUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import analytics.AnalyticsInit;

import eventbus.EventBus2;

import service.ServiceInitializer;

import widget.EventListener;

/**
 * @Name PalmHouseProvider
 * @Description 配置app要初始化的库
 */
public class PalmHouseProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        initConfig();
        initServices();
        submitPolicy();
        // Returning true tells Android the provider loaded.
        return true;
    }

    public final void submitPolicy() {
        // Runs on the executor, so onCreate does not wait for the policy submission.
        ThreadUtils.i().execute(new Runnable() {
            @Override
            public void run() {
                ShareUtil.getInstance().submitPolicy();
            }
        });
    }

    public final void initConfig() {
        BaseConstant.init(getContext(), "pro", "2", "202503031005", false);
        AppContextUtils.init();
        // Takes the application from AppContextUtils, so it has to stay after
        // AppContextUtils.init.
        AnalyticsInit.init(AppContextUtils.getApplication());
        AppInitializer.initBase();
        AppInitializer.initOther();
        AppInitializer.initWithContext(getContext());
    }

    public final void initServices() {

        // crash handler
        setupCrashHandler();

        // Runs after the crash handler is installed, so an uncaught exception from here on goes
        // through it.
        AppInitializer.initLate();
        //policy util
        PolicyUtil.INSTANCE.submitIfAgreed();
        StatisticsUtil.init();
        StatisticsUtil.submitPolicy();
        ServiceInitializer.configure(false);
        EventBus2.register(new EventListener());
    }

    public final void setupCrashHandler() {
        // Captured before the replacement is installed, so the new handler can still pass the
        // crash to the handler that was there before.
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.UncaughtExceptionHandler handler = new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(@NonNull Thread thread, @NonNull final Throwable throwable) {
               Activity activity = ActivityNavigator.currentActivity();
                String pageName = "";
                if (activity != null) {
                    pageName = activity.getClass().getName();
                }
                int activitySize = ActivityNavigator.activityStack().size();
                // A new formatter for each crash turns the current time, in the default time zone,
                // into year_month_day-hour_minute_second.
                String crashTime = (new SimpleDateFormat("yyyy_MM_dd-HH_mm_ss")).format(new Date());
                String msg = "crash time:" + crashTime + ",activityName：" + pageName + ",activitySize：" + activitySize + ",Thread name：" + thread.getName() + ",msg:" + LogUtils.p(throwable);
                LogUtils.l(msg);
                // The crash is logged and reported before any of the exit branches below runs.
                PalmHouseStatistics.eventCrash(msg);
                // Exits while activities remain on the stack; with none, the previous handler
                // takes over, or the process is ended.
                if (activitySize > 0) {
                    AppExit.exit();
                } else if (previousHandler != null) {
                    previousHandler.uncaughtException(thread, throwable);
                } else {
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        };
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }
}
