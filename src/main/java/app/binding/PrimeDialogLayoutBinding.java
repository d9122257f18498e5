/*
 * Gives dialog code typed access to the manager menu's rows, their labels and the cancel button; a
 * concrete subclass looks the views up in the inflated layout and passes them to the constructor,
 * which stores each once.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of base_dialog_circle_manager: the top, prime, delete and forbid rows, the cancel button
 * and the loading overlay.
 */
public abstract class PrimeDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llDelete;
    @NonNull
    public final LinearLayout llForbid;
    @NonNull
    public final LinearLayout llPrime;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final TextView tvPrime;
    @NonNull
    public final TextView tvTop;
    @NonNull
    public final TextView tvwCancel;
    @NonNull
    public final View vLine;
    /**
     * vLoading is the only field marked nullable, so the loading overlay's binding can be missing
     * while all other views are present.
     */
    @Nullable
    public final LoadingTextBinding vLoading;

    /**
     * Arguments are positional and four are LinearLayouts, so a swap would still compile but make,
     * for example, llDelete point at the forbid row.
     */
    public PrimeDialogLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout llDelete, LinearLayout llForbid, LinearLayout llPrime, LinearLayout llTop,
            TextView tvPrime, TextView tvTop, TextView tvwCancel, View vLine, LoadingTextBinding vLoading) {
        super(bindingComponent, root, localFieldCount);
        this.llDelete = llDelete;
        this.llForbid = llForbid;
        this.llPrime = llPrime;
        this.llTop = llTop;
        this.tvPrime = tvPrime;
        this.tvTop = tvTop;
        this.tvwCancel = tvwCancel;
        this.vLine = vLine;
        this.vLoading = vLoading;
    }
}
