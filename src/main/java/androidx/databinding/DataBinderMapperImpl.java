package androidx.databinding;

/**
 * The mapper DataBindingUtil loads (normally generated): it hands every layout to the app's own
 * mapper, com.welririo.ateia.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    public DataBinderMapperImpl() {
        addMapper(new com.welririo.ateia.DataBinderMapperImpl());
    }
}
