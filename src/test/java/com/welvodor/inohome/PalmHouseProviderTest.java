package com.welvodor.inohome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welvodor.inohome.main.ui.activity.MainActivity;
import com.welvodor.inohome.service.LoginService;
import com.welvodor.inohome.user.LoginServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (the manifest's PalmHouseProvider, created as Android creates it before the
 * Application's onCreate) loads the route tables and starts ARouter, so routes resolve with no dex
 * to scan.
 */
@RunWith(RobolectricTestRunner.class)
public class PalmHouseProviderTest {

    @Test
    public void startMakesRoutesFindable() {
        Thread.UncaughtExceptionHandler jvmHandler = Thread.getDefaultUncaughtExceptionHandler();
        try {
            Robolectric.buildContentProvider(PalmHouseProvider.class).create();
            assertTrue(ARouter.getInstance().navigation(LoginService.class) instanceof LoginServiceImpl);
            Postcard main = ARouter.getInstance().build("/module_main/main");
            LogisticsCenter.completion(main);
            assertEquals(MainActivity.class, main.getDestination());
        } finally {
            // the provider installs the app's crash handler for the whole JVM
            Thread.setDefaultUncaughtExceptionHandler(jvmHandler);
        }
    }
}
