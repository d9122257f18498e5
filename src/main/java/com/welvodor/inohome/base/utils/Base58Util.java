/*
 * Treats the byte array as one unsigned big-endian number and rewrites it in base 58, and back
 * again. Leading zero bytes carry no numeric value, so both directions count them separately and
 * map each one to a '1'.
 */
package com.welvodor.inohome.base.utils;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * Base58（比特币字母表）编解码，前导 0 字节对应前导 '1'
 */
public final class Base58Util {
    private static final String ALPHABET = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";
    private static final BigInteger BASE = BigInteger.valueOf(58);

    private Base58Util() {
    }

    public static String encode(byte[] input) {
        StringBuilder sb = new StringBuilder();
        BigInteger value = new BigInteger(1, input);
        while (value.signum() > 0) {
            BigInteger[] qr = value.divideAndRemainder(BASE);
            sb.append(ALPHABET.charAt(qr[1].intValue()));
            value = qr[0];
        }
        // Digits were appended least significant first, so the '1's added here land at the front
        // after reverse: {0, 57} gives "z", then "z1", then "1z" after reversing.
        for (int i = 0; i < input.length && input[i] == 0; i++) {
            sb.append(ALPHABET.charAt(0));
        }
        return sb.reverse().toString();
    }

    /**
     * @throws IllegalArgumentException 含非 Base58 字符
     */
    public static byte[] decode(String input) {
        BigInteger value = BigInteger.ZERO;
        int zeros = 0;
        while (zeros < input.length() && input.charAt(zeros) == ALPHABET.charAt(0)) {
            zeros++;
        }
        // The leading '1's are read again here, but they add digit 0 to a zero value and change
        // nothing.
        for (int i = 0; i < input.length(); i++) {
            int digit = ALPHABET.indexOf(input.charAt(i));
            if (digit < 0) {
                throw new IllegalArgumentException("not Base58: " + input.charAt(i));
            }
            value = value.multiply(BASE).add(BigInteger.valueOf(digit));
        }
        byte[] bytes = value.signum() == 0 ? new byte[0] : value.toByteArray();
        // toByteArray adds a 0 sign byte when the top bit is set (200 becomes {0, -56}); dropping
        // it keeps only the magnitude bytes. For example, "1z" gives value 57, bytes {57} and
        // result {0, 57}, and a string of only '1's gives that many zero bytes.
        if (bytes.length > 1 && bytes[0] == 0) {
            bytes = Arrays.copyOfRange(bytes, 1, bytes.length);
        }
        byte[] result = new byte[zeros + bytes.length];
        System.arraycopy(bytes, 0, result, zeros, bytes.length);
        return result;
    }
}
