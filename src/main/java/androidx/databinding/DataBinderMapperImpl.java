/*
 * Registers the app package's binding mapper with the merged data binding lookup.
 */
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralvodor.android.kehu.DataBinderMapperImpl());
  }
}
