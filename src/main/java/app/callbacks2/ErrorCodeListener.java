/*
 * Callback that receives a numeric error code together with the throwable behind it.
 */
package app.callbacks2;

public interface ErrorCodeListener {
    void onErrorCode(int code, Throwable error);
}
