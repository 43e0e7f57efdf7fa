/*
 * Wraps a view that is already inflated and looks up no children; HeaderViewHolder takes this root
 * as its itemView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A list header's binding: its root view.
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final View root;

  public HeaderBinding(@NonNull View root) {
    this.root = root;
  }

  @NonNull
  @Override
  public View getRoot() {
    return root;
  }
}
