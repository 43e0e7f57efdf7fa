/*
 * Binds the sign_list layout to a FeedViewModel, putting its feeds list into the RecyclerView and
 * its state into the status ImageView. LiveData callbacks reach onFieldChange, which sets bits in
 * mDirtyFlags. The scheduled executeBindings then refreshes only the views whose bits are set.
 * Writing the public viewModel field does not touch the flags, so a caller must call invalidateAll
 * afterwards for the views to re-read and re-observe the new model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.qualarex.signs.BindingAdaptersKt;
import com.qualarex.signs.R;

import java.util.List;

import feed.FeedViewModel;
import feed.LoadStatus;

public final class FeedListBinding extends ViewDataBinding {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView statusImage;

  @Nullable
  public FeedViewModel viewModel;

  // Pending change bits: 0x1 list, 0x2 status, 0x8 full rebind.
  public long mDirtyFlags;

  public FeedListBinding(@NonNull View root) {
    // Three views are mapped: the root ConstraintLayout at 0, the RecyclerView at 1 and the status
    // ImageView at 2.
    this(root, mapBindings(null, root, 3, null, null));
  }

  private FeedListBinding(@NonNull View root, Object[] bindings) {
    // Two observed local fields: 0 is viewModel.feeds and 1 is viewModel.state.
    super((Object) null, root, 2);
    this.recyclerView = (RecyclerView) bindings[1];
    this.statusImage = (ImageView) bindings[2];
    this.mDirtyFlags = -1;
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.recyclerView.setTag(null);
    this.statusImage.setTag(null);
    setRootTag(root);
    synchronized(this) {
      this.mDirtyFlags = 0x8L;
    }
    // The first pass runs with the full-rebind bit 0x8, so both views are filled and both LiveData
    // registered.
    requestRebind();
  }

  public static FeedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return new FeedListBinding(inflater.inflate(R.layout.sign_list, parent, attachToParent));
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than OR-ing them, because 0x8 already selects every view in
      // executeBindings.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  // The view model is set through the field, so no variable is set by id.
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

  // Local field 0 is viewModel.feeds, local field 1 is viewModel.state; field id 0 means every property.
  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local 0 goes to onChangeViewModelFeeds. Local 1 sets the status bit only when fieldId is 0,
    // and any other local id returns false.
    if (localFieldId != 0) {
      boolean changed = false;
      if (localFieldId != 1) {
        return false;
      }
      if (fieldId == 0) {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
          changed = true;
        }
      }
      return changed;
    }
    return onChangeViewModelFeeds(fieldId);
  }

  public final boolean onChangeViewModelFeeds(int fieldId) {
    // For example, a feeds update with fieldId 0 makes mDirtyFlags 0x1, so the next pass rebinds
    // only the RecyclerView.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step lets a change that arrives during binding
    // schedule a further pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoadStatus ViewModelStateValue = null;
    LiveData ViewModelState = null;
    FeedViewModel viewModel = this.viewModel;
    List ViewModelPhotosValue = null;
    LiveData ViewModelPhotos = null;

    // With 0x8 both inner masks match. With only 0x2, 0x2 & 0xd is 0 and 0x2 & 0xe is 0x2, so only
    // the status path runs.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.feeds
          ViewModelPhotos = viewModel.feeds;
        }
        // Called even with a null model, so observer id 0 drops its old LiveData and follows
        // whatever is current.
        updateLiveDataRegistration(0, ViewModelPhotos);

        if (ViewModelPhotos != null) {
          // read viewModel.feeds.value
          ViewModelPhotosValue = (List) ViewModelPhotos.getValue();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          // read viewModel.state
          ViewModelState = viewModel.state;
        }
        // Re-points observer id 1 at the current state LiveData; bindStatus receives null when
        // there is none.
        updateLiveDataRegistration(1, ViewModelState);

        if (ViewModelState != null) {
          // read viewModel.state.value
          ViewModelStateValue = (LoadStatus) ViewModelState.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        BindingAdaptersKt.bindsRecyclerView(this.recyclerView, ViewModelPhotosValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        BindingAdaptersKt.bindStatus(this.statusImage, ViewModelStateValue);
    }
  }
}
