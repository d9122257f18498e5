/*
 * Hilt module installed in the ViewModel component that declares no bindings.
 */
package app.product.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class AppViewModelModule {
}
