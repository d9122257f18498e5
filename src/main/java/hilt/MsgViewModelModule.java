package hilt;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

import component.ViewModelComponent;

/**
 * Provides the MsgViewModel class name into Hilt's view model key set.
 */
@Module
@InstallIn(ViewModelComponent.class)
public final class MsgViewModelModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideMsgViewModelKey() {
        // This string is not checked at compile time. It must stay equal to the view model's fully
        // qualified class name, or the key will not match.
        return "com.welvodor.inohome.main.ui.viewmodel.MsgViewModel";
    }
}
