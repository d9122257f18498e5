/*
 * Hilt entry point installed in the fragment component; its single method injects the members of
 * an AddProductFragment, and BaseHiltFragment reaches it by casting its component.
 */
package inject;

import com.welvodor.inohome.pk.ui.fragment.AddProductFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddProductFragment.class
)
public interface AddProductFragmentInjector {
  void injectAddProductFragment(AddProductFragment addProductFragment);
}
