package app.product.di;

import dagger.Module;
import dagger.hilt.InstallIn;

/**
 * Declares no bindings; only its install target is given.
 */
@Module
@InstallIn(qc.d_2.class)
public abstract class ActivityViewModelModule {
}
