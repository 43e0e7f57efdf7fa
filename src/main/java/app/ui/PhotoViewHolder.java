package app.ui;

import app.databinding.PhotoItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class PhotoViewHolder extends RecyclerView.ViewHolder {
    public final PhotoItemBinding binding;

    public PhotoViewHolder(
            final PhotoItemBinding binding
    ) {
        // The binding's root is the view given to the base holder.
        super(binding.getRoot());
        this.binding = binding;
    }
}
