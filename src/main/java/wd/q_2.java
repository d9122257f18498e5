package wd;

import android.util.Base64;

/**
 * Encodes bytes as text for request parameters (the pcode of NetParamsHelper): Base64 on one line.
 */
public final class q_2 {
    private q_2() {
    }

    public static String o(byte[] bytes) {
        return bytes == null ? "" : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
