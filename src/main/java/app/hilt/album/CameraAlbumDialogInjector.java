package app.hilt.album;

import com.welvodor.inohome.common.ui.dialog.CameraAlbumDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import qc.c;

/**
 * CameraAlbumHiltFragment casts its component to this interface, so the component installed for c
 * must implement it.
 */
@GeneratedEntryPoint
@InstallIn(c.class)
@OriginatingElement(
    topLevelClass = CameraAlbumDialog.class
)
public interface CameraAlbumDialogInjector {
  void inject(CameraAlbumDialog cameraAlbumDialog);
}
