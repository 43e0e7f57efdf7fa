/*
 * Casts the slider layout's root to SliderView and keeps it as both the only field and the root.
 * inflate therefore throws ClassCastException if that layout's root is any other view.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import autoslider.SliderView;

import com.qualarex.signs.R;

/**
 * The Slider screen's binding: its root is the slider itself.
 */
public final class SliderBinding implements ViewBinding {
  @NonNull
  public final SliderView slider;

  private SliderBinding(@NonNull SliderView slider) {
    this.slider = slider;
  }

  @NonNull
  @Override
  public View getRoot() {
    return slider;
  }

  @NonNull
  public static SliderBinding inflate(@NonNull LayoutInflater inflater) {
    return new SliderBinding((SliderView) inflater.inflate(R.layout.slider, null, false));
  }
}
