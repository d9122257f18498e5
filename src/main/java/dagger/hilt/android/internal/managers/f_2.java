package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;

/** Hilt's FragmentComponentManager under the short name the hand-held Hilt fragment bases use. */
public class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public Object a() {
        return generatedComponent();
    }

    public static ContextWrapper c(Context base, Fragment fragment) {
        return createContextWrapper(base, fragment);
    }

    public static ContextWrapper d(LayoutInflater inflater, Fragment fragment) {
        return createContextWrapper(inflater, fragment);
    }

    public static Context e(Context context) {
        return findActivity(context);
    }
}
