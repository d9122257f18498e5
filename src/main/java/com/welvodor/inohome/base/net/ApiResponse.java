package com.welvodor.inohome.base.net;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of the replies of the RxJava stack (PalmHouseApi): the business code as a number, the
 * server's message, the payload and the extra data.
 */
public class ApiResponse<T> {
    private long code;
    @SerializedName(value = "msg", alternate = {"message", "errMsg"})
    private String message;
    private T data;
    private ExtData extData;

    public long getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public ExtData getExtData() {
        return extData;
    }

    /** The extra data some replies carry next to the payload, e.g. the new comment count after a delete. */
    public static class ExtData {
        private Integer commentCount;

        public Integer getCommentCount() {
            return commentCount;
        }
    }
}
