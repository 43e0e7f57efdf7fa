/*
 * Inflates activity_new_detail with no parent, then finds the button, image and web view once by
 * id and keeps them in final fields. The constructor is private, so inflate is the only way to
 * build one; getRoot returns the inflated tree for the activity to show.
 */
package com.qualarex.signs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qualarex.signs.R;

/**
 * DetailActivity's binding: the sign's static image, its web page and the floating button.
 */
public final class ActivityNewDetailBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final FloatingActionButton fabSpark;

  @NonNull
  public final ImageView staticImage;

  @NonNull
  public final WebView videoViewer;

  private ActivityNewDetailBinding(@NonNull View root) {
    this.root = root;
    // findViewById returns null for an id not in the layout, so the @NonNull fields depend on the
    // layout holding all three views.
    this.fabSpark = root.findViewById(R.id.fab_spark);
    this.staticImage = root.findViewById(R.id.static_image);
    this.videoViewer = root.findViewById(R.id.video_viewer);
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from the XML are not applied, and passing
    // false leaves attaching the root to the caller.
    return new ActivityNewDetailBinding(inflater.inflate(R.layout.activity_new_detail, null, false));
  }
}
