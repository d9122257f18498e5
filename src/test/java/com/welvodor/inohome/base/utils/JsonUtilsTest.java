package com.welvodor.inohome.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The stored user is read back with JsonUtils: nothing stored or a broken value reads as null (logged out). */
@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {
    static class User {
        String userId;
    }

    @Test
    public void emptyOrBrokenJsonGivesNullAndValidJsonRoundTrips() {
        assertNull(JsonUtils.fromJson("", User.class));
        assertNull(JsonUtils.fromJson("{\"userId\":", User.class));

        User user = new User();
        user.userId = "42";
        assertEquals("42", JsonUtils.fromJson(JsonUtils.toJson(user), User.class).userId);
        Map<String, Object> map = JsonUtils2.parseJsonToMap("{\"a\":\"b\"}");
        assertEquals("b", map.get("a"));
    }
}
