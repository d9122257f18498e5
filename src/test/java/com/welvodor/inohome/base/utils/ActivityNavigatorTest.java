/*
 * Runs real activities through Robolectric and checks the stack that ActivityNavigator keeps once
 * AppContextUtils.init() has registered it. start() sets each activity up to resumed and records
 * its controller, so tearDown can destroy any activity still alive and the stack does not carry
 * over into the next test. The tests check three things: the newest resumed activity is first in
 * the stack and is current, destroyed activities leave the stack, and backTo finishes only what
 * sits above the target class.
 */
package com.welvodor.inohome.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The activity stack that AppContextUtils.init() registers follows the activities' lifecycles. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNavigatorTest {
    /**
     * Two empty activity classes let the tests tell stack entries apart by class.
     */
    public static class First extends Activity {
    }

    public static class Second extends Activity {
    }

    /**
     * Controllers of every activity started in the current test, in the order they were started.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    private <T extends Activity> ActivityController<T> start(Class<T> cls) {
        // setup() takes the activity through create, start and resume, so it is already resumed
        // when the controller is returned.
        ActivityController<T> controller = Robolectric.buildActivity(cls).setup();
        started.add(controller);
        return controller;
    }

    @Before
    public void setUp() {
        AppContextUtils.init();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            // Activities the test has already destroyed are skipped.
            if (!controller.get().isDestroyed()) {
                controller.destroy();
            }
        }
    }

    @Test
    public void topIsTheLastResumedAndDestroyedActivitiesLeave() {
        ActivityController<First> first = start(First.class);
        ActivityController<Second> second = start(Second.class);

        assertSame(second.get(), ActivityNavigator.currentActivity());
        // Index 0 of the stack is the top, the activity resumed last.
        assertSame(second.get(), ActivityNavigator.activityStack().get(0));
        assertEquals(2, ActivityNavigator.activityStack().size());

        second.pause().stop().destroy();
        // With Second destroyed, First is the top again even though it was not resumed afterwards.
        assertSame(first.get(), ActivityNavigator.topActivity());
        assertEquals(1, ActivityNavigator.activityStack().size());

        // a paused activity that comes back to the front is the top again
        ActivityController<Second> third = start(Second.class);
        third.pause();
        // Pausing and resuming First makes it the most recently resumed activity, so it becomes
        // top ahead of the newer, paused Second.
        first.pause().resume();
        assertSame(first.get(), ActivityNavigator.getTopActivity());
    }

    @Test
    public void backToFinishesOnlyTheActivitiesAboveTheTarget() {
        ActivityController<First> first = start(First.class);
        ActivityController<Second> second = start(Second.class);
        ActivityController<Second> third = start(Second.class);

        // Both Second activities sit above First, so both are finished while First keeps running.
        ActivityNavigator.backTo(First.class);

        assertTrue(third.get().isFinishing());
        assertTrue(second.get().isFinishing());
        assertFalse(first.get().isFinishing());
    }
}
