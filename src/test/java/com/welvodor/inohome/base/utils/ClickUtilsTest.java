package com.welvodor.inohome.base.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The fast-click window that the route jumps and the main page's double back press rest on. */
@RunWith(RobolectricTestRunner.class)
public class ClickUtilsTest {

    @Test
    public void secondClickWithinTheWindowIsFastAndAfterItIsNot() {
        assertFalse(ClickUtils.isFastDoubleClick("back", 1000L));
        ShadowSystemClock.advanceBy(Duration.ofMillis(999));
        assertTrue(ClickUtils.isFastDoubleClick("back", 1000L));
        // the window counts from the last click that was let through, not from the rejected one
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertFalse(ClickUtils.isFastDoubleClick("back", 1000L));
    }

    @Test
    public void keysAreThrottledSeparately() {
        assertFalse(ClickUtils.isFastClick("/module_main/main"));
        assertFalse(ClickUtils.isFastClick("/module_user/personal"));
        assertTrue(ClickUtils.isFastClick("/module_main/main"));
        ShadowSystemClock.advanceBy(Duration.ofMillis(ClickUtils.INTERVAL));
        assertFalse(ClickUtils.isFastClick("/module_main/main"));
    }
}
