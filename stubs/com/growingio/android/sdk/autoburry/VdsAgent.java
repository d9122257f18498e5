// Stand-in for the GrowingIO 2.x auto-track agent (com.growingio.android.sdk), an analytics service that is
// not rebuilt: its hooks report clicks, shows and fragment changes that the code has already carried out,
// and here they record nothing.
package com.growingio.android.sdk.autoburry;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;

public final class VdsAgent {
    private VdsAgent() {
    }

    public static void onClick(Object listener, View view) {
    }

    public static void lambdaOnClick(View view) {
    }

    public static void onSetViewVisibility(View view, int visibility) {
    }

    public static void onFocusChange(Object listener, View view, boolean hasFocus) {
    }

    public static void onStopTrackingTouch(Object listener, SeekBar seekBar) {
    }

    public static void showDialog(Dialog dialog) {
    }

    public static void showDialogFragment(Object dialogFragment, Object fragmentManager, String tag) {
    }

    public static void showDialogFragment(Object dialogFragment, Object transaction, String tag, int commitId) {
    }

    public static void onFragmentTransactionAdd(Object transaction, Object fragment, String tag, Object result) {
    }

    public static void onFragmentTransactionReplace(Object transaction, int containerViewId, Object fragment, Object result) {
    }

    public static void showAtLocation(PopupWindow popupWindow, View parent, int gravity, int x, int y) {
    }
}
