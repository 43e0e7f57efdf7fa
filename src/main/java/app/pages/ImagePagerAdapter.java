package app.pages;

import android.graphics.drawable.Drawable;

import app.ui.ViewPagerAdapter;

import java.util.List;

/**
 * Pages over the slider's pictures, one page a drawable.
 */
public final class ImagePagerAdapter extends ViewPagerAdapter {
    public final List<Drawable> drawables;

    public ImagePagerAdapter(final List<Drawable> drawables) {
        this.drawables = drawables;
    }

    @Override public final int getCount() {
        return drawables.size();
    }
}
