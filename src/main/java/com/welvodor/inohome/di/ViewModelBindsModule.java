/*
 * Fills Dagger's multibound Map<String, ViewModel>, qualified with @HiltViewModelMap, with one
 * entry for each abstract @Binds method. Each entry's key is a class-name string, and its value is
 * that ViewModel type as Dagger builds it. ViewModelC lists this module, so the map lives in the
 * per-ViewModel component, where Hilt's factory reads it through its ViewModelFactoriesEntryPoint.
 * The factory turns to this map only for a class whose name is in the @HiltViewModelMap.KeySet
 * strings, and ViewModelKeysModule contributes one list of those names.
 */
package com.welvodor.inohome.di;

import androidx.lifecycle.ViewModel;

import com.welvodor.inohome.base.widget.attribute.viewmodel.AttributeSelectVM;
import com.welvodor.inohome.main.ui.viewmodel.MsgViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * The class-name to ViewModel map that Hilt's factory reads in the ViewModel component (the
 * bindings that the tree's empty ViewModel modules lost): one entry for each @HiltViewModel class
 * in the build. A ViewModel that comes into the build gets its line here; its key is already in
 * the key set.
 */
@Module
public interface ViewModelBindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.base.widget.attribute.viewmodel.AttributeSelectVM")
    @HiltViewModelMap
    ViewModel attributeSelectVM(AttributeSelectVM viewModel);

    /**
     * This key is not among the names in ViewModelKeysModule's set, so the factory reaches this
     * entry only if another KeySet contribution holds this exact name.
     */
    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.main.ui.viewmodel.MsgViewModel")
    @HiltViewModelMap
    ViewModel msgViewModel(MsgViewModel viewModel);

    /**
     * This entry and the next four user.viewmodel entries (register, email, password, user) all
     * have their names in ViewModelKeysModule's set.
     */
    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.user.viewmodel.LoginViewModel")
    @HiltViewModelMap
    ViewModel loginViewModel(com.welvodor.inohome.user.viewmodel.LoginViewModel viewModel);

    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.user.viewmodel.RegisterViewModel")
    @HiltViewModelMap
    ViewModel registerViewModel(com.welvodor.inohome.user.viewmodel.RegisterViewModel viewModel);

    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.user.viewmodel.ChangeEmailViewModel")
    @HiltViewModelMap
    ViewModel changeEmailViewModel(com.welvodor.inohome.user.viewmodel.ChangeEmailViewModel viewModel);

    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.user.viewmodel.ChangePasswordViewModel")
    @HiltViewModelMap
    ViewModel changePasswordViewModel(com.welvodor.inohome.user.viewmodel.ChangePasswordViewModel viewModel);

    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.user.viewmodel.UserViewModel")
    @HiltViewModelMap
    ViewModel userViewModel(com.welvodor.inohome.user.viewmodel.UserViewModel viewModel);

    /**
     * This is the only entry whose class sits directly in the update package. Its key is also not
     * in ViewModelKeysModule's list.
     */
    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.update.UpdateViewModel")
    @HiltViewModelMap
    ViewModel updateViewModel(com.welvodor.inohome.update.UpdateViewModel viewModel);

    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.product.viewmodel.ClassifyViewModel")
    @HiltViewModelMap
    ViewModel classifyViewModel(com.welvodor.inohome.product.viewmodel.ClassifyViewModel viewModel);

    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.pk.viewmodel.PkViewModel")
    @HiltViewModelMap
    ViewModel pkViewModel(com.welvodor.inohome.pk.viewmodel.PkViewModel viewModel);

    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.pk.viewmodel.SecondaryClassifyViewModel")
    @HiltViewModelMap
    ViewModel secondaryClassifyViewModel(com.welvodor.inohome.pk.viewmodel.SecondaryClassifyViewModel viewModel);

    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.base.widget.dialog.classify.SharedFilterViewModel")
    @HiltViewModelMap
    ViewModel sharedFilterViewModel(com.welvodor.inohome.base.widget.dialog.classify.SharedFilterViewModel viewModel);

    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.base.widget.dialog.classify.FilterViewModel")
    @HiltViewModelMap
    ViewModel filterViewModel(com.welvodor.inohome.base.widget.dialog.classify.FilterViewModel viewModel);

    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.base.widget.viewmodel.StarViewModel")
    @HiltViewModelMap
    ViewModel starViewModel(com.welvodor.inohome.base.widget.viewmodel.StarViewModel viewModel);

    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.base.widget.viewmodel.ZangViewModel")
    @HiltViewModelMap
    ViewModel zangViewModel(com.welvodor.inohome.base.widget.viewmodel.ZangViewModel viewModel);

    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.user.viewmodel.AboutViewModel")
    @HiltViewModelMap
    ViewModel aboutViewModel(com.welvodor.inohome.user.viewmodel.AboutViewModel viewModel);

    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.address.viewmodel.AddressViewModel")
    @HiltViewModelMap
    ViewModel addressViewModel(com.welvodor.inohome.address.viewmodel.AddressViewModel viewModel);

    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.external.tiktok.comment.viewmodel.MentionUserListViewModel")
    @HiltViewModelMap
    ViewModel mentionUserListViewModel(com.welvodor.inohome.external.tiktok.comment.viewmodel.MentionUserListViewModel viewModel);

    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.base.widget.dialog.warehouse.WarehouseViewModel")
    @HiltViewModelMap
    ViewModel warehouseViewModel(com.welvodor.inohome.base.widget.dialog.warehouse.WarehouseViewModel viewModel);

    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.base.widget.dialog.warehouse.WarehousePackViewModel")
    @HiltViewModelMap
    ViewModel warehousePackViewModel(com.welvodor.inohome.base.widget.dialog.warehouse.WarehousePackViewModel viewModel);

    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.base.widget.dialog.modelparts.CartDialogViewModel")
    @HiltViewModelMap
    ViewModel cartDialogViewModel(com.welvodor.inohome.base.widget.dialog.modelparts.CartDialogViewModel viewModel);

    /**
     * Like most user.viewmodel entries here, this key is also listed in ViewModelKeysModule's set.
     */
    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.user.viewmodel.ChangePhoneViewModel")
    @HiltViewModelMap
    ViewModel changePhoneViewModel(com.welvodor.inohome.user.viewmodel.ChangePhoneViewModel viewModel);

    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.detail.viewmodel.DetailDataViewModel")
    @HiltViewModelMap
    ViewModel detailDataViewModel(com.welvodor.inohome.detail.viewmodel.DetailDataViewModel viewModel);

    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.common.viewmodel.DocViewModel")
    @HiltViewModelMap
    ViewModel docViewModel(com.welvodor.inohome.common.viewmodel.DocViewModel viewModel);

    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.common.viewmodel.UploadAvatarViewModel")
    @HiltViewModelMap
    ViewModel uploadAvatarViewModel(com.welvodor.inohome.common.viewmodel.UploadAvatarViewModel viewModel);

    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.base.upload.OssViewModel")
    @HiltViewModelMap
    ViewModel ossViewModel(com.welvodor.inohome.base.upload.OssViewModel viewModel);

    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.user.viewmodel.NewerTaskViewModel")
    @HiltViewModelMap
    ViewModel newerTaskViewModel(com.welvodor.inohome.user.viewmodel.NewerTaskViewModel viewModel);

    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.external.tiktok.comment.viewmodel.TikTokViewModel")
    @HiltViewModelMap
    ViewModel tikTokViewModel(com.welvodor.inohome.external.tiktok.comment.viewmodel.TikTokViewModel viewModel);

    /**
     * To add a ViewModel, copy this four-annotation block. Use the class's full name as the key
     * and give the method a name unique within this interface. Dagger does not use the method
     * name.
     */
    @Binds
    @IntoMap
    @StringKey("com.welvodor.inohome.base.widget.viewmodel.ShareViewModel")
    @HiltViewModelMap
    ViewModel shareViewModel(com.welvodor.inohome.base.widget.viewmodel.ShareViewModel viewModel);
}
