package app.hilt.album;

import com.welvodor.inohome.common.ui.dialog.OssCameraAlbumDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import qc.c;

/**
 * OssCameraAlbumHiltFragment casts its component to this interface, so the component installed for
 * c must implement it.
 */
@GeneratedEntryPoint
@InstallIn(c.class)
@OriginatingElement(
    topLevelClass = OssCameraAlbumDialog.class
)
public interface OssCameraAlbumDialogInjector {
  void inject(OssCameraAlbumDialog cameraAlbumDialog);
}
