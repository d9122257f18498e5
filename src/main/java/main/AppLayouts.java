package main;

import com.welvodor.inohome.main.R;

/**
 * Layouts of the main module, for the hand-held bindings.
 */
public final class AppLayouts {
  public static final int main_privacy_dialog = R.layout.main_privacy_dialog;
}
