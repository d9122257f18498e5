/*
 * Declares the Dagger subcomponent that Hilt builds as its ViewModelComponent. Its
 * @ViewModelScoped bindings last as long as one component instance, and the factory creates one
 * instance per ViewModel. The modules list brings in ViewModelBindsModule's map along with the
 * other ViewModel and key-set modules. Because it extends
 * HiltViewModelFactory.ViewModelFactoriesEntryPoint, the factory can read the map, and every
 * provision method of the extended interfaces must be satisfiable from these modules.
 */
package com.welvodor.inohome.di;

import app.detail2.DetailModule;
import app.product.di.ActivityViewModelModule;
import app.product.di.AppViewModelModule;
import app.search3.SearchViewModelModule;
import app.search3.ViewModelBindingModule;
import app.search3.ViewModelInstallModule;
import app.upload.di.UploadBindingModule;
import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;
import viewmodel.keys.ViewModelKeysActivityModule;
import viewmodel.keys.ViewModelKeysSingletonModule;

/**
 * Hilt's ViewModelComponent: made for each @HiltViewModel that Hilt's factory creates; it holds the
 * class-name to ViewModel map (ViewModelBindsModule) and the tree's ViewModel modules of that
 * component.
 */
@ViewModelScoped
@Subcomponent(modules = {
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        ViewModelBindsModule.class,
        DetailModule.class,
        app.di.viewmodel.ViewModelMapModule.class,
        app.hilt.viewmodel.ViewModelMapModule.class,
        ActivityViewModelModule.class,
        AppViewModelModule.class,
        SearchViewModelModule.class,
        ViewModelBindingModule.class,
        ViewModelInstallModule.class,
        UploadBindingModule.class,
        app.update.UpdateHiltModule.class,
        ViewModelKeysActivityModule.class,
        viewmodel.keys.ViewModelKeysModule.class,
        ViewModelKeysSingletonModule.class
})
public interface ViewModelC extends dagger.hilt.android.components.ViewModelComponent,
        components.BindsComponent, component.ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {

    // Extending ViewModelComponentBuilder supplies the build steps that Hilt's factory calls for
    // each new ViewModel, including handing it the SavedStateHandle. The empty body adds no other
    // inputs.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
}
