/*
 * Empty Hilt module installed in ViewModelComponent, declaring no bindings.
 */
package app.search3;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class SearchViewModelModule {
}
