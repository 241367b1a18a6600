// What the data binding compiler makes (it doesn't run in this build): DataBindingUtil creates
// this class, which hands the app's layouts to the app's mapper.
package androidx.databinding;

/**
 * MergedDataBinderMapper asks each added mapper in turn for a layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app's own mapper; every layout of the app resolves through it.
    addMapper(new com.welrerel.enword.DataBinderMapperImpl());
  }
}
