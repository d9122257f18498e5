package span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * A tappable span that keeps the text's own colour (a colour span beside it sets the label's) and
 * draws no underline; the subclass says what a tap does.
 */
public abstract class ClickSpan extends ClickableSpan {
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
