package app.detail2;

import dagger.Module;
import dagger.hilt.InstallIn;
import qc.d_2;

/**
 * Declares no bindings; it only installs an empty module into that component.
 */
@Module
@InstallIn(d_2.class)
public abstract class DetailModule {
}
