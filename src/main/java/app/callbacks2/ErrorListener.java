/*
 * Callback that receives only the throwable of a failure, with no numeric code.
 */
package app.callbacks2;

public interface ErrorListener {
    void onError(Throwable error);
}
