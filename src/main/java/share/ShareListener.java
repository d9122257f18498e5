package share;

import android.view.View;

/**
 * Called when the share button of a detail title bar is tapped.
 */
public interface ShareListener {
    void onShare(View view);
}
