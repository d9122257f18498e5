package com.welvodor.inohome;

import android.app.Application;

import com.welvodor.inohome.di.DaggerAppComponent;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The app's Application: the holder of the root Dagger component (what Hilt's generated
 * Application holds). Hilt's runtime and the app's Hilt bases find the component through
 * GeneratedComponentManager; it is built on first use. The libraries are set up earlier,
 * by PalmHouseProvider.
 */
public class PalmHouseApplication extends Application implements GeneratedComponentManager<Object> {

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> DaggerAppComponent.builder()
                    .applicationContextModule(new ApplicationContextModule(this))
                    .build());

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
