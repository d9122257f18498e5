/*
 * Contributes an upload view model class-name string to Hilt's multibound HiltViewModelMap.KeySet
 * in the activity-retained component.
 */
package app.upload.di;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;
import dagger.hilt.android.components.ActivityRetainedComponent;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class OssViewModelKeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideOssViewModelKey() {
        return "com.welvodor.inohome.base.upload.OssViewModel";
    }
}
