/*
 * RecyclerView list adapter for SignsPhotos items, diffed by the mode-1 PhotoDiffCallback.
 * onCreateViewHolder inflates a data-bound photo item. onBindViewHolder pushes the item into that
 * binding, flushes it at once, and sets the row's content description and click handler.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PhotoItemBinding;
import app.intrinsics.NullChecks;
import app.listeners.ActionClickListener;

import com.qualarex.signs.R;
import com.qualarex.signs.SignsPhotos;

public final class PhotoListAdapter extends ListAdapter {
    public PhotoListAdapter() {
        super(PHOTO_DIFF);
    }

    /**
     * The field is static, so it is set when the class loads, before the constructor passes it to
     * the base class.
     */
    public static final PhotoDiffCallback PHOTO_DIFF = new PhotoDiffCallback(1);

    @Override public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) viewHolder;
        SignsPhotos current = (SignsPhotos) getCurrentList().get(position);
        NullChecks.notNull(current);
        PhotoItemBinding binding = photoViewHolder.binding;
        binding.photo = current;
        // The field is set directly, skipping the binding's setter, so the dirty bit and the
        // property notice are raised by hand under the binding's lock.
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(2);
        binding.invalidateAll();
        photoViewHolder.binding.executePendingBindings();
        photoViewHolder.itemView.setContentDescription(current.getImgVal());
        photoViewHolder.itemView.setOnClickListener(new ActionClickListener(5, current));
    }

    @Override public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        NullChecks.notNullParam("parent", parent);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row view itself.
        PhotoItemBinding binding = (PhotoItemBinding) DataBindingUtil.inflate(inflater, R.layout.photo_item, parent, false);
        NullChecks.notNullValue("inflate(...)", binding);
        return new PhotoViewHolder(binding);
    }

}
