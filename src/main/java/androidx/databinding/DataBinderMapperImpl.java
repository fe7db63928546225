/*
 * Only the package-private constructor does work: it registers one module mapper, and
 * MergedDataBinderMapper then consults that mapper for each layout and binding lookup.
 */
package androidx.databinding;

/**
 * The app-level mapper that a data-binding build generates and DataBindingUtil loads by this name:
 * it hands layout lookups to the mapper of each module with data-binding layouts, here the course
 * GPS module (which in turn names the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galtavel.usga.DataBinderMapperImpl());
  }
}
