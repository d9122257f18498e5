/*
 * Hilt entry point on the fragment component for UserFragment. UserHiltFragment casts its
 * component to this type and calls inject once, when the fragment attaches.
 */
package app.user.di;

import com.welvodor.inohome.user.ui.fragment.UserFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UserFragment.class
)
public interface UserFragmentEntryPoint {
  void inject(UserFragment userFragment);
}
