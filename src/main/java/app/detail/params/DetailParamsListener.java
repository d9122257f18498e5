package app.detail.params;

import android.widget.CompoundButton;

/**
 * Listener of the params table's header: the switch that hides the parameters all products share.
 */
public interface DetailParamsListener {
    void onHideSameChanged(CompoundButton buttonView, boolean isChecked);
}
