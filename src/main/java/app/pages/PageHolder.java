package app.pages;

import android.view.View;
import android.widget.ImageView;

/**
 * One slider page: its root view, which is the page's ImageView.
 */
public final class PageHolder {
    public final View view;
    public final ImageView image;

    public PageHolder(final View view) {
        this.view = view;
        this.image = (ImageView) view;
    }
}
