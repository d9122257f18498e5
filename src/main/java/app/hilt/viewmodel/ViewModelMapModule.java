/*
 * Declares an empty Hilt module installed in ViewModelComponent; it contributes no bindings of its
 * own.
 */
package app.hilt.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class ViewModelMapModule {
}
