/*
 * Binding for the photo_item layout that shows one SignsPhoto. Its value becomes the title text
 * and, from API 4, the image's content description, and its source URL goes to bindImage. The
 * views are refreshed only when invalidateAll or the constructor's initial request schedules
 * executeBindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qualarex.signs.BindingAdaptersKt;
import com.qualarex.signs.R;
import com.qualarex.signs.network.SignsPhoto;

/**
 * Binds one SignsPhoto to an image and a title. Nothing is observed, so super gets 0 and onFieldChange always
 * returns false.
 */
public final class SignPhotoItemBinding extends ViewDataBinding {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @Nullable
  public SignsPhoto photo;

  /**
   * Holds 0x2 when a full rebind is pending and 0 otherwise; executeBindings tests mask 0x3.
   */
  public long mDirtyFlags;

  public SignPhotoItemBinding(@NonNull View root) {
    // mapBindings fills index 0 with the root LinearLayout, 1 with the ImageView and 2 with the
    // title TextView.
    this(root, mapBindings(null, root, 3, null, null));
  }

  private SignPhotoItemBinding(@NonNull View root, Object[] bindings) {
    // 0 observed fields: no LiveData or observable is registered, so updates come only from
    // explicit rebinds.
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

  public static SignPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Builds the binding from photo_item, attaching to parent only when attachToParent is true.
    return new SignPhotoItemBinding(inflater.inflate(R.layout.photo_item, parent, attachToParent));
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Call this after assigning photo; the field write alone leaves the flags at 0, so nothing
      // would rebind.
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
    // The flags are read and reset together under the lock, so an invalidateAll racing with this
    // pass triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.qualarex.signs.network.SignsPhoto photo = this.photo;
    java.lang.String photoImgVal = null;
    java.lang.String photoImgSrcUrl = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // When photo is null both strings stay null: the title is cleared and bindImage receives a
        // null URL.
        if (photo != null) {
          // read photo.imgVal
          photoImgVal = photo.getImgVal();
          // read photo.imgSrcUrl
          photoImgSrcUrl = photo.getImgSrcUrl();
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
