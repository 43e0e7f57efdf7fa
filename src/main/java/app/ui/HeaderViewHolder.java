package app.ui;

import app.databinding.HeaderBinding;
import app.recycler.ItemHolder;

public final class HeaderViewHolder extends ItemHolder {
    public final HeaderBinding binding;

    public HeaderViewHolder(
            final HeaderBinding binding
    ) {
        // The binding's d field is the view given to the base holder.
        super(binding.d);
        this.binding = binding;
    }
}
