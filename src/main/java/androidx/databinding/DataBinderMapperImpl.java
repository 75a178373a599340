package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil loads by name, as the data-binding compiler generates it:
 * the app's mapper, which brings in those of its modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app's own mapper; the mappers it depends on come in through it.
        addMapper(new com.bellenor.zhoumokaihei.DataBinderMapperImpl());
    }
}
