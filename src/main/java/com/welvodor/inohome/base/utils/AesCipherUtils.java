/*
 * Wraps JCA primitives. encrypt runs one AES Cipher pass over a whole byte array, using a
 * transformation string chosen by the caller. md5 and sign both go through digestHex, which hashes
 * UTF-8 text and writes the digest as lowercase hex. GeneralSecurityException is rethrown as
 * IllegalStateException, so callers handle no checked exception.
 */
package com.welvodor.inohome.base.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加密与摘要
 */
public final class AesCipherUtils {
    private AesCipherUtils() {
    }

    /**
     * AES 加密；iv 为空时不用 IV（如 ECB）
     */
    public static byte[] encrypt(byte[] data, byte[] key, String transformation, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            // An empty array counts the same as null: init then gets only the key and mode.
            if (iv == null || iv.length == 0) {
                cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            } else {
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
            }
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String digestHex(String algorithm, String text) {
        try {
            byte[] bytes = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // %02x on a byte prints its unsigned value padded to two digits, so -1 becomes
                // "ff" and 10 becomes "0a"; the result is 32 characters for MD5 and 64 for
                // SHA-256.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 小写十六进制 MD5 */
    public static String md5(String text) {
        return digestHex("MD5", text);
    }

    /** 请求签名：小写十六进制 SHA-256 */
    public static String sign(String text) {
        return digestHex("SHA-256", text);
    }
}
