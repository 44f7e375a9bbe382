package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil loads: it joins the mappers of the modules in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new net.kantan.lib.DataBinderMapperImpl());
    addMapper(new com.jalvilia.common.DataBinderMapperImpl());
    addMapper(new com.jalvilia.main.DataBinderMapperImpl());
    addMapper(new com.jalvilia.chat.DataBinderMapperImpl());
    addMapper(new com.jalvilia.mine.DataBinderMapperImpl());
    addMapper(new com.jalvilia.ueactivity.DataBinderMapperImpl());
    addMapper(new com.example.jalvilia6.DataBinderMapperImpl());
  }
}
