/*
 * Hilt entry point in the fragment component whose one method injects the members of a
 * PkParamsFragment; BaseHiltParamsFragment reaches it by casting its generated component.
 */
package inject;

import com.welvodor.inohome.pk.ui.fragment.PkParamsFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PkParamsFragment.class
)
public interface PkParamsFragmentInjector {
  void injectPkParamsFragment(PkParamsFragment pkParamsFragment);
}
