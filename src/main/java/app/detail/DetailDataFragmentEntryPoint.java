/*
 * Hilt entry point in the fragment component that declares how a DetailDataFragment instance
 * receives its injected dependencies.
 */
package app.detail;

import com.welvodor.inohome.detail.ui.fragment.DetailDataFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
  topLevelClass = DetailDataFragment.class
)
@GeneratedEntryPoint
public interface DetailDataFragmentEntryPoint {
  void inject(DetailDataFragment instance);
}
