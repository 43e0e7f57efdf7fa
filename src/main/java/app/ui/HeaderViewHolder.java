package app.ui;

import app.databinding.HeaderBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final HeaderBinding binding;

    public HeaderViewHolder(
            final HeaderBinding binding
    ) {
        // The binding's root is the view given to the base holder.
        super(binding.getRoot());
        this.binding = binding;
    }
}
