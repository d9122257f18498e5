package app.search3;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

/**
 * Empty Hilt module installed in ViewModelComponent; it adds no bindings.
 */
@Module
@InstallIn({ViewModelComponent.class})
public abstract class ViewModelInstallModule {
}
