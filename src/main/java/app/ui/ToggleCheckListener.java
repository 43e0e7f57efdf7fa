/*
 * Switch handler that sets local-input mode to the opposite of the checked state and refreshes,
 * keeping the switch disabled during the refresh call.
 */
package app.ui;

import android.widget.CompoundButton;

import app.refresh.Refresher;
import app.state.AppState;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {

    @Override public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        compoundButton.setEnabled(false);
        AppState.localInput = !isChecked;
        Refresher.refresh();
        compoundButton.setEnabled(true);
    }

}
