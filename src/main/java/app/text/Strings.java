package app.text;

public final class Strings {
    private Strings() {
    }

    /**
     * The index of the last character, -1 for empty text.
     */
    public static int lastIndex(final CharSequence text) {
        return text.length() - 1;
    }
}
