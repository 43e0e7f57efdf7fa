/*
 * Key listener for a search field that acts on Enter. In local-input mode it calls the activity's
 * handleEnter; otherwise it opens a web search for the typed text in a viewing app. Errors are
 * logged, and the event is never consumed.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import app.compat.Errors;
import app.intrinsics.NullChecks;
import app.state.AppState;

import com.qualarex.signs.MainActivity;
import com.qualarex.signs.R;

public final class SearchKeyListener implements View.OnKeyListener {
    public final MainActivity activity;
    public final EditText input;

    public SearchKeyListener(final MainActivity activity, final EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override public final boolean onKey(final View view, final int keyCode, final KeyEvent keyEvent) {
        NullChecks.notNullParam("this$0", activity);
        // Only Enter is handled; other keys fall through untouched.
        // Enter sends a key-down and then a key-up; only the key-down is acted on.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) return false;
        if (keyCode == KeyEvent.KEYCODE_ENTER) try {
            if (AppState.localInput) {
                activity.handleEnter();
            } else {
                String query = input.getText().toString();
                // An empty query does nothing; otherwise the field is cleared and the query is
                // URL-encoded into the web search URL string resource.
                if (!NullChecks.same(query, "")) {
                    input.setText("");
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.web_search_url, Uri.encode(query)))));
                }
            }
        } catch (Exception e) {
            MainActivity.logger.error("[MA-349]" + e.getMessage(), Errors.describe(e));
        }
        // Returning false lets the key event go on to other handlers, including the field's own
        // default handling.
        return false;
    }
}
