/*
 * Hilt entry point on the fragment component for WarehouseTabFragment. WarehouseTabHiltFragment
 * looks it up from the fragment's component and calls inject once.
 */
package app.user.di;

import com.welvodor.inohome.user.ui.fragment.WarehouseTabFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WarehouseTabFragment.class
)
public interface WarehouseTabEntryPoint {
  void inject(WarehouseTabFragment warehouseTabFragment);
}
