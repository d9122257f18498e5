/*
 * Single-method callback that hands the clicked View to its implementer.
 */
package app.view.listener;

import android.view.View;

public interface OnViewClickListener {

    void onViewClick(View v);
}
