/*
 * Hilt entry point in the fragment component declaring injection for DetailDataFragment2; each
 * inject call fills that fragment's injected fields.
 */
package app.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
  topLevelClass = DetailDataFragment2.class
)
@GeneratedEntryPoint
public interface DetailEntityEntryPoint {
  void inject(DetailDataFragment2 instance);
}
