/*
 * Hilt entry point on the fragment component for BaseWarehouseTabFragment.
 * BaseWarehouseTabHiltFragment casts its component to this type and calls inject once, when the
 * fragment attaches.
 */
package app.user.di;

import com.welvodor.inohome.user.ui.fragment.BaseWarehouseTabFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BaseWarehouseTabFragment.class
)
public interface BaseWarehouseTabEntryPoint {
  void inject(BaseWarehouseTabFragment baseWarehouseTabFragment);
}
