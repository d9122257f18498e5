/*
 * Hilt entry point on the fragment component for ExtrasWebFragment. HiltWebFragment casts its
 * component to this type and calls inject once, on attach.
 */
package app.webview.di;

import com.welvodor.inohome.common.webview.fragment.ExtrasWebFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ExtrasWebFragment.class
)
public interface WebFragmentEntryPoint {
  void inject(ExtrasWebFragment webFragment);
}
