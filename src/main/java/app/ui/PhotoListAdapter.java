package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.databinding.PhotoItemBinding;
import app.intrinsics.NullChecks;
import app.listeners.ActionClickListener;
import app.recycler.DiffAdapter;
import app.recycler.ItemHolder;

import com.qualarex.signs.SignsPhotos;

public final class PhotoListAdapter extends DiffAdapter {
    public PhotoListAdapter() {
        super(PHOTO_DIFF);
    }

    /**
     * Mode 1 makes the diff compare SignsPhotos by id and image value.
     */
    public static final PhotoDiffCallback PHOTO_DIFF = new PhotoDiffCallback(1);

    @Override public final void onBindViewHolder(final ItemHolder viewHolder, final int position) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) viewHolder;
        SignsPhotos current = (SignsPhotos) differ.currentList.get(position);
        NullChecks.notNull(current);
        PhotoItemBinding binding = photoViewHolder.binding;
        binding.photos = current;
        // The dirty flag is set under the binding's own lock before the binding is refreshed.
        synchronized (binding) {
            binding.dirtyFlags |= 1L;
        }
        binding.M0(2);
        binding.H1();
        photoViewHolder.binding.A1();
        // Holders are reused, so the description and click listener are reset on every bind to
        // refer to the current item.
        photoViewHolder.itemView.setContentDescription(current.getImgVal());
        photoViewHolder.itemView.setOnClickListener(new ActionClickListener(5, current));
    }

    @Override public final ItemHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        NullChecks.notNullParam("parent", parent);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int staticFlags = PhotoItemBinding.staticFlags;
        DataBinderMapperImpl mapper = androidx.databinding.c.a;
        // Inflates the photo item layout into its binding; a null result fails the check below.
        PhotoItemBinding binding = (PhotoItemBinding) androidx.databinding.f_2.C1(inflater, 2131492922);
        NullChecks.notNullValue("inflate(...)", binding);
        return new PhotoViewHolder(binding);
    }

}
