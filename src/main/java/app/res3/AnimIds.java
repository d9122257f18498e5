/*
 * Holds two int constants with consecutive values, 2130771984 and 2130771985.
 */
package app.res3;

public final class AnimIds {
    public static final int base_marquee_in = 2130771984;
    public static final int base_marquee_out = 2130771985;
}
