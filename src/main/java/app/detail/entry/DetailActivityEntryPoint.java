/*
 * Hilt entry point installed in the activity component; calling inject on it fills the injectable
 * members of the given DetailActivity.
 */
package app.detail.entry;

import com.welvodor.inohome.detail.ui.activity.DetailActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = DetailActivity.class)
public interface DetailActivityEntryPoint {
  void inject(DetailActivity activity);
}
