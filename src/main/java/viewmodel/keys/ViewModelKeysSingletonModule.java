/*
 * Declares a Hilt module for ViewModelComponent that contributes no bindings.
 */
package viewmodel.keys;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class ViewModelKeysSingletonModule {
}
