package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads by name; it holds this app's mapper only.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers this app's layouts; the merged mapper consults only mappers added here.
    addMapper(new gov.elretia.b4ufly2.DataBinderMapperImpl());
  }
}
