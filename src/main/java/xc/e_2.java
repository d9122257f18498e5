package xc;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt's UnsafeCasts under the short name the hand-held Hilt bases use. */
public final class e_2 {
    private e_2() {
    }

    public static <T> T a(Object o) {
        return UnsafeCasts.unsafeCast(o);
    }
}
