package app.compat;

import android.util.Log;

public final class Errors {
    private Errors() {
    }

    /**
     * The throwable's stack trace as text, for the log.
     */
    public static String describe(final Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
