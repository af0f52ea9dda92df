/*
 * Failure listener that only prints the exception's stack trace.
 */
package app.registration5

import com.google.android.gms.tasks.OnFailureListener

class PrintStackFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {
        exception.printStackTrace()
    }
}
