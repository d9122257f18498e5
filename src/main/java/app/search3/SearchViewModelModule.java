package app.search3;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Hilt module that declares no bindings of its own.
 */
@Module
@InstallIn(qc.d_2.class)
public abstract class SearchViewModelModule {
}
