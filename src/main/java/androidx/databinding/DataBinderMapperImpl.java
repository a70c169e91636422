package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name; the Android data-binding build
 * generates it per app. It hands layout lookups to the app's own mapper, which adds its libraries'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velnotix.app.DataBinderMapperImpl());
    }
}
