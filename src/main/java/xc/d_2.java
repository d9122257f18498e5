package xc;

import dagger.hilt.internal.Preconditions;

/** Hilt's Preconditions under the short name the hand-held Hilt fragment bases use. */
public final class d_2 {
    private d_2() {
    }

    public static void c(boolean expression, String message, Object... args) {
        Preconditions.checkState(expression, message, args);
    }
}
