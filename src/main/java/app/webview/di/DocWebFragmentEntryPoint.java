/*
 * Hilt entry point on the fragment component for DocWebFragment. HiltDocWebFragment casts its
 * component to this type and calls inject once, on attach.
 */
package app.webview.di;

import com.welvodor.inohome.common.webview.fragment.DocWebFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DocWebFragment.class
)
public interface DocWebFragmentEntryPoint {
  void inject(DocWebFragment docWebFragment);
}
