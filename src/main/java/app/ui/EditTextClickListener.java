/*
 * Click handler that edits a text field according to a fixed mode: 0 appends a space, 1 clears the
 * text, and any other mode deletes the last character. After changing the text, mode 0 and the
 * default mode move the cursor to the end of the field.
 */
package app.ui;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.intrinsics.NullChecks;
import app.text.Strings;

public final class EditTextClickListener implements View.OnClickListener {

    public final int mode;
    public final EditText editText;

    public EditTextClickListener(final EditText editText, final int mode) {
        this.mode = mode;
        this.editText = editText;
    }

    @Override public final void onClick(final View view) {
        EditText editText = this.editText;
        switch (mode) {
            case 0: {
                editText.setText(editText.getText() + " ");
                // setText leaves the cursor at the start, so it is moved to the end for further
                // typing.
                editText.setSelection(editText.getText().length());
                break;
            }
            case 1: {
                CharSequence item = editText.getText();
                NullChecks.notNullValue("getText(...)", item);
                // Empty text is left alone.
                if (item.length() > 0) editText.getText().clear();
                break;
            }
            default: {
                // Removes the last character.
                CharSequence item = editText.getText();
                NullChecks.notNullValue("getText(...)", item);
                if (item.length() > 0) {
                    String value = editText.getText().toString();
                    Editable editable = editText.getEditableText();
                    NullChecks.notNullValue("getEditableText(...)", editable);
                    // Keeps the text up to Strings.lastIndex of the editable contents; empty text
                    // never reaches this line.
                    String substring = value.substring(0, Strings.lastIndex(editable));
                    NullChecks.notNullValue("substring(...)", substring);
                    editText.setText(substring);
                    editText.setSelection(editText.getText().length());
                }
            }
        }
    }

}
