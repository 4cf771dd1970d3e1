package androidx.databinding;

/** The mapper DataBindingUtil creates: the app's own layouts. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solleto.broccoli.DataBinderMapperImpl());
  }
}
