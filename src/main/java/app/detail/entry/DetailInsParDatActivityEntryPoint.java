/*
 * Hilt entry point for the activity component whose inject method supplies the injectable members
 * of a DetailInsParDatActivity instance.
 */
package app.detail.entry;

import com.welvodor.inohome.detail.ui.activity.DetailInsParDatActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = DetailInsParDatActivity.class)
public interface DetailInsParDatActivityEntryPoint {
  void inject(DetailInsParDatActivity activity);
}
