/*
 * Declares an empty Hilt module installed into BindsComponent, contributing no bindings.
 */
package app.update;

import dagger.hilt.InstallIn;

import components.BindsComponent;

@dagger.Module
@InstallIn(BindsComponent.class)
public abstract class UpdateHiltModule {
}
