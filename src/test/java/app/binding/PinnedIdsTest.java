/*
 * Checks that the avatar view's generated binding and the hand-written constants in LayoutIds and
 * ViewIds agree with the app's R. The layout constant must equal a fixed number and
 * R.layout.base_avatar_view, and it must resolve to that entry name. Each bound view must carry
 * the id that ViewIds gives it.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import app.res3.LayoutIds;
import app.res3.ViewIds;
import com.welvodor.inohome.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Layouts and views that the code names by number are found at those numbers. */
@RunWith(RobolectricTestRunner.class)
public class PinnedIdsTest {

    @Test
    public void avatarViewInflatesByItsNumberAndBindsItsViews() {
        Application app = RuntimeEnvironment.getApplication();
        ContextThemeWrapper context = new ContextThemeWrapper(app, R.style.AppTheme);
        FrameLayout parent = new FrameLayout(context);

        // The last assertion shows that, in this two-argument form, the binding's root is the
        // parent passed in here.
        AvatarViewBinding binding = AvatarViewBinding.inflate(LayoutInflater.from(context), parent);

        assertEquals(0x7f0c002d, LayoutIds.base_avatar_view);
        assertEquals(LayoutIds.base_avatar_view, R.layout.base_avatar_view);
        assertEquals("base_avatar_view", app.getResources().getResourceEntryName(LayoutIds.base_avatar_view));
        assertNotNull(binding.avatar);
        assertEquals(ViewIds.base_iv_user_avatar, binding.avatar.getId());
        assertEquals(ViewIds.base_iv_vflag, binding.verifiedFlag.getId());
        assertEquals(parent, binding.getRoot());
    }
}
