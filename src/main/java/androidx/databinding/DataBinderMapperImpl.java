package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads, as the data-binding compiler generates it for the app: it merges
 * the app's mapper (added by name: looked up when a layout is first not found, and skipped while its class is
 * not in the build), which collects every module's. The app's mapper waits for the detail and user mappers
 * (README), so until it compiles the other module mappers that it collects are added here too.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.welvodor.inohome.DataBinderMapperImpl");
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper(new com.chad.library.DataBinderMapperImpl());
        addMapper(new com.welvodor.inohome.address.DataBinderMapperImpl());
        addMapper(new com.welvodor.inohome.base.DataBinderMapperImpl());
        addMapper(new com.welvodor.inohome.base.download.DataBinderMapperImpl());
        addMapper(new com.welvodor.inohome.base.widget.DataBinderMapperImpl());
        addMapper(new com.welvodor.inohome.common.DataBinderMapperImpl());
        addMapper(new com.welvodor.inohome.external.share.DataBinderMapperImpl());
        addMapper(new com.welvodor.inohome.external.tiktok.DataBinderMapperImpl());
        addMapper(new com.welvodor.inohome.home.DataBinderMapperImpl());
        addMapper(new com.welvodor.inohome.main.DataBinderMapperImpl());
        addMapper(new com.welvodor.inohome.pk.DataBinderMapperImpl());
        addMapper(new com.welvodor.inohome.product.DataBinderMapperImpl());
        addMapper(new com.welvodor.inohome.update.DataBinderMapperImpl());
        addMapper(new com.just.agentweb.filechooser.DataBinderMapperImpl());
        addMapper(new com.welvodor.inohome.user.DataBinderMapperImpl());
        addMapper(new com.welvodor.inohome.detail.DataBinderMapperImpl());
    }
}
