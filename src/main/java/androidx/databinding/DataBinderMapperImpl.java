package androidx.databinding;

/**
 * Entry mapper that DataBindingUtil instantiates by name. The data binding compiler normally
 * generates it in the app; here it merges the app's own mapper, which in turn names its
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralrivo.zl.DataBinderMapperImpl());
  }
}
