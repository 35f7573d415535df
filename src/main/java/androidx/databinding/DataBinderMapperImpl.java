package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates: merges the app's own layout mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * DataBindingUtil creates this class under exactly this name and package, so both must stay.
     */
    DataBinderMapperImpl() {
        addMapper(new com.brilerix.shenjuan.DataBinderMapperImpl());
    }
}
