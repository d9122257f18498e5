/*
 * Ties together the app-wide modules: application context, the fragment getContext flag, the Ja
 * API and mapper modules, and the network, database and repository modules, scoped @Singleton. Its
 * only child is ActivityRetainedC. RetainedBuilderModule exposes that child's builder under Hilt's
 * ActivityRetainedComponentBuilder type, and the matching entry point lets Hilt's retained
 * component manager fetch it.
 */
package com.welvodor.inohome.di;

import com.welvodor.inohome.base.bridge.di.java.JaApiModule;
import com.welvodor.inohome.base.bridge.di.java.JaMapperModule;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The app's root component (Hilt's SingletonComponent). dagger-compiler generates DaggerAppComponent;
 * PalmHouseApplication builds it once. Below it: ActivityRetainedC, then ActivityC and ViewModelC,
 * then FragmentC, each reached through Hilt's own builder entry points, as Hilt's runtime expects.
 */
@Singleton
@Component(modules = {
        ApplicationContextModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        JaApiModule.class,
        JaMapperModule.class,
        NetworkModule.class,
        DatabaseModule.class,
        RepositoryModule.class,
        AppComponent.RetainedBuilderModule.class
})
public interface AppComponent extends SingletonComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        GeneratedComponent {

    // The ApplicationContextModule must be supplied before build(); the @ApplicationContext
    // Context that DatabaseModule needs comes from it.
    @Component.Builder
    interface Builder {
        Builder applicationContextModule(ApplicationContextModule module);

        AppComponent build();
    }

    // Without this module the retained-builder entry point above would have nothing to return.
    @Module(subcomponents = ActivityRetainedC.class)
    interface RetainedBuilderModule {
        @Binds
        ActivityRetainedComponentBuilder retainedBuilder(ActivityRetainedC.Builder builder);
    }
}
