/*
 * Declares the activity-level subcomponent. Its modules bring Hilt's activity and
 * ViewModel-factory bindings plus BaseHiltModule, and ChildBuilders attaches FragmentC below it.
 * Its parent reaches it through ActivityC.Builder, which ActivityRetainedC binds as Hilt's
 * ActivityComponentBuilder; fragments reach FragmentC from here in the same way. Because the
 * interface extends the listed injector and entry-point interfaces, their methods become members
 * of this component. Dagger must satisfy each of them from the bindings visible here or in an
 * ancestor, or the graph does not build.
 */
package com.welvodor.inohome.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.internal.GeneratedComponent;
import hilt.BaseHiltModule;

/**
 * Hilt's ActivityComponent: what an activity's generatedComponent() returns. The hand-held Hilt
 * activity bases cast it to their injector, so it extends every activity injector that is in the
 * build (add PkActivityInjector and the others here as their screens come in).
 */
@ActivityScoped
@Subcomponent(modules = {
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        BaseHiltModule.class,
        ActivityC.ChildBuilders.class
})
public interface ActivityC extends dagger.hilt.android.components.ActivityComponent,
        component.AppComponent, component.ActivityComponent,
        app.injection2.ModifyNameEntryPoint, app.injection2.ModifyCompanyEntryPoint,
        app.injection2.ModifyJobEntryPoint, app.injection2.ModifyIndustryEntryPoint,
        update.inject.UpdateActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        injector.EmailLoginComponent, injector.PhoneLoginComponent, injector.UmLoginComponent,
        app.pk.hilt.PkActivityInjector,
        app.injection2.MyStarsEntryPoint, app.injection2.MyFansEntryPoint,
        app.detail.entry.DetailActivityEntryPoint,
        app.pk.hilt.PkParamsActivityInjector,
        app.pk.hilt.ChangeProductActivityInjector,
        app.pk.hilt.AddProductActivityInjector, app.pk.hilt.AddAllModelsActivityInjector,
        app.pk.hilt.PkManageActivityInjector,
        app.detail.entry.DetailInsParDatActivityEntryPoint,
        app.injection2.UserInfoEntryPoint, app.injection2.CompleteUserInfoEntryPoint,
        GeneratedComponent {

    // Adds nothing of its own: the methods that take the activity and call build() come from
    // Hilt's ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }

    // Declaring FragmentC as a subcomponent here makes FragmentC.Builder injectable inside this
    // component.
    @Module(subcomponents = FragmentC.class)
    interface ChildBuilders {
        /**
         * Exposes FragmentC.Builder under Hilt's FragmentComponentBuilder type, which the
         * FragmentComponentBuilderEntryPoint that this component extends returns to fragments.
         */
        @Binds
        FragmentComponentBuilder fragmentBuilder(FragmentC.Builder builder);
    }
}
