package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import base.ViewHooks;

/**
 * Root of the app's dialogs, a DialogFragment whose view is inflated from getLayoutId(). Once the
 * view exists the hooks run in this order: views, listeners, observers, data. showLoading() and
 * hideLoading() show and hide the dialog's loading view (getLoadingView()). Hilt's plumbing is in
 * the hand-held Hilt bases above this class and in base.BaseDialog.
 */
public abstract class BaseDialog extends DialogFragment implements ViewHooks {
    public final String TAG = getClass().getSimpleName();
    public Activity mActivity;
    @Nullable
    private Runnable dismissListener;

    public int getLayoutId() {
        return 0;
    }

    /** Runs once the dialog is dismissed (by the user or in code); returns this for chaining. */
    public BaseDialog setOnDismissListener(@Nullable Runnable listener) {
        dismissListener = listener;
        return this;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.run();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        return layoutId == 0 ? super.onCreateView(inflater, container, savedInstanceState)
                : inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        runViewHooks();
    }

    /** Shows the dialog, tagged with its class name. */
    public void show(@NonNull FragmentManager manager) {
        show(manager, TAG);
    }

    /** The view that covers the dialog while it loads; null if it has none. */
    @Nullable
    public View getLoadingView() {
        return null;
    }

    public void showLoading() {
        View loadingView = getLoadingView();
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        View loadingView = getLoadingView();
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }
}
