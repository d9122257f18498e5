package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads, as the data-binding compiler generates it for the app: it merges
 * the app's mapper, which collects every module's. The app's mapper waits for the detail and user mappers
 * (README), so until it compiles the modules' mappers that it collects are named here too. A name is looked
 * up when a layout is first not found; one whose class is not in the build is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.welvodor.inohome.DataBinderMapperImpl");
        addMapper("androidx.databinding.library.baseAdapters.DataBinderMapperImpl");
        addMapper("com.chad.library.DataBinderMapperImpl");
        addMapper("com.welvodor.inohome.address.DataBinderMapperImpl");
        addMapper("com.welvodor.inohome.base.DataBinderMapperImpl");
        addMapper("com.welvodor.inohome.base.download.DataBinderMapperImpl");
        addMapper("com.welvodor.inohome.base.widget.DataBinderMapperImpl");
        addMapper("com.welvodor.inohome.common.DataBinderMapperImpl");
        addMapper("com.welvodor.inohome.detail.DataBinderMapperImpl");
        addMapper("com.welvodor.inohome.external.share.DataBinderMapperImpl");
        addMapper("com.welvodor.inohome.external.tiktok.DataBinderMapperImpl");
        addMapper("com.welvodor.inohome.home.DataBinderMapperImpl");
        addMapper("com.welvodor.inohome.main.DataBinderMapperImpl");
        addMapper("com.welvodor.inohome.pk.DataBinderMapperImpl");
        addMapper("com.welvodor.inohome.product.DataBinderMapperImpl");
        addMapper("com.welvodor.inohome.update.DataBinderMapperImpl");
        addMapper("com.welvodor.inohome.user.DataBinderMapperImpl");
        addMapper("com.just.agentweb.filechooser.DataBinderMapperImpl");
    }
}
