/*
 * DiffUtil callback for photo lists that picks the item class by mode: 0 for SignsPhoto, any other
 * value for SignsPhotos. Items are matched by id, and a matched item counts as unchanged when its
 * image value matches.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.intrinsics.NullChecks;

import com.qualarex.signs.SignsPhotos;
import com.qualarex.signs.network.SignsPhoto;

public final class PhotoDiffCallback extends DiffUtil.ItemCallback {
    public final int mode;
    public PhotoDiffCallback(final int mode) {
        this.mode = mode;
    }

    /**
     * Both items must be of the class the mode selects, or the cast throws ClassCastException.
     */
    @Override public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        switch (mode) {
            case 0: {
                SignsPhoto o = (SignsPhoto) oldItem;
                SignsPhoto n = (SignsPhoto) newItem;
                return NullChecks.same(o.getImgVal(), n.getImgVal());
            }
            default: {
                SignsPhotos o = (SignsPhotos) oldItem;
                SignsPhotos n = (SignsPhotos) newItem;
                return NullChecks.same(o.getImgVal(), n.getImgVal());
            }
        }
    }

    @Override public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        switch (mode) {
            case 0: {
                SignsPhoto o = (SignsPhoto) oldItem;
                SignsPhoto n = (SignsPhoto) newItem;
                // The id decides identity, so an item whose image value changes is updated in
                // place rather than removed and reinserted.
                return NullChecks.same(o.getId(), n.getId());
            }
            default: {
                SignsPhotos o = (SignsPhotos) oldItem;
                SignsPhotos n = (SignsPhotos) newItem;
                return NullChecks.same(o.getId(), n.getId());
            }
        }
    }
}
