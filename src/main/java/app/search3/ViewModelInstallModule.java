package app.search3;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Empty Hilt module installed in qc.d_2; it adds no bindings.
 */
@Module
@InstallIn({qc.d_2.class})
public abstract class ViewModelInstallModule {
}
