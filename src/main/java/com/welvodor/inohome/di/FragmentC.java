package com.welvodor.inohome.di;

import app.injection.AttributeSelectDialogInjector;
import app.user.di.UserFragmentEntryPoint;
import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's FragmentComponent: what a fragment's component manager returns. The hand-held Hilt
 * fragment bases cast it to their injector, so it extends every fragment injector that is in the
 * build (the others wait for their screens; add each here as its screen comes in).
 */
@FragmentScoped
@Subcomponent
public interface FragmentC extends dagger.hilt.android.components.FragmentComponent,
        hiltcomponents.FragmentComponent,
        AttributeSelectDialogInjector, UserFragmentEntryPoint,
        DefaultViewModelFactories.FragmentEntryPoint,
        app.webview.di.WebFragmentEntryPoint,
        app.hilt.address.AddressPickerDialogInjector,
        inject.PkParamsFragmentInjector,
        inject.AddProductFragmentInjector,
        app.detail.DetailDataFragmentEntryPoint, app.detail.DetailEntityEntryPoint,
        app.webview.di.DocWebFragmentEntryPoint,
        app.hilt.album.CameraAlbumDialogInjector, app.hilt.album.OssCameraAlbumDialogInjector,
        app.search.SearchResultFragmentInjector, app.search.SearchResultAllInjector,
        u8.CommentPanelInjector,
        app.user.di.WarehouseTabEntryPoint, app.user.di.WarehouseSharedTabEntryPoint,
        GeneratedComponent {

    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
}
