/*
 * Gives dialog code typed access to the input dialog's views; a concrete subclass finds the views
 * in the inflated layout and hands them to the constructor, which stores each once in a final
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of base_dialog_join_circle: a titled input with a tip, cancel and confirm buttons, and the
 * loading overlay.
 */
public abstract class BaseInputDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;
    @NonNull
    public final RelativeLayout rltContent;
    @NonNull
    public final TextView tvwCancel;
    @NonNull
    public final TextView tvwEditTextTip;
    @NonNull
    public final TextView tvwSure;
    @NonNull
    public final TextView tvwTitle;
    @NonNull
    public final View vLine;
    /**
     * The only field marked nullable, so the loading overlay's binding can be absent while every
     * other view is present.
     */
    @Nullable
    public final LoadingTextBinding vLoading;

    /**
     * The first three arguments go unchanged to ViewDataBinding; the views are positional and four
     * are TextViews, so swapping two of them would compile yet bind, for example, tvwSure to the
     * title.
     */
    public BaseInputDialogBinding(Object bindingComponent, View root, int localFieldCount,
            EditText editText, RelativeLayout rltContent, TextView tvwCancel, TextView tvwEditTextTip,
            TextView tvwSure, TextView tvwTitle, View vLine, LoadingTextBinding vLoading) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.rltContent = rltContent;
        this.tvwCancel = tvwCancel;
        this.tvwEditTextTip = tvwEditTextTip;
        this.tvwSure = tvwSure;
        this.tvwTitle = tvwTitle;
        this.vLine = vLine;
        this.vLoading = vLoading;
    }
}
