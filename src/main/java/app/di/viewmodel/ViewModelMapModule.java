package app.di.viewmodel;

import dagger.Module;
import dagger.hilt.InstallIn;

import qc.d_2;

/**
 * This module adds no bindings; it only declares installation into the given component.
 */
@Module
@InstallIn({d_2.class})
public abstract class ViewModelMapModule {
}
