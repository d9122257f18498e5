package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads, as the data-binding compiler generates it for the app: it merges
 * the app's mapper, which collects every module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welvodor.inohome.DataBinderMapperImpl());
    }
}
