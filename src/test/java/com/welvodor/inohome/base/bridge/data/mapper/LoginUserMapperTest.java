/*
 * Parses a login reply with Gson, then turns it into the stored UserEntity with
 * JaLoginRemote2LocalMapper and into UserInfo with UserLocal2ModuleMap, checking what survives
 * both steps.
 */
package com.welvodor.inohome.base.bridge.data.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.welvodor.inohome.base.bridge.data.local.entity.UserEntity;
import com.welvodor.inohome.base.bridge.data.remote.response.java.JaLoginRes;
import com.welvodor.inohome.base.bridge.module.user.UserInfo;

import org.junit.Test;

/** A login reply as the account repository stores it and hands it on: the session's user and its token. */
public class LoginUserMapperTest {

    @Test
    public void theLoginTokenAndRolesReachTheStoredUser() {
        // Every value is a JSON string, flags and role codes included; the checks below read them
        // from these strings.
        JaLoginRes login = new Gson().fromJson("{\"userId\":\"u1\",\"account\":\"wang\",\"token\":\"t-123\","
                + "\"ptToken\":\"p-9\",\"isV\":\"1\",\"userType\":\"0\",\"currentUsageType\":\"2\","
                + "\"isContract\":\"0\",\"usageRole\":\"2\"}", JaLoginRes.class);
        UserEntity row = new JaLoginRemote2LocalMapper().map(login);
        assertEquals("u1", row.getUserId());
        UserInfo user = new UserLocal2ModuleMap().map(row);
        assertEquals("t-123", user.getJaToken());
        // umId is filled from the reply's account field.
        assertEquals("wang", user.getUmId());
        assertTrue(user.isV());
        // The isV value "1" reads as true. With these userType and usageRole codes, the user is an
        // internal account and a sign customer but not an engineer.
        assertTrue(user.getRole().isInternalAccount());
        assertTrue(user.getServiceRole().isSignCustomer());
        assertFalse(user.getServiceRole().isEngineer());
    }
}
