package app.detail.listener;

import android.view.View;

/**
 * A tap on an instruction tag of the instructions tab: the tag's id and its position in the row.
 */
public interface InstructionsListener {
    void onItemClick(View view, String tagId, int position);
}
