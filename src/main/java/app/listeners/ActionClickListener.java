/*
 * Each instance is built with a mode and the data that mode casts to: a String, a server
 * SignsPhoto or an own SignsPhotos. Both sign branches start DetailActivity with the sign's letter
 * in the "letter" extra. The server sign's address travels as the intent data, and the own sign's
 * drawable id travels as the "IMG" extra.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.qualarex.signs.DetailActivity;
import com.qualarex.signs.SignsPhotos;
import com.qualarex.signs.network.SignsPhoto;

/**
 * Mode 3 shows the text given, mode 4 opens a server sign's page in DetailActivity, mode 5 opens
 * one of the app's own signs with its static image.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object data;

    public ActionClickListener(final int mode, final Object data) {
        this.mode = mode;
        this.data = data;
    }

    @Override public final void onClick(final View view) {
        // Any mode besides 3 and 4 falls to the default branch, so its data has to be a
        // SignsPhotos or the cast throws ClassCastException.
        switch (mode) {
            case 3:
                Toast.makeText(view.getContext(), (String) data, Toast.LENGTH_SHORT).show();
                break;
            case 4: {
                SignsPhoto photo = (SignsPhoto) data;
                Intent intent = new Intent(view.getContext(), DetailActivity.class);
                intent.setData(Uri.parse(photo.getImgSrcUrl()));
                intent.putExtra("letter", photo.getImgVal());
                view.getContext().startActivity(intent);
                break;
            }
            default: {
                SignsPhotos photo = (SignsPhotos) data;
                Intent intent = new Intent(view.getContext(), DetailActivity.class);
                intent.putExtra("letter", photo.getImgVal());
                intent.putExtra("IMG", photo.getImgSrcUrl());
                view.getContext().startActivity(intent);
            }
        }
    }
}
