/*
 * Callback that is handed one integer progress value per call.
 */
package app.callbacks2;

public interface ProgressListener {
    void onProgress(int progress);
}
