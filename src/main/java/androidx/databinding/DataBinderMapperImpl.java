package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name: it merges this module's mapper
 * (and, through its collectDependencies, the adapters library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velnonix.DataBinderMapperImpl());
  }
}
