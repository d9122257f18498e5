package manager;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt's UnsafeCasts under the name that the hand-held Hilt bases use. */
public final class ComponentHelper {
    private ComponentHelper() {
    }

    public static <T> T unsafeCast(Object o) {
        return UnsafeCasts.unsafeCast(o);
    }

    public static <T> T getComponent(Object o) {
        return UnsafeCasts.unsafeCast(o);
    }
}
