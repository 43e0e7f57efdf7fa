package app.state;

public final class AppState {
    private AppState() {
    }

    /**
     * True while Enter in the input panel translates the text here; false sends it to a web search.
     */
    public static boolean localInput = true;
}
