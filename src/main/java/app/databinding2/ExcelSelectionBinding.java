/*
 * Binds a LinearLayout holding a RecyclerView list and a TextView, both looked up by id. bind()
 * stops at the first lookup that returns null and throws with that id's resource name. When both
 * views exist, it returns a binding whose getRoot is the same root view that was passed in.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ids.ViewIds;

public final class ExcelSelectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The RecyclerView as found in the layout; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView excelList;

    @NonNull
    public final TextView madeDateView;

    public ExcelSelectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView excelList,
            @NonNull TextView madeDateView) {
        this.rootView = rootView;
        this.excelList = excelList;
        this.madeDateView = madeDateView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExcelSelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewIds.user_rv_selection_excel;
            RecyclerView excelList = ViewBindings.findChildViewById(rootView, id);
            if (excelList == null) {
                break missingId;
            }

            id = ViewIds.user_tv_made_date;
            TextView madeDateView = ViewBindings.findChildViewById(rootView, id);
            if (madeDateView == null) {
                break missingId;
            }

            // Only reached after both lookups returned non-null, matching the @NonNull fields.
            return new ExcelSelectionBinding((LinearLayout) rootView, excelList, madeDateView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
