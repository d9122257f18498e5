package com.welvodor.inohome.base.net;

import com.google.gson.annotations.SerializedName;
import com.welvodor.inohome.base.constant.NetCode;

/**
 * The envelope of every reply of the coroutine (Ja*Api) stack: the business code, the server's message,
 * the payload and the extra data. A call that never got a reply carries the failure in
 * {@link #getError()} instead. Business codes are compared as strings (see ApiErrorCodeManager).
 */
public class NetworkResponse<T> {
    private String code;
    @SerializedName(value = "msg", alternate = {"message", "errMsg"})
    private String errMsg;
    private T data;
    private Object extData;
    /** Set for a request that failed before a reply could be read; never read from JSON. */
    private transient Throwable error;

    public NetworkResponse() {
    }

    public NetworkResponse(Throwable error) {
        this.error = error;
    }

    public String getCode() {
        return code;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public T getData() {
        return data;
    }

    public Object getExtData() {
        return extData;
    }

    public Throwable getError() {
        return error;
    }

    /**
     * True when a reply came and its code lies in the success range (NetCode.CODE_200..CODE_299); a code that
     * is no number never counts as success.
     */
    public boolean isSuccess() {
        if (error != null || code == null) {
            return false;
        }
        try {
            int value = Integer.parseInt(code.trim());
            return value >= NetCode.CODE_200 && value <= NetCode.CODE_299;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * A reply whose code is not a success code. errorCode is the server's code as it came, so callers
     * compare it with string codes such as "100404".
     */
    public static class ApiErrorException extends RuntimeException {
        private final String errorCode;
        private final String responseJson;

        public ApiErrorException(String errorCode, String message, String responseJson) {
            super(message);
            this.errorCode = errorCode;
            this.responseJson = responseJson;
        }

        public static ApiErrorException newDefault(String code, String message, String responseJson) {
            return new ApiErrorException(code, message, responseJson);
        }

        public String getErrorCode() {
            return errorCode;
        }

        public String getResponseJson() {
            return responseJson;
        }
    }

    /** A request that got no usable reply (no connection, a timeout, an HTTP error); wraps the cause. */
    public static class NetworkFailException extends RuntimeException {
        public NetworkFailException(Throwable cause) {
            super(cause == null ? null : cause.getMessage(), cause);
        }
    }
}
