/*
 * Hilt module in the ViewModel component that declares no bindings.
 */
package app.di.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn({ViewModelComponent.class})
public abstract class ViewModelMapModule {
}
