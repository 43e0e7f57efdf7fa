/*
 * Wraps the web_frame layout as a ViewBinding whose root is a FrameLayout, exposing the WebView
 * with id web_view found under it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qualarex.signs.R;

public final class FrameHolder implements ViewBinding {
  @NonNull
  public final FrameLayout layout;

  /**
   * Null when the inflated layout has no view with id web_view, as findViewById returns null.
   */
  public final WebView webView;

  public FrameHolder(@NonNull FrameLayout layout, @Nullable WebView web) {
    this.layout = layout;
    this.webView = web;
  }

  @NonNull
  @Override
  public View getRoot() {
    return layout;
  }

  @NonNull
  public static FrameHolder bind(@NonNull View view) {
    // The cast throws if the root of the view passed in is not a FrameLayout.
    return new FrameHolder((FrameLayout) view, view.findViewById(R.id.web_view));
  }

  @NonNull
  public static FrameHolder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return bind(inflater.inflate(R.layout.web_frame, parent, attachToParent));
  }
}
