package app.ui;

import app.databinding.PhotoItemBinding;
import app.recycler.ItemHolder;

public final class PhotoViewHolder extends ItemHolder {
    public final PhotoItemBinding binding;

    public PhotoViewHolder(
            final PhotoItemBinding binding
    ) {
        // The binding's d field is the view given to the base holder.
        super(binding.d);
        this.binding = binding;
    }
}
