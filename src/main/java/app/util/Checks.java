package app.util;

import com.bumptech.glide.util.Preconditions;

public final class Checks {
    private Checks() {
    }

    /**
     * Throws a NullPointerException with the message when the value is null.
     */
    public static void checkNotNull(final String message, final Object value) {
        Preconditions.checkNotNull(value, message);
    }

    public static void requireNotNull(final Object value) {
        Preconditions.checkNotNull(value);
    }
}
