package app.refresh;

import android.widget.EditText;

import app.state.AppState;

import com.qualarex.signs.MainActivity;
import com.qualarex.signs.R;

public final class Refresher {
    private Refresher() {
    }

    /**
     * Shows by the input field's hint where Enter sends the text.
     */
    public static void refresh() {
        EditText input = MainActivity.instance().findViewById(R.id.input_text);
        input.setHint(AppState.localInput ? R.string.hint_translate : R.string.hint_web_search);
    }
}
