package zc;

import dagger.internal.Preconditions;

/** Dagger's Preconditions under the short name the hand-held ViewModel key providers use. */
public final class d_2 {
    private d_2() {
    }

    public static <T> T d(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
