package app.hilt.album;

import com.welvodor.inohome.common.ui.dialog.OssCameraAlbumDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

/**
 * OssCameraAlbumHiltFragment casts its component to this interface, so the component installed for
 * FragmentComponent must implement it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OssCameraAlbumDialog.class
)
public interface OssCameraAlbumDialogInjector {
  void inject(OssCameraAlbumDialog cameraAlbumDialog);
}
