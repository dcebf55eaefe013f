package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's own mapper, which brings in the mappers of the
 * modules it depends on (contactspicker, core.common, the base adapters).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dravador.namola.DataBinderMapperImpl());
  }
}
