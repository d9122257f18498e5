package com.welvodor.inohome.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ElementsIntoSet;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The Hilt ViewModel keys that no key module of the tree holds: the class names of the
 * @HiltViewModel classes whose key modules the tree lacks. Hilt's factory creates a ViewModel from
 * the graph only when its class name is in this key set.
 */
@Module
public final class ViewModelKeysModule {
    private ViewModelKeysModule() {
    }

    @Provides
    @ElementsIntoSet
    @HiltViewModelMap.KeySet
    static Set<String> missingKeys() {
        return new HashSet<>(Arrays.asList(
                "com.welvodor.inohome.address.viewmodel.AddressViewModel",
                "com.welvodor.inohome.base.widget.attribute.viewmodel.AttributeSelectVM",
                "com.welvodor.inohome.base.widget.dialog.classify.SharedFilterViewModel",
                "com.welvodor.inohome.external.tiktok.comment.viewmodel.MentionUserListViewModel",
                "com.welvodor.inohome.pk.viewmodel.PkViewModel",
                "com.welvodor.inohome.pk.viewmodel.SecondaryClassifyViewModel",
                "com.welvodor.inohome.user.viewmodel.ChangeEmailViewModel",
                "com.welvodor.inohome.user.viewmodel.ChangePasswordViewModel",
                "com.welvodor.inohome.user.viewmodel.LoginViewModel",
                "com.welvodor.inohome.user.viewmodel.RegisterViewModel",
                "com.welvodor.inohome.user.viewmodel.UserViewModel",
                "com.welvodor.inohome.base.widget.dialog.classify.FilterViewModel",
                "com.welvodor.inohome.user.viewmodel.AboutViewModel",
                "com.welvodor.inohome.base.widget.dialog.modelparts.CartDialogViewModel",
                "com.welvodor.inohome.user.viewmodel.ChangePhoneViewModel",
                "com.welvodor.inohome.user.viewmodel.NewerTaskViewModel",
                "com.welvodor.inohome.external.tiktok.comment.viewmodel.TikTokViewModel"));
    }
}
