/*
 * Diffs each submitted list with PhotoDiffCallback in mode 0, the mode that compares server signs,
 * and gives each row its own SignPhotoItemBinding. Binding a row hands it its photo and an
 * ActionClickListener in mode 4.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SignPhotoItemBinding
import app.listeners.ActionClickListener
import app.ui.PhotoDiffCallback
import com.qualarex.signs.network.SignsPhoto

/**
 * Lists the signs fetched from the server; tapping one opens its page in DetailActivity.
 */
@Suppress("UNCHECKED_CAST")
class SignListAdapter : ListAdapter<SignsPhoto, SignListAdapter.SignViewHolder>(
    PhotoDiffCallback(0) as DiffUtil.ItemCallback<SignsPhoto>
) {

    class SignViewHolder(val binding: SignPhotoItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SignViewHolder(SignPhotoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SignViewHolder, position: Int) {
        val photo = getItem(position)
        holder.binding.photo = photo
        /**
         * Invalidating and then executing at once applies the new photo now rather than on the
         * next frame, so a recycled row doesn't draw its previous sign first.
         */
        holder.binding.invalidateAll()
        holder.binding.executePendingBindings()
        /**
         * A fresh listener per bind replaces the one a recycled view held, so a tap opens this
         * row's photo.
         */
        holder.itemView.setOnClickListener(ActionClickListener(4, photo))
    }
}
