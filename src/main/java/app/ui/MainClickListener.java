package app.ui;

import android.view.View;

/**
 * Stateless, so one instance can serve any number of views.
 */
public final class MainClickListener implements View.OnClickListener {
    @Override public final void onClick(final View view) {
        // Clicks on this view are ignored.
    }
}
