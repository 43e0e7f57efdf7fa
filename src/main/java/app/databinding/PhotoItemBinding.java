/*
 * Binding for a layout with a LinearLayout root, an ImageView and a TextView. It shows one photo's
 * value as both the title text and the image's content description, and passes its source to
 * bindImage. Work runs only through invalidateAll or the initial rebind, since nothing is
 * observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualarex.signs.BindingAdaptersKt;
import com.qualarex.signs.SignsPhotos;

/**
 * Binds one SignsPhotos to an image and a title. Nothing is observed, so super gets 0 and
 * onFieldChange always returns false.
 */
public final class PhotoItemBinding extends ViewDataBinding {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @Nullable
  public SignsPhotos photo;

  /**
   * 0x2 is the full-rebind bit; executeBindings checks mask 0x3.
   */
  public long mDirtyFlags;

  public PhotoItemBinding(@NonNull View root) {
    // Maps three views: the root LinearLayout at 0, the ImageView at 1 and the title TextView at
    // 2.
    this(root, mapBindings(null, root, 3, null, null));
  }

  private PhotoItemBinding(@NonNull View root, Object[] bindings) {
    super((Object) null, root, 0);
    this.image = (ImageView) bindings[1];
    this.title = (TextView) bindings[2];
    this.mDirtyFlags = -1;
    ((LinearLayout) bindings[0]).setTag(null);
    this.image.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    synchronized(this) {
      this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Required after assigning photo, because writing the field sets no dirty bit and the views
      // would keep the old values.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  // The photo is set through the field, so no variable is set by id.
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Copy-and-clear under the lock, so a call to invalidateAll during binding schedules another
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.qualarex.signs.SignsPhotos photo = this.photo;
    int photoImgSrcUrl = 0;
    java.lang.String photoImgVal = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null photo leaves the defaults, so the title and content description become null and
        // bindImage receives 0.
        if (photo != null) {
          // read photo.imgSrcUrl
          photoImgSrcUrl = photo.getImgSrcUrl();
          // read photo.imgVal
          photoImgVal = photo.getImgVal();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 4
      if (ViewDataBinding.getBuildSdkInt() >= 4) {
          this.image.setContentDescription(photoImgVal);
      }

      BindingAdaptersKt.bindImage(this.image, photoImgSrcUrl);
      // binds the image value to the title view
      TextViewBindingAdapter.setText(this.title, photoImgVal);
    }
  }
}
