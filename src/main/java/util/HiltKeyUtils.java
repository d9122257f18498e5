package util;

import dagger.internal.Preconditions;

/** Dagger's "non-null from @Provides" check under the names the hand-held factories and key providers use. */
public final class HiltKeyUtils {
    private HiltKeyUtils() {
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> T requireNonNull(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static <T> T toKey(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
