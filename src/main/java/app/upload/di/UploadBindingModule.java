/*
 * Dagger module installed in ViewModelComponent that declares no bindings of its own.
 */
package app.upload.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class UploadBindingModule {
}
