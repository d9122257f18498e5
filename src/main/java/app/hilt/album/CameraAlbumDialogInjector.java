package app.hilt.album;

import com.welvodor.inohome.common.ui.dialog.CameraAlbumDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * CameraAlbumHiltFragment casts its component to this interface, so the component installed for
 * FragmentComponent must implement it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CameraAlbumDialog.class
)
public interface CameraAlbumDialogInjector {
  void inject(CameraAlbumDialog cameraAlbumDialog);
}
