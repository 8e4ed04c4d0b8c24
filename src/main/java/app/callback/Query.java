package app.callback;

/**
 * The query a ResultCallback is attached to.
 */
public interface Query {
}
