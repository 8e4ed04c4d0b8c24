package app.network.support;

/**
 * Holds the shared global read by NetworkSession.
 */
public class Globals {
    /**
     * Static and not final, so any code may replace it; it starts null.
     */
    public static Object shared;
}
