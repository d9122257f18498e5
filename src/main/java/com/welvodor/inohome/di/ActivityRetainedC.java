/*
 * Declares the retained subcomponent, which sits between the app component and the activity and
 * ViewModel components. Its module list mixes Hilt's lifecycle and SavedStateHandle modules with
 * the ViewModel key modules. ChildBuilders makes both ActivityC and ViewModelC its children and
 * binds their builders under Hilt's builder types. Extending ActivityComponentBuilderEntryPoint
 * lets Hilt fetch the ActivityC builder from here, and extending KeyComponent adds whatever that
 * interface declares to this component. A ViewModel whose key is not in one of these modules is
 * unknown to the factory that reads the key set.
 */
package com.welvodor.inohome.di;

import app.detail2.DetailDataViewModelKeyModule;
import app.di.viewmodel.ViewModelKeyModule;
import app.di.viewmodel.WarehouseViewModelKeyModule;
import app.hilt.viewmodel.MedalDialogViewModelKeyModule;
import app.product.di.ClassifyViewModelKeyModule;
import app.product.di.ProductViewModelKeyModule;
import app.search3.DocViewModelKeyModule;
import app.search3.GlobalConfigKeyModule;
import app.search3.UploadAvatarKeyModule;
import app.update.UpdateViewModelKeyModule;
import app.upload.di.OssViewModelKeyModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;
import hilt.MsgViewModelModule;
import viewmodel.keys.ShareViewModelKeyModule;
import viewmodel.keys.StarViewModelKeyModule;
import viewmodel.keys.ZangViewModelKeyModule;

/**
 * Hilt's ActivityRetainedComponent: lives as long as an activity across configuration changes. It
 * holds the ViewModel key set (the tree's key modules, hilt/MsgViewModelModule among them, and the
 * keys the tree lacks) that Hilt's ViewModel factory reads in each activity and fragment.
 */
@ActivityRetainedScoped
@Subcomponent(modules = {
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        HiltWrapper_SavedStateHandleModule.class,
        DetailDataViewModelKeyModule.class,
        WarehouseViewModelKeyModule.class,
        MedalDialogViewModelKeyModule.class,
        ClassifyViewModelKeyModule.class,
        ProductViewModelKeyModule.class,
        DocViewModelKeyModule.class,
        GlobalConfigKeyModule.class,
        UploadAvatarKeyModule.class,
        OssViewModelKeyModule.class,
        ShareViewModelKeyModule.class,
        StarViewModelKeyModule.class,
        ZangViewModelKeyModule.class,
        UpdateViewModelKeyModule.class,
        MsgViewModelModule.class,
        ViewModelKeysModule.class,
        ViewModelKeyModule.class,
        ActivityRetainedC.ChildBuilders.class
})
public interface ActivityRetainedC extends dagger.hilt.android.components.ActivityRetainedComponent,
        components.KeyComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {

    // Adds nothing: its methods come from Hilt's ActivityRetainedComponentBuilder, the type under
    // which AppComponent binds this builder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }

    // Both children share this component as parent, so retained-scoped bindings such as the
    // SavedStateHandle support are visible to activities and ViewModels alike.
    @Module(subcomponents = {ActivityC.class, ViewModelC.class})
    interface ChildBuilders {
        // Lets the ActivityComponentBuilderEntryPoint on this component return ActivityC's
        // builder.
        @Binds
        ActivityComponentBuilder activityBuilder(ActivityC.Builder builder);

        // Exposes ViewModelC's builder as Hilt's ViewModelComponentBuilder, the type that Hilt's
        // ViewModel factory asks for when it creates a ViewModel.
        @Binds
        ViewModelComponentBuilder viewModelBuilder(ViewModelC.Builder builder);
    }
}
