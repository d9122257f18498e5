/*
 * Static helpers for drawable tinting. One builds a color filter from a tint list for a drawable's
 * current state; the other sets a ripple radius only where the platform supports it.
 */
package app.drawable;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DrawableTintHelper {

    @Nullable
    public static PorterDuffColorFilter createTintFilter(@NonNull final Drawable drawable,
                                                         @Nullable final ColorStateList tint,
                                                         @Nullable final PorterDuff.Mode tintMode) {
        // Both tint and mode are needed; if either is missing, no filter is built.
        if (tint == null || tintMode == null) {
            return null;
        }
        // A state set with no matching color falls back to 0, which is fully transparent.
        final int color = tint.getColorForState(drawable.getState(),
                0);
        return new PorterDuffColorFilter(color, tintMode);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setRippleRadius(@Nullable RippleDrawable drawable, int radius) {
        // RippleDrawable.setRadius exists only from API 23, so older devices keep the default
        // radius.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            drawable.setRadius(radius);
        }
    }
}
