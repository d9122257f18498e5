/*
 * Wraps a layout whose root is itself the check box, so the root field and checkBox refer to the
 * same object. bind needs the given view to be a CheckBox.
 */
package product;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CheckBoxBinding implements ViewBinding {
  @NonNull
  public final CheckBox rootView;

  @NonNull
  public final CheckBox checkBox;

  public CheckBoxBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-CheckBox root fails here with a ClassCastException. Because the null check comes
    // first, a null root reports "rootView" instead.
    CheckBox checkBox = (CheckBox) rootView;

    return new CheckBoxBinding((CheckBox) rootView, checkBox);
  }
}
