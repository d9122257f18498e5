/*
 * Hilt entry point installed in FragmentComponent; its single injectFragment method lets generated
 * code inject a CommentPanelFragment.
 */
package u8;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = CommentPanelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommentPanelInjector {
  void injectFragment(CommentPanelFragment fragment);
}
