/*
 * Parses reply envelopes with a plain Gson into NetworkResponse<String> and ApiResponse<String>,
 * then checks the rules read from them. isSuccess holds only for a success code, a business error
 * keeps its msg, and a thrown failure wrapped in a response is not success. An error code built
 * into an ApiErrorException is matched by ApiErrorCodeManager.
 */
package com.welvodor.inohome.base.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.io.IOException;
import java.lang.reflect.Type;

/** The envelope rules every call of both stacks rests on: what counts as success, error codes as strings. */
public class NetworkResponseTest {
    private final Gson gson = new Gson();
    /**
     * The anonymous TypeToken subclass keeps the String type argument, so Gson fills data as a
     * String.
     */
    private final Type type = new TypeToken<NetworkResponse<String>>() { }.getType();

    @Test
    public void onlyAReplyWithASuccessCodeIsSuccess() {
        NetworkResponse<String> ok = gson.fromJson("{\"code\":200,\"msg\":\"success\",\"data\":\"x\"}", type);
        assertTrue(ok.isSuccess());
        assertEquals("x", ok.getData());
        // A well-formed reply with a non-success code is not success, and its msg comes back
        // through getErrMsg.
        NetworkResponse<String> business = gson.fromJson("{\"code\":10000,\"msg\":\"already added\"}", type);
        assertFalse(business.isSuccess());
        assertEquals("already added", business.getErrMsg());
        Throwable dropped = new NetworkResponse.NetworkFailException(new IOException("reset"));
        // A response built from a wrapped IO failure has no reply code and is not success.
        assertFalse(new NetworkResponse<String>(dropped).isSuccess());
        // A non-numeric code still parses, and the result reads as not success instead of
        // throwing.
        assertFalse(gson.<NetworkResponse<String>>fromJson("{\"code\":\"abc\"}", type).isSuccess());
    }

    @Test
    public void aCodeIsComparedAsItsStringAndTheLegacyCodeAsALong() {
        NetworkResponse<String> gone = gson.fromJson("{\"code\":8200404,\"msg\":\"off shelf\"}", type);
        // newDefault builds the exception from the code, the message and a raw body. The code
        // manager then recognises 8200404 as the off-shelf case, and getMessage returns the msg.
        Throwable error =
                NetworkResponse.ApiErrorException.newDefault(gone.getCode(), gone.getErrMsg(), "{}");
        assertTrue(ApiErrorCodeManager.INSTANCE.isServerProductOffShelves(error));
        assertFalse(ApiErrorCodeManager.INSTANCE.isOrderStatusChanged(error));
        assertEquals("off shelf", error.getMessage());

        ApiResponse<String> legacy = gson.fromJson("{\"code\":100404,\"message\":\"gone\"}",
                new TypeToken<ApiResponse<String>>() { }.getType());
        // The legacy envelope reads message instead of msg and gives its code as a long.
        assertEquals(100404L, legacy.getCode());
        assertEquals("gone", legacy.getMessage());
    }
}
