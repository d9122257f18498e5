/*
 * Shows PrivacyDialog over a bare Robolectric activity and taps its agree button. It then checks
 * that the dialog closes and that agree_privacy is true in the "agree" preferences. Finally it
 * checks that a second dialog on the same activity does not show.
 */
package dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.welvodor.inohome.base.utils.AppContextUtils;
import com.welvodor.inohome.base.utils.PolicyUtil;
import com.welvodor.inohome.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The privacy dialog shows until the user agrees; agreeing stores the consent, and the dialog no
 * longer shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyDialogTest {

    @Test
    public void agreeingStoresConsentAndTheDialogStopsShowing() {
        AppContextUtils.init(RuntimeEnvironment.getApplication());
        PolicyUtil.INSTANCE.setAgreed(false); // the consent is cached for the process
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = host.get();
        PrivacyDialog dialog = new PrivacyDialog(activity);
        dialog.show();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.common_btn_agree).performClick();
        // The dismissal may be queued, so the main looper is run before checking it.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("agree", 0)
                .getBoolean("agree_privacy", false));

        PrivacyDialog next = new PrivacyDialog(activity);
        next.show();
        // With consent stored, a newly created dialog must not appear, even when show() is called.
        assertFalse(next.isShowing());
        host.destroy();
    }
}
