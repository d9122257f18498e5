/*
 * Typed view binding of the newer-task-completed dialog. bind finds the single tv_ok TextView
 * under the root LinearLayout and wraps both. When tv_ok is absent, it throws a
 * NullPointerException naming that id's resource.
 */
package com.welvodor.inohome.base.widget.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvodor.inohome.base.widget.R;

/** View binding of base_dialog_newer_task_completed. */
public final class BaseDialogNewerTaskCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  private BaseDialogNewerTaskCompletedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogNewerTaskCompletedBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break only when tv_ok is missing, with id still set for the message
    // below; a found view returns from inside the block.
    missingId: {
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }
      return new BaseDialogNewerTaskCompletedBinding((LinearLayout) rootView, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
