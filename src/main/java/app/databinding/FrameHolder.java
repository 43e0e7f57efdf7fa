package app.databinding;

import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the root FrameLayout, fixed once at construction.
 */
public final class FrameHolder {
  @NonNull
  public final FrameLayout layout;

  public FrameHolder(@NonNull FrameLayout layout, @Nullable WebView web) {
    this.layout = layout;
  }
}
