package viewutil;

import android.widget.TextView;

/**
 * Sets a text view's text when the view is there; a view not inflated yet is skipped.
 */
public final class ViewTextUtil {

    private ViewTextUtil() {
    }

    public static void setTextSafely(TextView view, CharSequence text) {
        if (view != null) {
            view.setText(text);
        }
    }
}
