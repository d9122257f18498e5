package app.hilt.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;

import qc.d_2;

/**
 * Abstract and empty, so it adds no bindings and is never instantiated.
 */
@Module
@InstallIn(d_2.class)
public abstract class ViewModelMapModule {
}
