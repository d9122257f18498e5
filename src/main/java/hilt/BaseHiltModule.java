/*
 * Declares a Dagger module with no bindings, installed into ActivityComponent.
 */
package hilt;

import dagger.Module;
import dagger.hilt.InstallIn;

import component.ActivityComponent;

@Module
@InstallIn(ActivityComponent.class)
public abstract class BaseHiltModule {
}
