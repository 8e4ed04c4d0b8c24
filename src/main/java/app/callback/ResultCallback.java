/*
 * Callback contract that receives results of type T, errors, a Query, and completion.
 */
package app.callback;

public interface ResultCallback<T> {
    void onError(Throwable e);

    void onResult(T result);

    void setQuery(Query query);

    void onComplete();
}
