/*
 * Checks SpUtils against the platform SharedPreferences. A value put through getSp(name) is the
 * same one the Context API reads from the file with that name. A removed key then reads back as an
 * empty string. getInstance() writes to a different file from file_user. MainTabStore keeps the
 * selected tab index across calls.
 */
package com.welvodor.inohome.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import store.MainTabStore;

/** Values stored through SpUtils are read back from the same SharedPreferences file. */
@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    @Before
    public void setUp() {
        // Runs before each test, ahead of any SpUtils call.
        AppContextUtils.init();
    }

    @Test
    public void storedValuesRoundTripAndRemoveClearsThem() {
        SpUtils.getSp("file_user").put("user_info", "{\"userId\":\"7\"}");
        // Reading through the platform API shows that SpUtils writes to a private preferences file
        // named file_user.
        assertEquals("{\"userId\":\"7\"}", RuntimeEnvironment.getApplication()
                .getSharedPreferences("file_user", Context.MODE_PRIVATE).getString("user_info", null));
        assertEquals("{\"userId\":\"7\"}", SpUtils.getSp("file_user").getString("user_info"));

        SpUtils.getSp("file_user").remove("user_info");
        // A removed key reads back as the empty string, not null.
        assertEquals("", SpUtils.getSp("file_user").getString("user_info"));
    }

    @Test
    public void filesAreSeparateAndBooleansKeepTheirDefault() {
        // Robolectric gives each test fresh preferences, so the key is unset here and the default
        // false comes back.
        assertFalse(SpUtils.getInstance().getBoolean("is_first_time_home_page_guide", false));
        SpUtils.getInstance().put("is_first_time_home_page_guide", true);
        assertTrue(SpUtils.getInstance().getBoolean("is_first_time_home_page_guide", false));
        // The same key in file_user is still unset, so the two accessors use different files.
        assertFalse(SpUtils.getSp("file_user").getBoolean("is_first_time_home_page_guide", false));
    }

    @Test
    public void mainTabStoreRemembersTheSelectedTab() {
        // With nothing saved, the selected tab reads as 0.
        assertEquals(0, MainTabStore.INSTANCE.getSelectedTab());
        MainTabStore.INSTANCE.saveSelectedTab(1);
        assertEquals(1, MainTabStore.INSTANCE.getSelectedTab());
    }
}
