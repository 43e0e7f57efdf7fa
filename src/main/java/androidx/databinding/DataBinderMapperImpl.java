package androidx.databinding;

import android.view.View;

import app.databinding.PhotoItemBinding;

/**
 * The mapper that the data-binding compiler writes, by hand: DataBindingUtil makes the binding of
 * the photo item layout, the one layout inflated through it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return layoutId == com.qualarex.signs.R.layout.photo_item ? new PhotoItemBinding(view) : null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
